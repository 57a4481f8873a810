/*
 * Builds the recent-session row that stands for all verification messages in the session list,
 * with a fixed id, a fixed name and the SystemMessage type.
 */
package cube.ware.data.mapper;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.message.CubeRecentSession;

/**
 * 会话转换
 */
public class SessionMapper {

    /**
     * 验证消息会话的Id
     */
    public static final String VERIFY_SESSION_ID = "10002";

    /**
     * 构建验证消息会话
     *
     * @param content   最新一条验证消息的描述
     * @param timestamp 最新一条验证消息的时间
     * @param unRead    未读数
     */
    public static CubeRecentSession buildVerifyMessageSession(String content, long timestamp, int unRead) {
        CubeRecentSession session = new CubeRecentSession();
        // Every call uses the same id, so all built rows describe one and the same session.
        session.setSessionId(VERIFY_SESSION_ID);
        session.setSessionName("验证消息");
        session.setSessionType(CubeSessionType.SystemMessage);
        session.setContent(content);
        session.setTimestamp(timestamp);
        session.setUnRead(unRead);
        return session;
    }
}
