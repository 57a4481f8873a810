package cube.ware.data.builder;

import cube.service.message.CustomMessage;
import cube.service.message.MessageEntity;
import cube.ware.data.model.message.CubeSessionType;

/**
 * 消息构建
 */
public class MessageBuilder {

    /**
     * 构建自定义消息
     *
     * @param sessionType 会话类型，群会话时接收者即群
     * @param senderId    发送者cubeId
     * @param receiverId  接收者cubeId（群会话为群cubeId）
     * @param body        消息体
     * @return
     */
    public static MessageEntity buildCustomMessage(CubeSessionType sessionType, String senderId, String receiverId, String body) {
        CustomMessage message = new CustomMessage(body);
        message.setSender(senderId);
        message.setReceiver(receiverId);
        if (sessionType == CubeSessionType.Group) {
            message.setGroupId(receiverId);
        }
        return message;
    }
}
