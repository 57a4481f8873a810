/*
 * Entry in the recent-conversation list, built from an SDK MessageEntity or from an existing
 * CubeMessage. Both constructors copy the same message-derived fields: session id and name, JSON
 * text, type, status, direction, serial number and timestamp. Face URL, session type, pin flag,
 * unread count, content and extension keep their defaults until a setter is called. Identity
 * depends only on sessionId, so hash-based collections hold at most one entry per session.
 */
package cube.ware.data.room.model.message;

import cube.service.message.MessageEntity;
import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageStatus;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.model.message.CubeSessionType;

import java.io.Serializable;

public class CubeRecentSession implements Serializable {
    // 会话Id
    private String sessionId;
    // 会话名称
    private String sessionName;
    // 头像地址
    private String faceUrl;
    // 会话类型
    private CubeSessionType sessionType = CubeSessionType.None;
    // 是否置顶
    private boolean isTop;
    // 未读数量
    private int unRead;
    // 消息内容
    private String content;
    // 消息序号
    private long messageSN;
    // 时间戳
    private long timestamp;
    // 消息类型
    private CubeMessageType messageType = CubeMessageType.Unknown;
    // 消息方向
    private CubeMessageDirection messageDirection = CubeMessageDirection.None;
    // 消息状态
    private CubeMessageStatus messageStatus = CubeMessageStatus.None;
    // 消息字符串形式
    private String messageJson;
    // 扩展字段
    private String extension;

    /**
     * Leaves sessionId null; set it before calling equals or hashCode or placing the object in a
     * set or map, because both read sessionId directly.
     */
    public CubeRecentSession() {}

    /**
     * Gets the session id and name from CubeMessage's static helpers and parses type, status and
     * direction from the entity, keeping the entity's toString as the stored JSON.
     */
    public CubeRecentSession(MessageEntity messageEntity) {
        this.sessionId = CubeMessage.getSessionId(messageEntity);
        this.sessionName = CubeMessage.getSessionName(messageEntity);
        this.messageJson = messageEntity.toString();
        this.messageType = CubeMessageType.parse(messageEntity);
        this.messageStatus = CubeMessageStatus.parse(messageEntity);
        this.messageDirection = CubeMessageDirection.parse(messageEntity);
        this.messageSN = messageEntity.getSerialNumber();
        this.timestamp = messageEntity.getTimestamp();
    }

    /**
     * Copies the already parsed values from the CubeMessage instead of parsing again.
     */
    public CubeRecentSession(CubeMessage message) {
        this.sessionId = message.getSessionId();
        this.sessionName = message.getSessionName();
        this.messageJson = message.getMessageJson();
        this.messageType = message.getMessageType();
        this.messageStatus = message.getMessageStatus();
        this.messageDirection = message.getMessageDirection();
        this.messageSN = message.getMessageSN();
        this.timestamp = message.getTimestamp();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public CubeSessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(CubeSessionType sessionType) {
        this.sessionType = sessionType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CubeMessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(CubeMessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getMessageSN() {
        return this.messageSN;
    }

    public void setMessageSN(long sn) {
        this.messageSN = sn;
    }

    public CubeMessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(CubeMessageType messageType) {
        this.messageType = messageType;
    }

    public CubeMessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(CubeMessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageJson() {
        return messageJson;
    }

    public void setMessageJson(String messageJson) {
        this.messageJson = messageJson;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isGroupSession() {
        return sessionType == CubeSessionType.Group;
    }

    /**
     * true only for Received; None and any other direction give false.
     */
    public boolean isReceivedMessage() {
        return messageDirection == CubeMessageDirection.Received;
    }

    @Override
    public String toString() {
        return "CubeRecentSession{" +
                "sessionId='" + sessionId + '\'' +
                ", sessionName='" + sessionName + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", sessionType=" + sessionType +
                ", isTop=" + isTop +
                ", unRead=" + unRead +
                ", content='" + content + '\'' +
                ", messageSN=" + messageSN +
                ", timestamp=" + timestamp +
                ", messageType=" + messageType +
                ", messageDirection=" + messageDirection +
                ", messageStatus=" + messageStatus +
                ", messageJson='" + messageJson + '\'' +
                ", extension='" + extension + '\'' +
                '}';
    }

    /**
     * Two entries with the same sessionId are equal even if unread count, content or timestamp
     * differ, so a refreshed entry for a session matches the old one in lists and sets; a null or
     * non-session argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CubeRecentSession)) {
            return false;
        }
        CubeRecentSession session = (CubeRecentSession) obj;
        return sessionId.equals(session.sessionId);
    }

    /**
     * Uses the same single field as equals, so equal sessions hash alike.
     */
    @Override
    public int hashCode() {
        return sessionId.hashCode();
    }
}
