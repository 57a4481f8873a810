/*
 * Singleton repository for recent-session rows. Each write pairs a SessionCache update with a
 * session-table write, and each step runs on the io scheduler through getObservable.
 * saveSessionTop also stores the pin flag in MessageSpUtil and creates a row when none exists;
 * updateSessionIsTop posts a refresh event after it. refreshSessionUnreadCount only posts an event
 * and touches no storage.
 */
package cube.ware.data.repository;

import com.common.eventbus.EventBusUtil;
import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnNoneSubscriber;

import cube.ware.core.CubeConstants;
import cube.ware.data.cache.SessionCache;
import cube.ware.data.judge.MessageJudge;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.utils.MessageSpUtil;

import java.util.List;

import rx.Observable;

/**
 * 最近会话数据仓库
 */
public class CubeSessionRepository {

    private static CubeSessionRepository instance = new CubeSessionRepository();

    public static CubeSessionRepository getInstance() {
        return instance;
    }

    private CubeSessionRepository() {
    }

    /**
     * 建立会话缓存
     */
    public void buildCache() {
        CubeSessionRepository.this.<List<CubeRecentSession>>getObservable(new OnSubscribeRoom<List<CubeRecentSession>>() {
            @Override
            protected List<CubeRecentSession> get() {
                // Loads every stored session into the cache in one call; subscribing here starts
                // the work at once.
                List<CubeRecentSession> sessions = CubeDBFactory.getSessionDao().queryAll();
                SessionCache.getInstance().save(sessions);
                return sessions;
            }
        }).subscribe(new OnNoneSubscriber());
    }

    /**
     * 保存会话
     */
    public Observable<CubeRecentSession> saveOrUpdate(final CubeRecentSession session) {
        return CubeSessionRepository.this.<CubeRecentSession>getObservable(new OnSubscribeRoom<CubeRecentSession>() {
            @Override
            protected CubeRecentSession get() {
                // The cache is written before the table, so in-memory readers see the change
                // before the DAO call finishes.
                SessionCache.getInstance().save(session);
                CubeDBFactory.getSessionDao().saveOrUpdate(session);
                return session;
            }
        });
    }

    /**
     * 查询会话，不存在时发出null
     */
    public Observable<CubeRecentSession> querySessionById(final String sessionId) {
        return CubeSessionRepository.this.<CubeRecentSession>getObservable(new OnSubscribeRoom<CubeRecentSession>() {
            @Override
            protected CubeRecentSession get() {
                // Reads the table, not SessionCache.
                return CubeDBFactory.getSessionDao().querySessionById(sessionId);
            }
        });
    }

    /**
     * 删除会话，发出被删除的会话Id
     */
    public Observable<String> deleteSessionById(final String sessionId) {
        return CubeSessionRepository.this.<String>getObservable(new OnSubscribeRoom<String>() {
            @Override
            protected String get() {
                // Only the session row and its cache entry are removed; the session's messages
                // stay until CubeMessageRepository.deleteLocalMsg runs.
                SessionCache.getInstance().remove(sessionId);
                CubeDBFactory.getSessionDao().deleteSessionById(sessionId);
                return sessionId;
            }
        });
    }

    /**
     * 保存会话置顶状态；会话不存在时建立这个会话（如还没有消息的群），发出保存后的会话
     */
    public Observable<CubeRecentSession> saveSessionTop(final String sessionId, final boolean isTop) {
        return CubeSessionRepository.this.<CubeRecentSession>getObservable(new OnSubscribeRoom<CubeRecentSession>() {
            @Override
            protected CubeRecentSession get() {
                // The pin flag is written to MessageSpUtil before the row is looked up or saved.
                MessageSpUtil.setSessionTop(sessionId, isTop);
                CubeRecentSession session = CubeDBFactory.getSessionDao().querySessionById(sessionId);
                if (session == null) {
                    session = new CubeRecentSession();
                    session.setSessionId(sessionId);
                    // The type is inferred from the id prefix, so "g123" gives Group and "u123"
                    // gives P2P.
                    session.setSessionType(MessageJudge.isGroupSession(sessionId) ? CubeSessionType.Group : CubeSessionType.P2P);
                    // The current time becomes the timestamp, so CubeMessageRepository.saveSession
                    // will skip any later message for this session whose timestamp is older than
                    // it.
                    session.setTimestamp(System.currentTimeMillis());
                }
                session.setTop(isTop);
                SessionCache.getInstance().save(session);
                CubeDBFactory.getSessionDao().saveOrUpdate(session);
                return session;
            }
        });
    }

    /**
     * 修改会话置顶状态，并通知最近会话列表重新排序
     */
    public Observable<CubeRecentSession> updateSessionIsTop(String sessionId, boolean isTop) {
        // The event fires in doOnNext after the save, on the io thread, and carries the session id
        // rather than the session.
        return saveSessionTop(sessionId, isTop).doOnNext(session -> EventBusUtil.post("refresh_one_session", sessionId));
    }

    /**
     * 通知刷新该类会话的未读数
     */
    public void refreshSessionUnreadCount(CubeSessionType sessionType) {
        // Runs synchronously on the caller's thread, unlike the other methods.
        EventBusUtil.post(CubeConstants.Event.refresh_recent_session, sessionType);
    }

    /**
     * The same lazy io-scheduler wrapper as CubeMessageRepository.getObservable.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribe) {
        return Observable.create(subscribe)
                .subscribeOn(RxSchedulers.io());
    }
}
