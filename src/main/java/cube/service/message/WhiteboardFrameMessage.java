package cube.service.message;

/**
 * A whiteboard frame (the exported drawing of a whiteboard) sent as a message. The frame travels
 * in the body attribute "_body_".
 */
public class WhiteboardFrameMessage extends WhiteboardMessage {

    private static final long serialVersionUID = 1L;

    private static final String BODY = "_body_";

    public WhiteboardFrameMessage(String frame) {
        super(MessageType.Whiteboard, 0L);
        setWhiteboard(frame);
        encode();
    }

    /** Writes the frame into the body. */
    @Override
    public WhiteboardMessage encode() {
        if (getWhiteboard() != null) {
            setHeader(BODY, getWhiteboard());
        }
        return this;
    }

    /** Reads the frame back from the body. */
    @Override
    public WhiteboardMessage decode() {
        if (hasHeader(BODY)) {
            setWhiteboard(getHeader(BODY));
        }
        return this;
    }
}
