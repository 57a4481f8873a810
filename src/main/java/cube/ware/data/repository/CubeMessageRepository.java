/*
 * Singleton repository that wraps every message query and write in an Observable built by
 * getObservable, which runs on the io scheduler only once subscribed. Writes go in order to the
 * in-memory MessageCache, then the message table, then the recent session of each affected
 * conversation through saveSession, which also updates SessionCache. Reads query the DAO directly
 * and reverse its newest-first pages. buildCache is the only method that subscribes itself; every
 * other method returns an Observable that does nothing until a caller subscribes.
 */
package cube.ware.data.repository;

import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnNoneSubscriber;
import com.common.utils.EmptyUtil;

import cube.ware.api.CubeUI;
import cube.ware.data.cache.MessageCache;
import cube.ware.data.cache.SessionCache;
import cube.ware.data.model.message.CubeCustomMessageType;
import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.message.CubeRecentSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 消息数据仓库
 * <p>
 * Pages are returned oldest first. Messages whose operate is Hide only create their session and
 * are never listed.
 */
public class CubeMessageRepository {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static CubeMessageRepository instance = new CubeMessageRepository();

    public static CubeMessageRepository getInstance() {
        return instance;
    }

    private CubeMessageRepository() {
    }

    /**
     * 建立消息缓存：每个会话最新的 MESSAGE_MAX_NUM 条消息
     */
    public void buildCache() {
        // Subscribing here starts the work at once; the returned session list is not used by this
        // method.
        CubeMessageRepository.this.<List<CubeRecentSession>>getObservable(new OnSubscribeRoom<List<CubeRecentSession>>() {
            @Override
            protected List<CubeRecentSession> get() {
                List<CubeRecentSession> sessions = CubeDBFactory.getSessionDao().queryAll();
                for (CubeRecentSession session : sessions) {
                    // Long.MAX_VALUE as the timestamp bound means no upper limit, so each
                    // session's newest MESSAGE_MAX_NUM messages are loaded.
                    List<CubeMessage> messages = CubeDBFactory.getMessageDao().queryMessagesBefore(session.getSessionId(), Long.MAX_VALUE, MessageCache.MESSAGE_MAX_NUM, CubeCustomMessageType.Hide.type);
                    // The DAO order is flipped so the cache holds each session in the same
                    // oldest-first order that queryMessage returns.
                    Collections.reverse(messages);
                    MessageCache.getInstance().setNewData(session.getSessionId(), messages);
                }
                return sessions;
            }
        }).subscribe(new OnNoneSubscriber());
    }

    /**
     * 分页查询会话消息
     *
     * @param sessionId 会话Id
     * @param sn        从该消息之前开始查询，0为最新
     * @param count     条数
     * @return 按时间升序的消息
     */
    public Observable<List<CubeMessage>> queryMessage(final String sessionId, final long sn, final int count) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // An sn of 0 or less, or one not found locally, keeps the bound at Long.MAX_VALUE
                // and returns the newest page. For example, an sn whose message has timestamp 1000
                // pages backward from 1000.
                long timestamp = Long.MAX_VALUE;
                if (sn > 0) {
                    CubeMessage message = CubeDBFactory.getMessageDao().queryMessageBySn(sn);
                    if (message != null) {
                        timestamp = message.getTimestamp();
                    }
                }
                List<CubeMessage> messages = CubeDBFactory.getMessageDao().queryMessagesBefore(sessionId, timestamp, count, CubeCustomMessageType.Hide.type);
                // Reversal turns the DAO's newest-first page into display order.
                Collections.reverse(messages);
                return messages;
            }
        });
    }

    /**
     * 从指定消息开始查询到最新的消息，消息不存在时为空列表
     */
    public Observable<List<CubeMessage>> queryMessagesFromSn(final String sessionId, final long sn) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // An unknown sn yields an immutable empty list rather than the whole session.
                CubeMessage message = CubeDBFactory.getMessageDao().queryMessageBySn(sn);
                if (message == null) {
                    return Collections.emptyList();
                }
                // The anchor's timestamp is the lower bound. This result is not reversed, so its
                // order is whatever the DAO returns.
                return CubeDBFactory.getMessageDao().queryMessagesFrom(sessionId, message.getTimestamp(), CubeCustomMessageType.Hide.type);
            }
        });
    }

    /**
     * 未读的@我（或@所有人）的消息
     */
    public Observable<List<CubeMessage>> queryAtMessages(final String sessionId) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // The current user's id is read when the query runs, not when the Observable is
                // built, and only received messages are matched.
                return CubeDBFactory.getMessageDao().queryUnreadAtMessages(sessionId, CubeUI.getInstance().getCubeId(), CubeMessageDirection.Received.getDirection());
            }
        });
    }

    /**
     * 未读的回复我的消息
     */
    public Observable<List<CubeMessage>> queryReplyMessages(final String sessionId) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // Uses the same received-only filter and run-time user id as queryAtMessages.
                return CubeDBFactory.getMessageDao().queryUnreadReplyMessages(sessionId, CubeUI.getInstance().getCubeId(), CubeMessageDirection.Received.getDirection());
            }
        });
    }

    /**
     * 第一条未读消息，没有时发出null
     */
    public Observable<CubeMessage> queryFirstUnreadMessage(final String sessionId) {
        return CubeMessageRepository.this.<CubeMessage>getObservable(new OnSubscribeRoom<CubeMessage>() {
            @Override
            protected CubeMessage get() {
                // Only received messages count, so the user's own sent messages never mark the
                // unread position.
                return CubeDBFactory.getMessageDao().queryFirstUnreadMessage(sessionId, CubeMessageDirection.Received.getDirection());
            }
        });
    }

    /**
     * 按关键字搜索文本消息
     */
    public Observable<List<CubeMessage>> queryMessagesByKey(final CubeSessionType sessionType, final String key) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // The session type becomes a group flag for the DAO: Group gives 1, and every
                // other type gives 0.
                return CubeDBFactory.getMessageDao().queryMessagesByKey(CubeMessageType.Text.type, sessionType == CubeSessionType.Group ? 1 : 0, key);
            }
        });
    }

    /**
     * 按文件名搜索文件消息
     */
    public Observable<List<CubeMessage>> queryFileMessagesByKey(final CubeSessionType sessionType, final String key) {
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // Uses the same group flag as the text search, but matches on File.type.
                return CubeDBFactory.getMessageDao().queryFileMessagesByKey(CubeMessageType.File.type, sessionType == CubeSessionType.Group ? 1 : 0, key);
            }
        });
    }

    /**
     * 删除会话的本地消息，发出会话Id
     */
    public Observable<String> deleteLocalMsg(final String sessionId) {
        return CubeMessageRepository.this.<String>getObservable(new OnSubscribeRoom<String>() {
            @Override
            protected String get() {
                // Both the cache and the message table are cleared. The recent-session row is left
                // alone; CubeSessionRepository.deleteSessionById removes that separately.
                MessageCache.getInstance().remove(sessionId);
                CubeDBFactory.getMessageDao().deleteBySessionId(sessionId);
                return sessionId;
            }
        });
    }

    /**
     * 保存消息
     */
    public Observable<CubeMessage> saveOrUpdate(final CubeMessage message) {
        // Wraps the message in a one-element list and, once the batch is saved, emits the original
        // object instead of the list.
        return saveOrUpdate(Collections.singletonList(message)).map(messages -> message);
    }

    /**
     * 保存消息，并把每个会话最新的消息写入最近会话；空列表发出null
     */
    public Observable<List<CubeMessage>> saveOrUpdate(final List<CubeMessage> messages) {
        // Observable.just(null) emits a single null synchronously on subscribe, without touching
        // the database or the caches.
        if (EmptyUtil.isEmpty(messages)) {
            return Observable.just(null);
        }
        return CubeMessageRepository.this.<List<CubeMessage>>getObservable(new OnSubscribeRoom<List<CubeMessage>>() {
            @Override
            protected List<CubeMessage> get() {
                // latest keeps, per session, the message with the greatest timestamp, and "<="
                // lets a later list entry win a tie. For example, timestamps 5, 9 and 9 in one
                // session keep the third message.
                Map<String, CubeMessage> latest = new HashMap<>();
                for (CubeMessage message : messages) {
                    // Every message goes into the cache before any database write, including
                    // messages that will not become the session preview.
                    MessageCache.getInstance().addData(message.getSessionId(), message);
                    CubeMessage last = latest.get(message.getSessionId());
                    if (last == null || last.getTimestamp() <= message.getTimestamp()) {
                        latest.put(message.getSessionId(), message);
                    }
                }
                // The whole batch is written in one DAO call. Sessions are updated only
                // afterwards, once per session id.
                CubeDBFactory.getMessageDao().saveOrUpdate(messages);
                for (CubeMessage message : latest.values()) {
                    saveSession(message);
                }
                return messages;
            }
        });
    }

    /**
     * Creates the session of this message, or moves an existing one to it unless the session
     * already shows a newer message. isTop, unRead and faceUrl of a stored session are kept.
     */
    private void saveSession(CubeMessage message) {
        // If the stored session's timestamp is strictly newer, this returns early, so an older
        // message arriving late never replaces the preview. An equal timestamp still updates it.
        CubeRecentSession session = CubeDBFactory.getSessionDao().querySessionById(message.getSessionId());
        if (session == null) {
            // A new session is built from the message itself, and its type comes from the
            // message's group flag.
            session = new CubeRecentSession(message);
            session.setSessionType(message.isGroupMessage() ? CubeSessionType.Group : CubeSessionType.P2P);
        } else if (session.getTimestamp() > message.getTimestamp()) {
            return;
        } else {
            session.setSessionName(message.getSessionName());
            session.setMessageJson(message.getMessageJson());
            session.setMessageType(message.getMessageType());
            session.setMessageStatus(message.getMessageStatus());
            session.setMessageDirection(message.getMessageDirection());
            session.setMessageSN(message.getMessageSN());
            session.setTimestamp(message.getTimestamp());
        }
        // Content is set on both the new-session and the update path.
        session.setContent(message.getContent());
        // Cache first, then database, the same order CubeSessionRepository.saveOrUpdate uses.
        SessionCache.getInstance().save(session);
        CubeDBFactory.getSessionDao().saveOrUpdate(session);
    }

    /**
     * Observable.create is lazy, and subscribeOn moves get() onto an io thread at subscription.
     * Results arrive on that thread unless the caller adds observeOn.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribe) {
        return Observable.create(subscribe)
                .subscribeOn(RxSchedulers.io());
    }
}
