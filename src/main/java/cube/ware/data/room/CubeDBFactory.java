/*
 * Static shortcuts that fetch each DAO from the object CubeDataBase.getInstance() returns, so
 * repositories reach their tables without holding the database themselves.
 */
package cube.ware.data.room;

import cube.ware.data.room.dao.CubeGroupDao;
import cube.ware.data.room.dao.CubeMessageDao;
import cube.ware.data.room.dao.CubeSessionDao;
import cube.ware.data.room.dao.CubeUserDao;
import cube.ware.data.room.dao.GroupMemberDao;
import cube.ware.data.room.dao.VerificationDao;

public class CubeDBFactory {

    /**
     * Each getter calls getInstance() again instead of caching a DAO, so callers get a DAO from
     * whatever instance it returns at that moment.
     */
    public static CubeSessionDao getSessionDao() {
        return CubeDataBase.getInstance().getCubeRecentSessionDao();
    }

    public static CubeMessageDao getMessageDao() {
        return CubeDataBase.getInstance().getCubeMessageDao();
    }

    public static VerificationDao getVerificationDao() {
        return CubeDataBase.getInstance().getVerificationDao();
    }

    public static CubeGroupDao getGroupDao() {
        return CubeDataBase.getInstance().getCubeGroupDao();
    }

    public static GroupMemberDao getGroupMemberDao() {
        return CubeDataBase.getInstance().getGroupMemberDao();
    }

    public static CubeUserDao getUserDao() {
        return CubeDataBase.getInstance().getCubeUserDao();
    }

}
