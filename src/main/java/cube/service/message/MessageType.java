package cube.service.message;

/**
 * Kind of a message; type is the name written as "type" in message JSON.
 */
public enum MessageType {

    Unknown("unknown"),
    Text("text"),
    File("file"),
    Image("image"),
    VideoClip("videoclip"),
    Custom("custom"),
    Card("card"),
    RichContent("richcontent"),
    Whiteboard("whiteboard"),
    WhiteboardClip("whiteboardclip");

    public final String type;

    MessageType(String type) {
        this.type = type;
    }

    /** Unknown names give Unknown. */
    public static MessageType parse(String type) {
        for (MessageType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return Unknown;
    }
}
