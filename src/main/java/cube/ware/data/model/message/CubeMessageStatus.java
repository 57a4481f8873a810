/*
 * Converts message delivery states between integer codes, this enum and the service's
 * MessageEntity status, so a message's state can be stored as a number.
 */
package cube.ware.data.model.message;

import cube.service.message.MessageEntity;
import cube.service.message.MessageStatus;

/**
 * <p>消息状态
 * </p>
 *
 */
public enum CubeMessageStatus {

    None(0), ///< 未知
    Sending(1), ///< 正在发送
    Receiving(2), ///< 待接收
    Succeed(3), ///< 发送或接收成功
    /**
     * Failed uses -1 while None uses 0, so an unset 0 code reads back as None, not Failed.
     */
    Failed(-1); ///< 发送或接收失败

    private int status;

    private CubeMessageStatus(int value) {
        status = value;
    }

    /**
     * Linear search; a code that no constant carries, such as 4, gives None.
     */
    public static CubeMessageStatus parse(int type) {
        for (CubeMessageStatus status : CubeMessageStatus.values()) {
            if (status.status == type) {
                return status;
            }
        }
        return None;
    }

    public static int getType(CubeMessageStatus status) {
        return status.status;
    }

    /**
     * Maps the entity's status one to one; any other status, null included, gives None.
     */
    public static CubeMessageStatus parse(MessageEntity entity) {
        MessageStatus status = entity.getStatus();
        if (status == MessageStatus.Sending) {
            return Sending;
        } else if (status == MessageStatus.Receiving) {
            return Receiving;
        } else if (status == MessageStatus.Succeed) {
            return Succeed;
        } else if (status == MessageStatus.Failed) {
            return Failed;
        } else {
            return None;
        }
    }
}
