/*
 * Holds the database version and derives a per-user file name, for example "42_cube_ware.db".
 */
package cube.ware.data.room;

/**
 * Desc：DbConfig
 */

public class CubeDBConfig {

    public final static int DB_VERSION = 1;

    public static String getDBName(String userId) {
        return userId + "_cube_ware.db";
    }

}
