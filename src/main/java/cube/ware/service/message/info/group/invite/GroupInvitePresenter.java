/*
 * Loads invite candidates and sends invitations for one group. getContact and searchContact each
 * fetch contacts, then hand them to queryMemberByGroupId, which fetches the group's members and
 * marks contacts already in the group as disabled before passing the rows to the view. invite
 * sorts the chosen rows into user, email and mobile entries, sends them as one JSON string
 * together with the group id, and tells the view on success.
 */
package cube.ware.service.message.info.group.invite;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.common.utils.GsonUtil;

import cube.ware.data.api.verification.VerificationApiFactory;
import cube.ware.data.model.GroupDetailViewModel;
import cube.ware.data.repository.ContactRepository;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.user.CubeUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupInvitePresenter extends GroupInviteContract.Presenter {


    public GroupInvitePresenter(Context context, GroupInviteContract.View view) {
        super(context, view);
    }

    public void getContact(final String groupId) {
        // All contacts are loaded first; the member lookup starts only once they arrive.
        ContactRepository.getInstance().queryAllContact().compose(RxSchedulers.<List<CubeUser>>io_main())
                .subscribe(new OnActionSubscriber<List<CubeUser>>() {
                    @Override
                    public void call(List<CubeUser> contactDBList) {
                        queryMemberByGroupId(groupId,contactDBList);
                    }
                });
    }

    private void queryMemberByGroupId(final String groupId,final List<CubeUser> contactDBList) {
        GroupMemberRepository.getInstance().queryGroupMembers(groupId).compose(

                RxSchedulers.<List<GroupMember>>io_main())
                .subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
                    @Override
                    public void onNext(List<GroupMember> groupMembers) {
                        // Existing members are keyed by cube id, and each contact is matched
                        // against that set by its own cube id. Example: members with cube ids A
                        // and B, and contacts A and C, give row A disabled and row C enabled, in
                        // contact order.
                        Set<String> regIdSet = new HashSet<>(groupMembers.size());
                        for (GroupMember member : groupMembers) {
                            regIdSet.add(member.cubeId);
                        }
                        List<InviteGroupItemBean> viewModel = new ArrayList<>();
                        for (CubeUser user : contactDBList) {
                            InviteGroupItemBean convert = InviteGroupItemBean.convert(user);
                            convert.enabled=!regIdSet.contains(user.getCubeId());
                            viewModel.add(convert);
                        }
                        if (mView != null) {
                            mView.showContacts(viewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a log line is written and showContacts is not called, so
                        // the view keeps the rows it already shows.
                        LogUtils.e(e.toString());
                    }
                });
    }

    public void searchContact(final String groupId,String keyWord) {
        // Same flow as getContact, except that ContactRepository narrows the contacts by keyWord.
        ContactRepository.getInstance().queryContactByKey(keyWord).compose(RxSchedulers.<
                List<CubeUser>
                >io_main())
                .subscribe(new OnActionSubscriber<List<CubeUser>>() {
                    @Override
                    public void call(List<CubeUser> contactDBList) {
                        queryMemberByGroupId(groupId,contactDBList);
                    }
                });
    }

    @Override
    public void invite(List<InviteGroupItemBean> data, String GroupId) {
        // The entries are of mixed types: each one is an InviteBean, EmailBean or MobileBean.
        List<Object> inviteList=new ArrayList<>();
        for(InviteGroupItemBean bean:data){
            // 有 uid 和 cube 的按用户邀请，否则按邮箱或手机号邀请
            if(!TextUtils.isEmpty(bean.uid)&&!TextUtils.isEmpty(bean.cube)){
                inviteList.add(InviteBean.convert(bean));
                continue;
            }
            // The rules are tried in order and the first match wins, so a contact with uid, cube
            // and an email is invited as a user, and a row with none of these is left out.
            // Example: a typed-address row from addOthers has only an email, so it becomes an
            // EmailBean.
            if(!TextUtils.isEmpty(bean.email)){
                inviteList.add(EmailBean.convert(bean));
                continue;
            }
            if(!TextUtils.isEmpty(bean.mobile)){
                inviteList.add(MobileBean.convert(bean));
                continue;
            }
        }

        // The whole list goes as a single JSON string; only success is handled here, calling
        // inviteSuccess when a view is attached.
        VerificationApiFactory.getInstance()
                .inviteMembersJoinGroup(GsonUtil.toJson(inviteList),GroupId)
                .compose(RxSchedulers.<GroupDetailViewModel>io_main())
                .subscribe(new OnActionSubscriber<GroupDetailViewModel>() {
                    @Override
                    public void call(GroupDetailViewModel groupViewModel) {
                        if(mView!=null){
                            mView.inviteSuccess();
                        }
                    }
                });
    }

    private String dealArgs() {



        return "";
    }
}
