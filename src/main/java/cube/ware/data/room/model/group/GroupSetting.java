/*
 * Serializable per-user settings for one group, carried on CubeGroup.setting and printed by
 * CubeGroup.toString through its own toString.
 */
package cube.ware.data.room.model.group;

import java.io.Serializable;

public class GroupSetting implements Serializable {
    public String configId;
    public String groupId;
    public long uid;
    public int isDel;
    public int muteNotifications;
    public long updateTime;

    @Override
    public String toString() {
        return "GroupSetting{" +
                "configId='" + configId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", uid=" + uid +
                ", isDel=" + isDel +
                ", muteNotifications=" + muteNotifications +
                ", updateTime=" + updateTime +
                '}';
    }
}
