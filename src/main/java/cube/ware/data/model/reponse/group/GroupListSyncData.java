/*
 * Holds a batch of synced groups, the ids of deleted groups in two forms, an update time and a
 * nextGid string.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.CubeGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupListSyncData extends BaseData {

    /**
     * The three lists start empty rather than null, so callers can iterate them without a null
     * check unless a field is reassigned.
     */
    public List<String> deletedGCube = new ArrayList<>();
    public List<String> deletedGids = new ArrayList<>();
    public List<CubeGroup> list = new ArrayList<>();
    public long updateTime;
    public String nextGid;
}
