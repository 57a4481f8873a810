/*
 * Wraps a single GroupSetting in a public field, with no other state or behavior.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupSetting;

public class GroupNotificationData extends BaseData {
    public GroupSetting setting;
}
