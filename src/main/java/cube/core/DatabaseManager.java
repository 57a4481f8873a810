/*
 * Holds the single Database that the lookup classes read through getInstance().getDatabase(). The
 * holder class builds it on the first getInstance call, using CubeEngine's context, which must
 * already be available then.
 */
package cube.core;

import cube.service.CubeEngine;

public class DatabaseManager {
    private Database database;

    private DatabaseManager() {
        Database.DatabaseBuilder builder = new Database.DatabaseBuilder();
        builder.setContext(CubeEngine.getInstance().getContext());
        database = DatabaseFactory.create(builder);
    }

    public static DatabaseManager getInstance() {
        return DatabaseManager.SingletonHolder.INSTANCE;
    }

    public Database getDatabase() {
        return database;
    }

    /**
     * Replaces the database for every later caller.
     */
    public void setDatabase(Database database) {
        this.database = database;
    }

    private static class SingletonHolder {
        private static final DatabaseManager INSTANCE = new DatabaseManager();
    }
}
