/*
 * Runs background syncs of the whole group list or one group through the group repository on the
 * IO scheduler, then posts "refresh_group" and a group-session refresh event so listeners reload.
 * The single-group sync also sends the group's stored update times.
 */
package cube.ware.service.message.manager;

import com.common.eventbus.EventBusUtil;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.log.LogUtil;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.model.reponse.group.GroupListSyncData;
import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.utils.MessageSpUtil;

public class GroupManager {

    /**
     * Eagerly created singleton; the private constructor keeps this the only instance.
     */
    private static final GroupManager instance = new GroupManager();

    private GroupManager() {
    }

    public static GroupManager getInstance() {
        return instance;
    }

    public void syncGroupList() {
        CubeGroupRepository.getInstance().syncGroupList(100)
                .subscribeOn(RxSchedulers.io())
                .subscribe(new OnActionSubscriber<GroupListSyncData>() {
                    @Override
                    public void call(GroupListSyncData data) {
                        LogUtil.i("同步群列表");
                        // Both events are posted only when the repository emits a result, so
                        // listeners reload after the sync has produced data.
                        EventBusUtil.post("refresh_group");
                        EventBusUtil.post("refresh_recent_session", CubeSessionType.Group);
                    }
                });
    }

    public void syncOneGroup(String cubeGroupId) {
        // The group's last saved group and member update times are read here and passed to the
        // query with its id.
        long lastGroupUpdateTime = MessageSpUtil.getGroupUpdateTime(cubeGroupId);
        long lastGroupMemberUpdateTime = MessageSpUtil.getGroupMemberUpdateTime(cubeGroupId);
        CubeGroupRepository.getInstance().queryGroupByCubeId(cubeGroupId, lastGroupUpdateTime, lastGroupMemberUpdateTime)
                .subscribeOn(RxSchedulers.io())
                .subscribe(new OnActionSubscriber<CubeGroup>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed sync is only logged, and no refresh events are posted.
                        LogUtil.e("同步单个群失败", e.getMessage());
                    }

                    @Override
                    public void call(CubeGroup cubeGroup) {
                        LogUtil.i("同步单个群成功 --> groupName: " + cubeGroup.groupName);
                        EventBusUtil.post("refresh_group");
                        EventBusUtil.post("refresh_recent_session", CubeSessionType.Group);
                    }
                });
    }
}
