package cube.ware.service.message;

import com.common.eventbus.EventBusUtil;

import cube.ware.data.cache.SessionCache;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.message.CubeRecentSession;

/**
 * Message actions of the chat screens.
 */
public class MessageApi {

    /**
     * Marks the chat of message read up to it: its session's unread count goes to 0 and the
     * unread count of its type is refreshed.
     */
    public static void receiptMessage(CubeMessage message) {
        CubeRecentSession session = SessionCache.getInstance().getSession(message.getSessionId());
        if (session == null || session.getUnRead() == 0) {
            return;
        }
        session.setUnRead(0);
        CubeSessionRepository.getInstance().saveOrUpdate(session).subscribe(s -> {
            EventBusUtil.post("refresh_one_session", s.getSessionId());
            CubeSessionRepository.getInstance().refreshSessionUnreadCount(s.isGroupSession() ? CubeSessionType.Group : CubeSessionType.P2P);
        }, e -> {
        });
    }
}
