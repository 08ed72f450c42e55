/*
 * Keeps the DAO in a public field that a subclass's prepare() fills; checkInitialized throws
 * IllegalStateException while a dao is still null.
 */
package com.sdk.pixelCinema;

/** Holds the DAO once the database is prepared. */
public abstract class AppDatabase {
    public QueryDao queryDao;

    public abstract void prepare();

    public static void checkInitialized(Object dao) {
        if (dao == null) {
            throw new IllegalStateException("Database is not initialized");
        }
    }
}
