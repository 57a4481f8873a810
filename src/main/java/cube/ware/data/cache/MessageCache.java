/*
 * Keeps recent messages per session. An outer CustomLRUCache, created with a size of
 * SESSION_MAX_NUM (50), maps each session id to a ConcurrentHashMap keyed by getMessageSN().
 * addData holds each session near MESSAGE_MAX_NUM (20) by trimming old entries before it inserts,
 * and getMessages returns a copy sorted by timestamp. buildCache only delegates to
 * CubeMessageRepository.
 */
package cube.ware.data.cache;

import com.common.cache.CustomLRUCache;
import com.common.utils.EmptyUtil;

import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.data.room.model.message.CubeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息本地缓存
 */
public class MessageCache {
    public static final int SESSION_MAX_NUM = 50;
    public static final int MESSAGE_MAX_NUM = 20;
    private static final MessageCache instance = new MessageCache();

    private CustomLRUCache<String, Map<Long, CubeMessage>> cache = new CustomLRUCache<String, Map<Long, CubeMessage>>(SESSION_MAX_NUM);//缓存

    private MessageCache() {
    }

    public static MessageCache getInstance() {
        return instance;
    }

    /**
     * 从本地缓存中获取指定会话的消息记录列表
     *
     * @param sessionId
     * @return
     */
    public List<CubeMessage> getMessages(String sessionId) {
        Map<Long, CubeMessage> messageMap = cache.get(sessionId);
        if (messageMap != null) {
            List<CubeMessage> messageList = new ArrayList<>(messageMap.values());//将消息放入到集合中，随后对其进行排序
            // Sorts oldest first, and the long difference is reduced to -1, 0 or 1 rather than
            // being cast to int, which would lose the sign for gaps outside the int range.
            Collections.sort(messageList, (message, message1) -> {
                long msgTime1 = message.getTimestamp();
                long msgTime2 = message1.getTimestamp();
                long diff = msgTime1 - msgTime2;
                return diff > 0 ? 1 : diff == 0 ? 0 : -1;
            });
            return messageList;
        }
        return null;
    }

    public void setNewData(String sessionId, List<CubeMessage> messages) {
        // Removing first drops cached messages that are not in the new list; an empty list leaves
        // the session uncached.
        cache.remove(sessionId);
        addData(sessionId, messages);
    }

    /**
     * 保存单条消息
     *
     * @param sessionId
     * @param message
     */
    public void addData(String sessionId, CubeMessage message) {
        addData(sessionId, Collections.singletonList(message));
    }

    /**
     * 保存多条消息
     *
     * @param sessionId
     * @param newData
     */
    public void addData(String sessionId, List<CubeMessage> newData) {
        // Returns before touching the cache, so an empty batch never creates a session entry.
        if (EmptyUtil.isEmpty(newData)) {
            return;
        }

        Map<Long, CubeMessage> messageMap = cache.get(sessionId);
        if (messageMap == null) {
            //尚未缓存
            messageMap = new ConcurrentHashMap<>(MESSAGE_MAX_NUM);
            cache.put(sessionId, messageMap);
        }
        // Example: 15 cached plus 8 new gives 23, which is over 20, so the 8 oldest cached
        // messages are removed. That leaves 7, and the 8 new ones bring the map to 15 when their
        // getMessageSN() values are all new.
        int allSize = messageMap.size() + newData.size();//map内已缓存消息数 + 新增数 = 总数
        if (allSize > MESSAGE_MAX_NUM) {//总数大于20应清除多缓存消息
            // When the batch alone reaches 20, the map is emptied and only the last 20 items of
            // the list are kept; for example, 30 new messages keep positions 10 to 29.
            if (newData.size() >= MESSAGE_MAX_NUM) {//新增的消息就多于20，那么清空缓存
                messageMap.clear();
                newData = newData.subList(newData.size() - MESSAGE_MAX_NUM, newData.size());//只缓存20条最新需要的消息
            } else if (!messageMap.isEmpty()) {
                List<CubeMessage> messageList = new ArrayList<>(messageMap.values());//将已缓存的消息放入到集合中
                // 按时间升序排列，先删除最旧的消息
                Collections.sort(messageList, (message, message1) -> Long.compare(message.getTimestamp(), message1.getTimestamp()));
                // 删除数量不超过已缓存的消息数
                int removeIndex = Math.min(newData.size(), messageList.size());
                for (int i = 0; i < removeIndex; i++) {
                    // Entries are removed by getMessageSN(), the same key used when they were
                    // stored.
                    messageMap.remove(messageList.get(i).getMessageSN());
                }
            }
        }

        for (final CubeMessage message : newData) {//将新的消息刷入到缓存中
            // A new message whose getMessageSN() is already cached replaces that entry rather than
            // adding one, so the final count can be below the sum checked above.
            messageMap.put(message.getMessageSN(), message);
        }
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
     * 是否存在指定会话
     *
     * @param sessionId
     * @return
     */
    public boolean containsKey(String sessionId) {
        return cache.containsKey(sessionId);
    }

    /**
     * 是否存在指定会话的指定消息
     *
     * @param sessionId
     * @param messageSN
     * @return
     */
    public boolean containsKey(String sessionId, long messageSN) {
        if (cache.containsKey(sessionId)) {
            Map<Long, CubeMessage> messageMap = cache.get(sessionId);
            if (EmptyUtil.isNotEmpty(messageMap)) {
                // messageSN is boxed to Long to match the map's key type; a missing or empty
                // session answers false.
                return messageMap.containsKey(messageSN);
            }
        }
        return false;
    }

    /**
     * 删除某会话
     *
     * @param sessionId
     */
    public void remove(String sessionId) {
        cache.remove(sessionId);
    }

    /**
     * 删除某会话的指定消息
     *
     * @param sessionId
     * @param messageSN
     */
    public void remove(String sessionId, long messageSN) {
        if (cache.containsKey(sessionId)) {// 存在该会话
            Map<Long, CubeMessage> messageMap = cache.get(sessionId);
            if (EmptyUtil.isNotEmpty(messageMap)) {
                messageMap.remove(messageSN);
            }
        }
    }

    public void clear() {
        cache.clear();
    }

    public void buildCache() {
        CubeMessageRepository.getInstance().buildCache();
    }

}
