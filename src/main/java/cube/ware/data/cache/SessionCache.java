/*
 * Holds recent sessions in a ConcurrentHashMap keyed by session id and answers queries by scanning
 * its values. It can filter by type, total the unread counts, or read one session's count. A save
 * replaces any session with the same id. buildCache only delegates to CubeSessionRepository.
 */
package cube.ware.data.cache;

import android.text.TextUtils;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.room.model.message.CubeRecentSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会话本地缓存
 */
public class SessionCache {
    private static final SessionCache instance = new SessionCache();

    private Map<String, CubeRecentSession> cache = new ConcurrentHashMap<>();//会话缓存

    private SessionCache() {
    }

    public static SessionCache getInstance() {
        return instance;
    }

    /**
     * 从本地缓存中获取某会话
     *
     * @param sessionId
     * @return
     */
    public CubeRecentSession getSession(String sessionId) {
        return cache.get(sessionId);
    }

    /**
     * 缓存是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        return cache.isEmpty();
    }

    /**
     * 获取所有会话
     *
     * @return
     */
    public List<CubeRecentSession> getAllSession() {
        // Returns a fresh list on each call, in no fixed order; the session objects themselves are
        // shared with the cache.
        return new ArrayList<>(cache.values());
    }

    /**
     * 查询指定类型的会话记录
     *
     * @param sessionType
     * @return
     */
    public List<CubeRecentSession> getSessionsByType(CubeSessionType sessionType) {
        List<CubeRecentSession> result = new ArrayList<>();
        for (CubeRecentSession session : cache.values()) {
            // Types are compared with ==, so only the identical CubeSessionType instance matches;
            // an unmatched type gives an empty list, never null.
            if (session.getSessionType() == sessionType) {
                result.add(session);
            }
        }
        return result;
    }

    /**
     * 查询所有会话的未读消息总数
     *
     * @param sessionType 会话类型（未参与统计）
     * @return 未读消息总数
     */
    public int queryUnReadCountByType(CubeSessionType sessionType) {
        int totalUnRead = 0;
        // The sum covers every cached session; for example, sessions with 3, 0 and 5 unread give
        // 8.
        for (CubeRecentSession session : cache.values()) {
            totalUnRead += session.getUnRead();
        }
        return totalUnRead;
    }

    /**
     * 根据会话ID查询未读消息数
     *
     * @param sessionId 查询的会话ID
     * @return 未读消息数
     */
    public int queryUnReadCountById(String sessionId) {
        CubeRecentSession session = cache.get(sessionId);
        // An unknown session returns 0, the same as a known session with nothing unread.
        if (session != null) {
            return session.getUnRead();
        }
        return 0;
    }

    /**
     * 保存或更新单个会话
     *
     * @param session
     */
    public void save(CubeRecentSession session) {
        // Sessions whose id is null or empty are skipped without error.
        if (!TextUtils.isEmpty(session.getSessionId())) {
            cache.put(session.getSessionId(), session);
        }
    }

    /**
     * 保存多个会话
     *
     * @param sessions
     */
    public void save(List<CubeRecentSession> sessions) {
        // sessions must not be null; each element goes through the single save and its id check.
        if (!sessions.isEmpty()) {
            for (CubeRecentSession session : sessions) {
                save(session);
            }
        }
    }

    /**
     * 是否存在指定会话
     *
     * @param sessionId
     * @return
     */
    public boolean contains(String sessionId) {
        return cache.containsKey(sessionId);
    }

    /**
     * 删除某个会话
     *
     * @param sessionId
     */
    public void remove(String sessionId) {
        cache.remove(sessionId);
    }

    public void clear() {
        cache.clear();
    }

    public void buildCache() {
        CubeSessionRepository.getInstance().buildCache();
    }

}
