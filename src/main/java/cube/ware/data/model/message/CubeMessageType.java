package cube.ware.data.model.message;

import cube.service.message.CardMessage;
import cube.service.message.CustomMessage;
import cube.service.message.FileMessage;
import cube.service.message.ImageMessage;
import cube.service.message.MessageEntity;
import cube.service.message.RichContentMessage;
import cube.service.message.TextMessage;
import cube.service.message.VideoClipMessage;
import cube.service.message.WhiteboardMessage;

/**
 * <p>消息类型
 * </p>
 * type is the code stored in the database; value is the adapter view type.
 */
public enum CubeMessageType {

    Unknown("unknown", 0), ///< 未知
    Text("text", 1), ///< 文本消息
    File("file", 2), ///< 文件消息
    Image("image", 3), ///< 图片消息
    Video("video", 4), ///< 视频消息
    Whiteboard("whiteboard", 5), ///< 白板消息
    Card("card", 6), ///< 卡片消息
    RichText("rich_text", 7), ///< 富文本消息
    CustomTips("custom", 8), ///< 自定义消息
    GroupConferenceCard("conference_card", 9); ///< 群会议卡片

    public String type;
    public int value;

    CubeMessageType(String type, int value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Codes with no match, and null, fall back to Unknown.
     */
    public static CubeMessageType parse(String type) {
        for (CubeMessageType messageType : CubeMessageType.values()) {
            if (messageType.type.equals(type)) {
                return messageType;
            }
        }
        return Unknown;
    }

    public static String getType(CubeMessageType messageType) {
        return messageType.type;
    }

    /**
     * Maps an SDK message by its class; subclasses of FileMessage are tested before it. A custom message whose "operate" header names the group
     * conference card becomes GroupConferenceCard.
     */
    public static CubeMessageType parse(MessageEntity entity) {
        if (entity instanceof TextMessage) {
            return Text;
        } else if (entity instanceof ImageMessage) {
            return Image;
        } else if (entity instanceof VideoClipMessage) {
            return Video;
        } else if (entity instanceof WhiteboardMessage) {
            return Whiteboard;
        } else if (entity instanceof FileMessage) {
            return File;
        } else if (entity instanceof CardMessage) {
            return Card;
        } else if (entity instanceof RichContentMessage) {
            return RichText;
        } else if (entity instanceof CustomMessage) {
            if (CubeCustomMessageType.parse(entity.getHeader("operate")) == CubeCustomMessageType.GroupConferenceCard) {
                return GroupConferenceCard;
            }
            return CustomTips;
        }
        return Unknown;
    }
}
