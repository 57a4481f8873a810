/*
 * Sends text, picture, video and file messages through the engine's message service, and stores
 * each message the service reports as sent or received. The first getInstance() registers one
 * listener. Its save() maps the entity to a CubeMessage and builds the CubeRecentSession from it,
 * keeping the cached session's pin, name and unread count. It then writes the message and the
 * session, in that order, before posting the refresh events.
 */
package cube.ware.service.message.manager;

import android.graphics.BitmapFactory;

import com.common.eventbus.EventBusUtil;

import java.io.File;
import java.util.Locale;

import cube.service.CubeEngine;
import cube.service.message.FileMessage;
import cube.service.message.ImageMessage;
import cube.service.message.MessageEntity;
import cube.service.message.Receiver;
import cube.service.message.TextMessage;
import cube.service.message.VideoClipMessage;
import cube.ware.core.CubeConstants;
import cube.ware.data.cache.SessionCache;
import cube.ware.data.mapper.MessageMapper;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.service.conference.ConferenceMsgListener;
import cube.ware.service.message.chat.helper.AtHelper;

/**
 * Sends chat messages through the engine's message service and keeps what is sent and received in
 * the local message and session tables: each one is stored, its session takes it as the last
 * message (a received one adds one unread), then "refresh_one_session" (session id) and
 * "refresh_recent_session" (session type) are posted.
 */
public class MessageManager {

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile MessageManager mInstance;

    /**
     * Sent messages reach the mapper marked read, and received ones marked unread.
     */
    private final ConferenceMsgListener mListener = new ConferenceMsgListener() {
        @Override
        public void onSent(MessageEntity message) {
            super.onSent(message);
            save(message, true);
        }

        @Override
        public void onReceived(MessageEntity message) {
            super.onReceived(message);
            save(message, false);
        }
    };

    /**
     * The constructor is private and registers the listener, so the listener is added once, by the
     * first getInstance().
     */
    private MessageManager() {
        CubeEngine.getInstance().getMessageService().addMessageListener(mListener);
    }

    public static MessageManager getInstance() {
        if (mInstance == null) {
            synchronized (MessageManager.class) {
                if (mInstance == null) {
                    mInstance = new MessageManager();
                }
            }
        }
        return mInstance;
    }

    public void sendTextMessage(CubeSessionType sessionType, Receiver receiver, String text) {
        TextMessage message = new TextMessage(text);
        message.setReceiver(receiver);
        CubeEngine.getInstance().getMessageService().sendMessage(message);
    }

    /**
     * Sends the file at path: a picture as a picture message (origin is kept as its "origin"
     * header), a video as a video clip, anything else as a file.
     */
    public void sendFileMessage(CubeSessionType sessionType, Receiver receiver, String path, boolean isAnonymous, boolean origin) {
        File file = new File(path);
        FileMessage message;
        if (isImage(path)) {
            ImageMessage image = new ImageMessage(file);
            // inJustDecodeBounds reads only the picture's width and height from the file, without
            // loading its pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            image.setWidth(options.outWidth);
            image.setHeight(options.outHeight);
            image.setHeader("origin", origin);
            message = image;
        } else if (isVideo(path)) {
            message = new VideoClipMessage(file);
        } else {
            message = new FileMessage(file);
        }
        message.setReceiver(receiver);
        // The anonymous flag applies to all three kinds of message.
        message.setAnonymous(isAnonymous);
        CubeEngine.getInstance().getMessageService().sendMessage(message);
    }

    /**
     * Sends the file at path as a plain file, whatever it holds (oversized pictures, picked files).
     */
    public void sendImageFileMessage(CubeSessionType sessionType, Receiver receiver, String path) {
        FileMessage message = new FileMessage(new File(path));
        message.setReceiver(receiver);
        CubeEngine.getInstance().getMessageService().sendMessage(message);
    }

    private void save(MessageEntity entity, boolean isRead) {
        // A sent entity is marked read whatever isRead says, since !entity.isReceived() is true
        // for it.
        CubeMessage message = MessageMapper.convertTo(entity, isRead || !entity.isReceived());
        CubeRecentSession session = new CubeRecentSession(message);
        String content = message.getContent();
        session.setContent(content == null ? "" : AtHelper.replaceAtTag(content));
        session.setSessionType(message.isGroupMessage() ? CubeSessionType.Group : CubeSessionType.P2P);
        // The cached session, if any, supplies the pin and, when the new session has no name, the
        // name.
        CubeRecentSession old = SessionCache.getInstance().getSession(message.getSessionId());
        if (old != null) {
            session.setTop(old.isTop());
            if (session.getSessionName() == null) {
                session.setSessionName(old.getSessionName());
            }
        }
        // Worked case: a cached session with 3 unread plus a new unread message gives 4; a read or
        // sent message keeps 3; with no cached session the count starts at 0 or 1.
        session.setUnRead((old != null ? old.getUnRead() : 0) + (message.isRead() ? 0 : 1));
        // The session is written only after the message write succeeds; events are posted only
        // after both, and an error in either posts nothing.
        CubeMessageRepository.getInstance().saveOrUpdate(message)
                .flatMap(m -> CubeSessionRepository.getInstance().saveOrUpdate(session))
                .subscribe(s -> {
                    EventBusUtil.post("refresh_one_session", s.getSessionId());
                    EventBusUtil.post(CubeConstants.Event.refresh_recent_session, s.getSessionType());
                }, e -> {
                });
    }

    private static boolean isImage(String path) {
        // Locale.ROOT keeps the lower-casing the same in every locale, so "A.JPG" matches ".jpg".
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov");
    }
}
