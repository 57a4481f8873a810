/*
 * Holds one stored chat message as plain mutable fields, plus a few helpers. Two static methods
 * turn an engine MessageEntity into the session id and session name that a row is grouped under.
 * getCustomHeaderMap and getHeader parse the customHeaders JSON string afresh on each call.
 * isGroupMessage and isReceivedMessage derive flags from groupId and messageDirection. No field is
 * checked against another: every setter stores what it is given, so whoever fills the object must
 * keep sessionId, groupId and messageDirection consistent.
 */
package cube.ware.data.room.model.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cube.service.message.MessageEntity;
import cube.service.message.MessageDirection;
import cube.ware.data.model.message.CubeFileMessageStatus;
import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageStatus;
import cube.ware.data.model.message.CubeMessageType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of the CubeMessage table, keyed by messageSN. Custom message headers are kept as one
 * JSON object in customHeaders and read back through getHeader.
 */
public class CubeMessage implements Serializable {
    // 消息序号
    private long messageSN;
    // 消息类型
    private CubeMessageType messageType = CubeMessageType.Unknown;
    // 消息状态
    private CubeMessageStatus messageStatus = CubeMessageStatus.None;
    // 消息方向
    private CubeMessageDirection messageDirection = CubeMessageDirection.None;
    // 发送者cubeId
    private String senderId;
    // 发送者名称
    private String senderName;
    // 接收者cubeId
    private String receiverId;
    // 接收者名称
    private String receiverName;
    // 群cubeId，单聊为空
    private String groupId;
    // 群名称
    private String groupName;
    // 会话Id
    private String sessionId;
    // 会话名称
    private String sessionName;
    // 时间戳
    private long timestamp;
    // 发送时间
    private long sendTimestamp;
    // 接收时间
    private long receiveTimestamp;
    // 本地文件路径
    private String filePath;
    // 文件名
    private String fileName;
    // 文件地址
    private String fileUrl;
    // 已传输大小
    private long processedSize;
    // 文件大小
    private long fileSize;
    // 文件传输状态
    private CubeFileMessageStatus fileMessageStatus = CubeFileMessageStatus.Unknown;
    // 文件修改时间
    private long lastModified;
    // 图片宽
    private int imgWidth;
    // 图片高
    private int imgHeight;
    // 缩略图路径
    private String thumbPath;
    // 缩略图地址
    private String thumbUrl;
    // 消息内容
    private String content;
    // 表情内容
    private String emojiContent;
    // 时长
    private int duration;
    // 是否已回执
    private boolean isReceipt;
    // 是否匿名（阅后即焚）
    private boolean isAnonymous;
    // 匿名消息计时
    private long anonymousTimestamp;
    // 失效时间
    private long invalidTimestamp;
    // 是否已读
    private boolean isRead;
    // 语音是否已播放
    private boolean isPlay;
    // 是否显示时间
    private boolean isShowTime;
    // 自定义消息类型（operate头）
    private String operate;
    // 卡片标题
    private String cardTitle;
    // 卡片图标
    private String cardIcon;
    // 卡片内容
    private String cardContentJson;
    // 回复内容
    private String replyContentJson;
    // 自定义消息头（JSON）
    private String customHeaders;
    // 消息字符串形式
    private String messageJson;
    // 扩展字段
    private String extension;

    /**
     * 消息所属会话：群消息为群cubeId，单聊为对方cubeId
     */
    public static String getSessionId(MessageEntity messageEntity) {
        // Group messages are checked first, so the direction is never consulted for them.
        if (messageEntity.isGroupMessage()) {
            return messageEntity.getGroupId();
        }
        // For a one-to-one message the session is the other party, which is the receiver when this
        // side sent it. Example: A sends to B with direction Sent, so the session id is B's cube
        // id.
        if (messageEntity.getDirection() == MessageDirection.Sent) {
            return messageEntity.getReceiver().getCubeId();
        }
        // Every direction other than Sent falls through to the sender, Received included. So B's
        // copy of A's message also gets session id A, and each side files the chat under its peer.
        return messageEntity.getSender().getCubeId();
    }

    /**
     * 会话名称：群消息与发出的单聊消息取接收者名称，收到的单聊消息取发送者名称
     */
    public static String getSessionName(MessageEntity messageEntity) {
        // Unlike getSessionId, a group message reads no group-specific field here. It takes the
        // receiver entity's display name, the same branch as an outgoing one-to-one message.
        if (messageEntity.isGroupMessage() || messageEntity.getDirection() == MessageDirection.Sent) {
            return messageEntity.getReceiver().getDisplayName();
        }
        // Received one-to-one messages, and any direction other than Sent, show the sender's
        // display name.
        return messageEntity.getSender().getDisplayName();
    }

    public long getMessageSN() {
        return messageSN;
    }

    public void setMessageSN(long messageSN) {
        this.messageSN = messageSN;
    }

    public CubeMessageType getMessageType() {
        return messageType;
    }

    /**
     * messageType, messageStatus and messageDirection start as Unknown, None and None. These
     * setters store whatever is passed, null included, so the fields are not guaranteed non-null
     * after a set.
     */
    public void setMessageType(CubeMessageType messageType) {
        this.messageType = messageType;
    }

    public CubeMessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(CubeMessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public CubeMessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(CubeMessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Stored as given; no check ties it to groupId, senderId, receiverId or the result of the
     * static getSessionId.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public long getReceiveTimestamp() {
        return receiveTimestamp;
    }

    public void setReceiveTimestamp(long receiveTimestamp) {
        this.receiveTimestamp = receiveTimestamp;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getProcessedSize() {
        return processedSize;
    }

    /**
     * processedSize and fileSize are independent longs; nothing here clamps one to the other or
     * derives a progress ratio.
     */
    public void setProcessedSize(long processedSize) {
        this.processedSize = processedSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public CubeFileMessageStatus getFileMessageStatus() {
        return fileMessageStatus;
    }

    public void setFileMessageStatus(CubeFileMessageStatus fileMessageStatus) {
        this.fileMessageStatus = fileMessageStatus;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmojiContent() {
        return emojiContent;
    }

    public void setEmojiContent(String emojiContent) {
        this.emojiContent = emojiContent;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isReceipt() {
        return isReceipt;
    }

    public void setReceipt(boolean receipt) {
        this.isReceipt = receipt;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.isAnonymous = anonymous;
    }

    public long getAnonymousTimestamp() {
        return anonymousTimestamp;
    }

    public void setAnonymousTimestamp(long anonymousTimestamp) {
        this.anonymousTimestamp = anonymousTimestamp;
    }

    public long getInvalidTimestamp() {
        return invalidTimestamp;
    }

    public void setInvalidTimestamp(long invalidTimestamp) {
        this.invalidTimestamp = invalidTimestamp;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        this.isPlay = play;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        this.isShowTime = showTime;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardContentJson() {
        return cardContentJson;
    }

    public void setCardContentJson(String cardContentJson) {
        this.cardContentJson = cardContentJson;
    }

    public String getReplyContentJson() {
        return replyContentJson;
    }

    public void setReplyContentJson(String replyContentJson) {
        this.replyContentJson = replyContentJson;
    }

    public String getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Takes the raw JSON text, which getCustomHeaderMap parses on every read. Text that Gson
     * cannot read as a string-to-string map is accepted here, and the later reads throw Gson's
     * JsonSyntaxException instead.
     */
    public void setCustomHeaders(String customHeaders) {
        this.customHeaders = customHeaders;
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

    /**
     * 自定义消息头，customHeaders为空时返回空Map。返回的是副本，修改后需setCustomHeaders写回
     */
    public Map<String, String> getCustomHeaderMap() {
        // TextUtils.isEmpty covers both null and the empty string, so an unset field yields an
        // empty mutable HashMap rather than null.
        if (TextUtils.isEmpty(customHeaders)) {
            return new HashMap<>();
        }
        // A new Gson and TypeToken are built on each call, so each read parses the whole string
        // again. The anonymous TypeToken subclass keeps the Map<String, String> type argument that
        // erasure would otherwise drop. Example: {"a":"1"} gives a map with a mapped to 1.
        Map<String, String> map = new Gson().fromJson(customHeaders, new TypeToken<Map<String, String>>() {}.getType());
        // Gson can return null, for example for the JSON literal null, and this fallback keeps the
        // no-null result.
        return map != null ? map : new HashMap<>();
    }

    /**
     * 读取一个自定义消息头，不存在时返回null
     */
    public String getHeader(String key) {
        // Parses the full header JSON on every lookup, so reading several keys costs one parse
        // each; fetching getCustomHeaderMap once is cheaper when many keys are needed. With
        // {"a":"1"}, getHeader("a") gives "1" and getHeader("b") gives null.
        return getCustomHeaderMap().get(key);
    }

    public boolean isGroupMessage() {
        // Judged from groupId alone: null or empty means one-to-one, and neither sessionId nor the
        // direction plays a part.
        return !TextUtils.isEmpty(groupId);
    }

    public boolean isReceivedMessage() {
        // Only Received counts. Sent and the default None both give false, so a message whose
        // direction was never set reads as not received.
        return messageDirection == CubeMessageDirection.Received;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields, leaving out names, file, image, card and reply data.
        // content and customHeaders are printed as stored, so log output carries the message text.
        return "CubeMessage{" +
                "messageSN=" + messageSN +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageDirection=" + messageDirection +
                ", senderId='" + senderId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", timestamp=" + timestamp +
                ", content='" + content + '\'' +
                ", operate='" + operate + '\'' +
                ", customHeaders='" + customHeaders + '\'' +
                '}';
    }
}
