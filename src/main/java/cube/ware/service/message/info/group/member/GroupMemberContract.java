/*
 * Declares the group member screen's view callbacks: a delete result, the member list as
 * GroupMember or as InviteGroupItemBean rows, and the members removed.
 */
package cube.ware.service.message.info.group.member;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.reponse.group.DeleteGroupMembersData;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.info.group.invite.InviteGroupItemBean;

import java.util.List;

/**
 * Pairs the group member screen with the presenter that loads, searches and removes members.
 */
public interface GroupMemberContract {

    interface View extends BaseView {

        void showDeleteResult(DeleteGroupMembersData deleteFriendData);

        void onShowMembers(List<GroupMember> members);

        void onMembersDeleted(List<GroupMember> groupMembers);

        void showMemberList(List<InviteGroupItemBean> memberList);
    }

    /**
     * Adds no abstract methods, so a subclass only has to pass the context and view on to
     * BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context, View view) {
            super(context, view);
        }
    }
}
