/*
 * Row model shared by both invite lists, holding a person's display data, contact details and
 * selection state. Three factories build it from a contact, from typed search text or from a group
 * member, and each starts unselected and enabled. The name doubles as the target for the index
 * base type.
 */
package cube.ware.service.message.info.group.invite;

import com.midetro.lib_common.LibExtKt;

import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.user.CubeUser;
import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean;
import cube.ware.widget.indexbar.bean.ISuspensionInterface;

public class InviteGroupItemBean extends BaseIndexPinyinBean implements ISuspensionInterface {

    public String avatar;
    public String cube;
    public String name;
    public String uid;

    public String mobile;
    public String email;
    /**
     * Toggled by taps; it drives the checkbox and whether the row is in inviteList.
     */
    public boolean isSelected;
    /**
     * Starts true and is set false for people already in the group, which blocks selection.
     */
    public boolean enabled=true;

    public String userId;

    public static InviteGroupItemBean convert(CubeUser cubeUser) {
        InviteGroupItemBean inviteGroupItemBean=new InviteGroupItemBean();
        inviteGroupItemBean.isSelected=false;
        inviteGroupItemBean.avatar=cubeUser.getUserFace();
        inviteGroupItemBean.name=cubeUser.getUserName();
        inviteGroupItemBean.cube=cubeUser.getCubeId();
        inviteGroupItemBean.mobile=cubeUser.getMobile();
        inviteGroupItemBean.email=cubeUser.getEmail();
        inviteGroupItemBean.uid=cubeUser.getUserId();
        return inviteGroupItemBean;
    }

    /**
     * Email is checked before phone, and any other text is stored as uid. The avatar is a single
     * space, and the name shows the typed text. Example: text that passes isEmail lands in email,
     * leaving uid and cube null, so invite sends it as an EmailBean.
     */
    public static InviteGroupItemBean convert(String key) {
        InviteGroupItemBean inviteGroupItemBean=new InviteGroupItemBean();
        inviteGroupItemBean.isSelected=false;
        inviteGroupItemBean.avatar=" ";
        inviteGroupItemBean.name=key;
        if(LibExtKt.isEmail(key)){
            inviteGroupItemBean.email=key;
        }else if(LibExtKt.isPhone(key)){
            inviteGroupItemBean.mobile=key;
        }else{
            inviteGroupItemBean.uid=key;
        }
        return inviteGroupItemBean;
    }

    public static InviteGroupItemBean convert(GroupMember groupMember) {
        InviteGroupItemBean inviteGroupItemBean=new InviteGroupItemBean();
        inviteGroupItemBean.isSelected=false;
        inviteGroupItemBean.avatar=groupMember.sFace;
        inviteGroupItemBean.name=groupMember.nickname;
        inviteGroupItemBean.cube=groupMember.cubeId;
        // In this factory uid holds the member's getId(), and groupMember.uid is stored as text in
        // userId.
        inviteGroupItemBean.uid=groupMember.getId();
        inviteGroupItemBean.userId=groupMember.uid+"";
        return inviteGroupItemBean;
    }

    @Override
    public String getTarget() {
        // The display name is the value handed to the index base type as the target.
        return name;
    }

    @Override
    public String toString() {
        // Multi-line text for log output; cube, avatar and the flags are left out.
        return "name:"+name+"\nuid:"+uid+"\nmobile:"+mobile+"\nemail:"+email;
    }
}
