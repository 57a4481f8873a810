/*
 * Carries out the group detail screen's data work by calling repository singletons for groups,
 * members, messages and recent sessions. Each returned stream passes through RxSchedulers.io_main
 * before it is subscribed. Every callback into the view is guarded by an mView null check, so
 * results that arrive after the view is gone are dropped. Where an error handler is written, it
 * mostly just logs. queryGroupById instead passes the error text to the view's showMessage, and
 * destroyGroup also shows it as a short toast.
 */
package cube.ware.service.message.info.group;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.common.utils.ToastUtil;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class GroupDetailPresenter extends GroupDetailContract.Presenter {
    CubeGroupRepository cubeGroupRepository;

    GroupMemberRepository groupMemberRepository;

    public GroupDetailPresenter(Context context, GroupDetailContract.View view) {
        super(context, view);
        // The group and member repositories are captured once here for the methods that use the
        // fields; several other methods call getInstance directly instead.
        cubeGroupRepository = CubeGroupRepository.getInstance();
        groupMemberRepository = GroupMemberRepository.getInstance();
    }

    /**
     * Looks a group up by its cube id and reports it through onGroupInfoResponse, logging any
     * failure.
     */
    public void fetchGroupInfoByCubeId(String cubeId) {
        cubeGroupRepository.queryGroupByCubeId(cubeId, 0, 0).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onGroupInfoResponse(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    /**
     * Saves a new face URL for the group and hands the group emitted by the repository to
     * onAvatarUpdated.
     */
    public void updateGroupAvatar(CubeGroup cubeGroup, String faceUrl) {
        cubeGroupRepository.updateGroupHead(cubeGroup, faceUrl).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onAvatarUpdated(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }


    /**
     * Passes the member emitted by the repository's queryGroupManager to showIfManager.
     */
    public void queryGroupManager(String groupId) {
        groupMemberRepository.queryGroupManager(groupId).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<GroupMember>() {

                    @Override
                    public void onNext(GroupMember t) {
                        if (mView != null) {
                            mView.showIfManager(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    /**
     * Delivers the group's member list to onShowMembers, logging any failure.
     */
    public void queryMemberByGroupId(String groupId) {
        groupMemberRepository.queryGroupMembers(groupId).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
                    @Override
                    public void onNext(List<GroupMember> t) {
                        if (mView != null) {
                            mView.onShowMembers(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    /**
     * Same repository lookup as fetchGroupInfoByCubeId, but the result goes to showGroupDetail,
     * and the subscriber overrides only call, so no error handling is written here.
     */
    @Override
    public void queryGroupByCube(String cubeId) {
        CubeGroupRepository.getInstance().queryGroupByCubeId(cubeId,0,0)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnActionSubscriber<CubeGroup>() {
                    @Override
                    public void call(CubeGroup group) {
                        if (mView != null) {
                            mView.showGroupDetail(group);
                        }
                    }
                });
    }

    /**
     * Looks the group up by group id rather than cube id. Unlike the other queries, it reports a
     * failure to the view through showMessage with the throwable's text.
     */
    public void queryGroupById(String groupId) {
        CubeGroupRepository.getInstance().queryGroupByGroupId(groupId,0,0)
                .compose(RxSchedulers.io_main())
                .subscribe(group -> {
                    if (mView != null) {
                        mView.showGroupDetail(group);
                    }
                },e->{
                    if (mView != null) {
                        mView.showMessage(e.toString());
                    }
                });
    }

    @Override
    public void updateGroupInfo(String iconUrl, String groupName, String groupDesc, String articles) {
    }

    /**
     * Writes the flag through updateGroupNotifications and reports the returned group through
     * onGroupInfoUpdated; onDNDSwitch and showDNDResult are not called from here.
     */
    public void switchDND(CubeGroup cubeGroup, boolean ifSwitchDnd) {
        cubeGroupRepository.updateGroupNotifications(cubeGroup, ifSwitchDnd).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onGroupInfoUpdated(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    /**
     * Sends owner name, verify method and visibility in one update, with empty strings for the
     * last two repository arguments, and reports the result through onGroupInfoUpdated.
     */
    public void switchSetting(CubeGroup cubeGroup, int verifyMethod, int visibility, String ownerName) {
        cubeGroupRepository.updateGroupInfo(cubeGroup, ownerName, verifyMethod, visibility, "", "").compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onGroupInfoUpdated(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    @Override
    public void quitGroup(CubeGroup cubeGroup) {
        cubeGroupRepository.quitGroup(cubeGroup).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onQuit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
    }

    @Override
    public void destroyGroup(CubeGroup cubeGroup) {
        cubeGroupRepository.deleteGroup(cubeGroup).compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup t) {
                        if (mView != null) {
                            mView.onGroupDestroyed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.toString());
                        LogUtils.e(e.toString());
                    }
                });
    }




    @Override
    public void deleteChatHistory(String sessionId) {
        CubeMessageRepository.getInstance().deleteLocalMsg(sessionId)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnActionSubscriber<String>() {
                    @Override
                    public void call(String s) {
                        ToastUtil.showToast("删除成功");
                    }
                });
    }

    @Override
    public void updateRecentSessionTop(String sessionId, boolean isTop) {
        CubeSessionRepository.getInstance().updateSessionIsTop(sessionId, isTop)
                .compose(RxSchedulers.io_main())
                .subscribe(cubeRecentSession -> {
                    if (mView != null) {
                        mView.onSessionIsTopUpdated(cubeRecentSession);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getLocalizedMessage());
                });
    }

    @Override
    public void queryRecentSessionTop(String sessionId) {
        CubeSessionRepository.getInstance().querySessionById(sessionId)
                .compose(RxSchedulers.io_main())
                .subscribe(cubeRecentSession -> {
                    if (mView != null) {
                        mView.showIsSessionTop(cubeRecentSession.isTop());
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getLocalizedMessage());
                });
    }
}
