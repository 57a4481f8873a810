/*
 * Converts a message's direction between integer codes, this enum and the service's MessageEntity,
 * with None (-1) standing for an unknown direction.
 */
package cube.ware.data.model.message;

import cube.service.message.MessageDirection;
import cube.service.message.MessageEntity;

/**
 * <p>消息方向
 * </p>
 *
 */
public enum CubeMessageDirection {

    None(-1), ///< 未知
    Sent(0), ///< 发送消息
    Received(1); ///< 接收消息

    private int direction;

    private CubeMessageDirection(int value) {
        direction = value;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * An unmatched code, such as 2, gives None rather than an exception.
     */
    public static CubeMessageDirection parse(int type) {
        for (CubeMessageDirection direction : CubeMessageDirection.values()) {
            if (direction.direction == type) {
                return direction;
            }
        }
        return None;
    }

    public static int getType(CubeMessageDirection direction) {
        return direction.direction;
    }

    /**
     * Reads the entity's direction for each comparison. Anything but Sent or Received, null
     * included, maps to None, and a null entity throws.
     */
    public static CubeMessageDirection parse(MessageEntity messageEntity) {
        if (messageEntity.getDirection() == MessageDirection.Sent) {
            return Sent;
        } else if (messageEntity.getDirection() == MessageDirection.Received) {
            return Received;
        } else {
            return None;
        }
    }
}
