/*
 * Runs one query with three string arguments when called. It calls prepare on the app database
 * before reading and checking its queryDao, then returns whatever that dao's query yields.
 */
package com.sdk.pixelCinema;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
    public final DatabaseHolder database;
    public final String first;
    public final String second;
    public final String third;

    public DatabaseQueryCallable(DatabaseHolder database, String first, String second, String third) {
        this.database = database;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object call() throws Exception {
        DatabaseHolder database = this.database;
        database.appDatabase.prepare();
        QueryDao queryDao = database.appDatabase.queryDao;
        AppDatabase.checkInitialized(queryDao);
        return queryDao.query(first, second, third);
    }
}
