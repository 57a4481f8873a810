package cube.ware.data.model.message;

/**
 * <p>自定义消息类型，取自自定义消息的 "operate" 头
 * </p>
 */
public enum CubeCustomMessageType {

    Hide("hide"), ///< 隐藏消息，仅用于生成会话，不在聊天界面显示
    GroupConferenceCard("conference_card"), ///< 群会议卡片

    Unknown("unknown"); ///< 未知

    public String type;

    CubeCustomMessageType(String type) {
        this.type = type;
    }

    /**
     * Types with no match, and null, fall back to Unknown.
     */
    public static CubeCustomMessageType parse(String type) {
        for (CubeCustomMessageType customType : CubeCustomMessageType.values()) {
            if (customType.type.equals(type)) {
                return customType;
            }
        }
        return Unknown;
    }
}
