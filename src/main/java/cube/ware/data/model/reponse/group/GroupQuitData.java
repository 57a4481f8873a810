/*
 * Carries the id and name of a group that was quit.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupQuitData extends BaseData {

    public quitData quitGroup;

    @Override
    public String toString() {
        return "GroupQuitData{" +
                "quitGroup=" + quitGroup +
                '}';
    }

    /**
     * quitData has no toString, so the outer toString shows Object's default class name and hash
     * for it.
     */
    public class quitData{
        public String groupId; //组ID
        public String groupName; //组名
    }
}
