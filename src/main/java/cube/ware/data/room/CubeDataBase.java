/*
 * Provides one open Room database, bound to the current cube id, together with the DAO accessors
 * Room implements for it. getInstance derives the file name from CubeUI's cube id on every call
 * and reopens the database when that name changes. All access should therefore go through
 * getInstance rather than through a kept reference.
 */
package cube.ware.data.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.common.CommonUtil;

import cube.ware.api.CubeUI;
import cube.ware.data.room.dao.CubeGroupDao;
import cube.ware.data.room.dao.CubeMessageDao;
import cube.ware.data.room.dao.CubeSessionDao;
import cube.ware.data.room.dao.CubeUserDao;
import cube.ware.data.room.dao.GroupMemberDao;
import cube.ware.data.room.dao.VerificationDao;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.data.room.model.verification.Verification;

/**
 * The IM database, one file per logged-in cube id (CubeDBConfig.getDBName). Room builds the
 * checked-in CubeDataBase_Impl.
 */
@Database(entities = {CubeRecentSession.class, CubeMessage.class, Verification.class, CubeUser.class, CubeGroup.class, GroupMember.class}, version = CubeDBConfig.DB_VERSION, exportSchema = false)
public abstract class CubeDataBase extends RoomDatabase {

    // The last database opened. It is closed and replaced whenever the derived name changes.
    private static CubeDataBase instance;

    // The file name that instance was opened with. Each call compares against it to detect a cube
    // id change.
    private static String instanceName;

    /**
     * Opens the database of the current cube id, and closes the previous one when the cube id has
     * changed since the last call.
     */
    public static synchronized CubeDataBase getInstance() {
        String dbName = CubeDBConfig.getDBName(CubeUI.getInstance().getCubeId());
        // Example: the database was opened for cube id A, and the id has since become B. If the
        // two names differ, A's database is closed and B's is built. References to A or its DAOs
        // taken earlier then point to a closed database.
        if (instance == null || !dbName.equals(instanceName)) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(CommonUtil.getContext(), CubeDataBase.class, dbName).build();
            instanceName = dbName;
        }
        return instance;
    }

    public abstract CubeSessionDao getCubeRecentSessionDao();

    public abstract CubeMessageDao getCubeMessageDao();

    public abstract VerificationDao getVerificationDao();

    public abstract CubeGroupDao getCubeGroupDao();

    public abstract GroupMemberDao getGroupMemberDao();

    public abstract CubeUserDao getCubeUserDao();
}
