/*
 * Polls the state of group conference cards while their chat session is registered. A session must
 * first be passed to register. addData then keeps each conference card by its "conNo" header and
 * starts a repeating query for it. Each poll posts a "refresh_conference_card" event with the
 * card's message SN. When the returned state is 3 or 4, the card is removed and its poll
 * cancelled. unRegister cancels every poll of the session and drops it.
 */
package cube.ware.service.message.manager;

import com.common.eventbus.EventBusUtil;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.EmptyUtil;
import com.common.utils.ThreadUtil;

import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.repository.ConferenceRepository;
import cube.ware.data.room.model.message.CubeMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 跟踪会议信息变化 {@link cube.ware.data.repository.ConferenceRepository}
 */
public class ConferenceManager {

    private static final ConferenceManager instance = new ConferenceManager();

    /**
     * Session id to a map of conNo to the card message being polled.
     */
    private Map<String, Map<String, CubeMessage>> sessionMap = new ConcurrentHashMap<>();
    /**
     * Scheduled poll per conNo. It is keyed by conNo alone, across sessions.
     */
    private Map<String, Runnable> taskMap = new ConcurrentHashMap<>();

    private ConferenceManager() {
    }

    public static ConferenceManager getInstance() {
        return instance;
    }

    /**
     * Calling this again for a known session keeps its existing cards.
     */
    public void register(String sessionId) {
        //将 Map<String, CubeMessage> 加入 sessionMap
        if (!sessionMap.containsKey(sessionId)) {
            sessionMap.put(sessionId, new ConcurrentHashMap<>());
        }
    }

    public void unRegister(String sessionId) {
        // 清理
        clear(sessionId);
    }

    /**
     * Ignored unless the session is registered and the message is a GroupConferenceCard.
     */
    public void addData(String sessionId, CubeMessage message) {

        Map<String, CubeMessage> map = sessionMap.get(sessionId);
        if (map != null) {
            if (message.getMessageType() == CubeMessageType.GroupConferenceCard) {
                // A second card with the same conNo (the card drawn again) replaces the stored
                // message and its polling.
                map.put(message.getHeader("conNo"), message);
                // 开启循环任务
                startTask(message);
            }
        }
    }

    public void removeData(String sessionId, CubeMessage message) {

        Map<String, CubeMessage> map = sessionMap.get(sessionId);
        if (map != null) {
            if (message.getMessageType() == CubeMessageType.GroupConferenceCard) {
                String conNo = message.getHeader("conNo");
                // Only the copy being polled: an older copy of the card going away leaves it.
                if (map.get(conNo) == message) {
                    map.remove(conNo);
                    stopTask(message);
                }
            }
        }
    }

    /**
     * Removes each card of the session and cancels its poll before dropping the session itself.
     */
    private void clear(String sessionId) {
        if (sessionMap.containsKey(sessionId)) {
            Map<String, CubeMessage> map = sessionMap.get(sessionId);
            if (!EmptyUtil.isEmpty(map)) {
                for (Map.Entry<String, CubeMessage> messageEntry : map.entrySet()) {
                    String key = messageEntry.getKey();
                    CubeMessage message = messageEntry.getValue();
                    if (map.containsKey(key)) {
                        map.remove(key);
                        stopTask(message);
                    }
                }
            }
            sessionMap.remove(sessionId);
        }
    }

    /**
     * Starts at once, then repeats every 15000 ms.
     */
    private void startTask(CubeMessage message) {
        String conNo = message.getHeader("conNo");
        // One poll per conference.
        stopTask(message);
        Runnable task = getConferenceTask(message);
        taskMap.put(conNo, task);
        ThreadUtil.schedule(task, 0, 15 * 1000);
    }

    /**
     * Cancels whatever task is stored for the conNo, including a missing one.
     */
    private void stopTask(CubeMessage message) {
        String conNo = message.getHeader("conNo");
        Runnable task = taskMap.get(conNo);
        taskMap.remove(conNo);
        ThreadUtil.cancelSchedule(task);
    }

    /**
     * The task captures conNo and the original message when it is created. On each run it queries
     * the repository for fresh card info for that conference.
     */
    private Runnable getConferenceTask(CubeMessage msg) {

        String conNo = msg.getHeader("conNo");

        return () -> ConferenceRepository.getInstance().queryConferenceCardInfo(conNo, msg)
                .subscribe(new OnActionSubscriber<CubeMessage>() {
                    @Override
                    public void call(CubeMessage message) {

                        // Listeners identify the card to redraw by its message SN.
                        EventBusUtil.post("refresh_conference_card", message.getMessageSN());

                        int state = Integer.valueOf(message.getHeader("state"));
                        // 会议结束的状态
                        if (state == 3 || state == 4) {
                            // 停止轮询
                            removeData(message.getSessionId(), message);
                        }
                    }
                });
    }

}
