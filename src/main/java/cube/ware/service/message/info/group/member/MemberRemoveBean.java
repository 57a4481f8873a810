/*
 * Wraps one GroupMember with the per-row state the member list needs: whether it is chosen for
 * removal and its online state. The adapter changes both in place.
 */
package cube.ware.service.message.info.group.member;

import cube.ware.data.room.model.group.GroupMember;

/**
 * 移除群成员的bean对象
 */
public class MemberRemoveBean {

    private GroupMember groupMember;
    private boolean choosed;  //标记是否被选中
    private int onlineState;
    public MemberRemoveBean(GroupMember groupMember) {
        this.groupMember = groupMember;
        this.choosed = false;
        // 4 marks a state not yet received; the adapter hides the online indicator for it.
        this.onlineState=4;
    }

    public GroupMember getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(GroupMember groupMember) {
        this.groupMember = groupMember;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnline(int onlineState) {
        this.onlineState = onlineState;
    }
}
