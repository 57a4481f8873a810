/*
 * Runs group member queries and deletions through RxSchedulers.io_main and passes the results back
 * to the view. queryMemberByGroupId delivers raw GroupMember lists to onShowMembers.
 * queryAllContacts and searchGroupMembers instead convert members to InviteGroupItemBean and call
 * showMemberList. Each callback checks mView first, so a result that arrives while mView is null
 * is dropped.
 */
package cube.ware.service.message.info.group.member;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.service.message.info.group.invite.InviteGroupItemBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPresenter extends GroupMemberContract.Presenter {
    /**
     * Both repositories are shared singletons, fetched when the presenter is created.
     */
    CubeGroupRepository cubeGroupRepository = CubeGroupRepository.getInstance();
    GroupMemberRepository groupMemberRepository = GroupMemberRepository.getInstance();

    public GroupMemberPresenter(Context context, GroupMemberContract.View view) {
        super(context, view);
    }

    /**
     * @Description 删除群成员
     * @Param [cubeGroup, ids]
     */
    public void deleteSelectedMembers(CubeGroup cubeGroup, List<Long> ids) {

        // On success the view gets the returned member list through onMembersDeleted. A failure
        // shows the error text as a toast and logs it, leaving the view unchanged.
        cubeGroupRepository.deleteGroupMember(cubeGroup, ids)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
                    @Override
                    public void onNext(List<GroupMember> groupMembers) {
                        if (mView != null) {
                            mView.onMembersDeleted(groupMembers);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.toString());
                        LogUtils.e(throwable.toString());
                    }
                });
    }

    /**
     * @Description 查询所有群成员
     * @Param [groupId]
     */
    public void queryAllContacts(String groupId) {
        // Errors go to the view's showMessage, unlike queryMemberByGroupId, which only logs them.
        groupMemberRepository.queryGroupMembers(groupId)
                .compose(RxSchedulers.io_main())
                .subscribe(groupMembers -> {
                    for (GroupMember member : groupMembers) {
                        LogUtils.e(member.toString());
                    }
                    List<InviteGroupItemBean> memberList = convertData(groupMembers);
                    if (mView != null) {
                        mView.showMemberList(memberList);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(throwable.toString());
                    }
                });
    }

    public void queryMemberByGroupId(String groupId) {
        // Hands the repository's list to the view unconverted, since the activity wraps members in
        // its own beans.
        groupMemberRepository.queryGroupMembers(groupId)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
                    @Override
                    public void onNext(List<GroupMember> groupMembers) {
                        if (mView != null) {
                            mView.onShowMembers(groupMembers);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are only logged, so the shown list stays as it was.
                        LogUtils.e(throwable.toString());
                    }
                });
    }

    /**
     * @Description 根据群id和关键词查询群成员
     * @Param [groupId, searchContact]
     */
    public void searchGroupMembers(String groupId, String searchContact) {


        // Same flow as queryAllContacts, but the repository filters members by the keyword.
        groupMemberRepository.searchGroupMember(groupId, searchContact)
                .compose(RxSchedulers.io_main())
                .subscribe(groupMembers -> {
                    for (GroupMember member : groupMembers) {
                        LogUtils.e(member.toString());
                    }
                    List<InviteGroupItemBean> memberList = convertData(groupMembers);
                    if (mView != null) {
                        mView.showMemberList(memberList);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.showMessage(throwable.toString());
                    }
                });
    }

    /**
     * @Description 将群成员数据转为显示数据
     * @Param [groupMembers]
     */
    private List<InviteGroupItemBean> convertData(List<GroupMember> groupMembers) {
        // Builds one InviteGroupItemBean per member in the same order; an empty input gives an
        // empty list.
        List<InviteGroupItemBean> memberList = new ArrayList<>();
        for (GroupMember member : groupMembers) {
            memberList.add(InviteGroupItemBean.convert(member));
        }
        return memberList;
    }

}
