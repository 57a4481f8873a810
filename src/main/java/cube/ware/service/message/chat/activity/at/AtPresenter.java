/*
 * Loads @-able members in two async steps on io_main schedulers. First it looks up the group by
 * the given id, then it queries members by that group's groupId. The members are converted to
 * AtTeamMember, which drops the current user, and delivered to the view on the main thread.
 * Failures at either step are only logged, so the view receives nothing and its list stays as it
 * was.
 */
package cube.ware.service.message.chat.activity.at;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.GroupMemberRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

public class AtPresenter extends AtContract.Presenter {
    private CubeGroupRepository cubeGroupRepository = CubeGroupRepository.getInstance();
    private GroupMemberRepository groupMemberRepository = GroupMemberRepository.getInstance();
    AtPresenter(Context context, AtContract.View view) {
        super(context, view);
    }

    @Override
    public void queryContacts(String groupId) {
        cubeGroupRepository.queryGroupByCubeId(groupId, 0L, 0L)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup cubeGroup) {
                        // Skips the member query when the view has gone, so no work is started for
                        // a closed screen.
                        if(mView != null){
                            // The member query uses the groupId field of the loaded group, not the
                            // id passed to queryContacts.
                            queryGroupMembers(cubeGroup.groupId);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only logged; the view is not told of the failure.
                        LogUtils.e(throwable.toString());
                    }
                });
    }
    private void queryGroupMembers(String groupId) {
        groupMemberRepository.queryGroupMembers(groupId).compose(RxSchedulers.io_main()).subscribe(new OnTwiceSubscriber<List<GroupMember>>() {
            @Override
            public void onNext(List<GroupMember> members) {
                if(mView != null){
                    List<AtTeamMember>data = AtTeamMember.convert(members);
                    // The view gets the converted list, already without the current user.
                    mView.queryContactsSucceed(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.e(throwable.toString());
            }
        });
    }
}
