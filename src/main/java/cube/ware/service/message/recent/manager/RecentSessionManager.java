/*
 * Deletes and pins chat sessions through the shared CubeSessionRepository, using one lazily
 * created instance. Deleting a session refreshes the unread count for its type, then posts a
 * "delete_one_session" event with the emitted id after the io_main transformer.
 */
package cube.ware.service.message.recent.manager;

import com.common.eventbus.EventBusUtil;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnNoneSubscriber;

import cube.ware.data.judge.MessageJudge;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.CubeSessionRepository;

import rx.functions.Action1;

/**
 * 操作聊天会话相关
 */
public class RecentSessionManager {
    private RecentSessionManager() {
    }
    
    private static volatile RecentSessionManager mInstance = null;
    
    /**
     * Double-checked locking: the volatile field lets the first unlocked check see a fully built
     * instance. The second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static RecentSessionManager getInstance() {
        if (mInstance == null) {
            synchronized (RecentSessionManager.class) {
                if (mInstance == null) {
                    mInstance = new RecentSessionManager();
                }
            }
        }
        return mInstance;
    }
    
    public void deleteSessionById(final String sessionId) {
        CubeSessionRepository.getInstance().deleteSessionById(sessionId).doOnNext(new Action1<String>() {
            @Override
            public void call(String id) {
                CubeSessionType sessionType;
                // The type is worked out from the sessionId argument, not from the id the
                // repository emits.
                if (MessageJudge.isGroupSession(sessionId)) {
                    sessionType = CubeSessionType.Group;
                } else {
                    sessionType = CubeSessionType.P2P;
                }
                CubeSessionRepository.getInstance().refreshSessionUnreadCount(sessionType);
            }
        }).compose(RxSchedulers.<String>io_main()).subscribe(new OnActionSubscriber<String>() {
            @Override
            public void call(String id) {
                EventBusUtil.post("delete_one_session", id);
            }
        });
    }
    
    public void updateSessionIsTop(String sessionId, boolean isTop) {
        // The result is ignored and no scheduler transformer is applied, so the update runs on
        // whatever thread the repository's observable uses.
        CubeSessionRepository.getInstance().updateSessionIsTop(sessionId, isTop).subscribe(
                new OnNoneSubscriber());
    }
}
