package cube.core;

/**
 * Builds the SDK's Database.
 */
public class DatabaseFactory {

    public static Database create(Database.DatabaseBuilder builder) {
        return new Database(builder);
    }
}
