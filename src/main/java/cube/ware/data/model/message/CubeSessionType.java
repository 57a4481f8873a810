/*
 * Lists conversation kinds with integer codes for storage. A kind can be looked up from a code,
 * and a constant's code can be read through a static or an instance method.
 */
package cube.ware.data.model.message;

/**
 * <p>会话类型
 * </p>
 *
 */
public enum CubeSessionType {

    None(-1), ///< 未知
    P2P(0), ///< 单聊
    Group(1), ///< 群聊（讨论组或普通群）
    Secret(2), ///< 密聊
    SystemMessage(3), ///< 系统消息聊天
    ServiceNumber(4); ///< 服务号聊天

    private int type;

    private CubeSessionType(int value) {
        type = value;
    }

    /**
     * Unlike the other enums here, a code outside -1 to 4, such as 9, falls back to P2P rather
     * than None.
     */
    public static CubeSessionType parse(int type) {
        for (CubeSessionType sessionType : CubeSessionType.values()) {
            if (sessionType.type == type) {
                return sessionType;
            }
        }
        return P2P;
    }

    public static int getType(CubeSessionType sessionType) {
        return sessionType.type;
    }

    public int getType() {
        return type;
    }
}
