/*
 * Carries the id and name of a deleted group in the nested deleteGroup record.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupDeleteData extends BaseData {

    public deleteGroup deleteGroup;

    @Override
    public String toString() {
        return "GroupDeleteData{" +
                "deleteGroup=" + deleteGroup +
                '}';
    }

    /**
     * deleteGroup defines no toString, so the outer toString prints Object's default class name
     * and hash for it.
     */
    public class deleteGroup {
        public String groupId;//组ID
        public String groupName;//组名

    }
}
