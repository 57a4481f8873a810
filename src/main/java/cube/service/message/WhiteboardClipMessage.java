package cube.service.message;

import java.io.File;

/**
 * A recorded whiteboard clip (a video file of the whiteboard) sent as a message. The clip's
 * whiteboard name travels in the body attribute "_body_".
 */
public class WhiteboardClipMessage extends WhiteboardMessage {

    private static final long serialVersionUID = 1L;

    private static final String BODY = "_body_";

    public WhiteboardClipMessage(File file, Receiver receiver, Sender sender) {
        super(MessageType.WhiteboardClip, file, receiver, sender, 0L);
    }

    @Override
    public WhiteboardMessage encode() {
        if (getWhiteboard() != null) {
            setHeader(BODY, getWhiteboard());
        }
        return this;
    }

    @Override
    public WhiteboardMessage decode() {
        if (hasHeader(BODY)) {
            setWhiteboard(getHeader(BODY));
        }
        return this;
    }
}
