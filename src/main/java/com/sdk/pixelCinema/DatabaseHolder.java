/*
 * Carries one AppDatabase reference, set once at construction.
 */
package com.sdk.pixelCinema;

public final class DatabaseHolder {
    public final AppDatabase appDatabase;

    public DatabaseHolder(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }
}
