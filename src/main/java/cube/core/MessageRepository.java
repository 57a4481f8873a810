/*
 * Query helpers over stored Message rows, each going through the shared Database from
 * DatabaseManager. Every method chains where/and clauses, optional raw SQL, ordering and limits,
 * then runs the query; the conversation queries splice the id into raw SQL after escapeSql doubles
 * its quotes. markConversationReceipted also writes back, passing the updated entities to the
 * message service for saving.
 */
package cube.core;

import cube.db.data.Message;
import cube.service.CubeEngine;
import cube.service.message.MessageEntity;
import cube.service.message.MessageStatus;
import cube.utils.CubePreferences;

import java.util.ArrayList;
import java.util.List;

public class MessageRepository extends CubeEventBase {
    private static final MessageRepository INSTANCE = new MessageRepository();

    private MessageRepository() {}

    public static MessageRepository getInstance() {
        return INSTANCE;
    }

    public Message getMessage(long msgId) {
        return DatabaseManager.getInstance().getDatabase().replaceBinding(Message.class, msgId);
    }

    /**
     * Matches any row whose sn is among the given values; sns must not be null because toArray is
     * called on it.
     */
    public List<Message> getMessagesBySn(List<Long> sns) {
        return DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("sn", "IN", sns.toArray())
                .findAll();
    }

    /**
     * Both bounds are inclusive, so minT equal to maxT returns messages at exactly that timestamp.
     */
    public List<Message> getMessagesByTimeRange(long minT, long maxT) {
        return DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("timestamp", ">=", minT)
                .and("timestamp", "<=", maxT)
                .orderBy("timestamp", true)
                .findAll();
    }

    /**
     * 获取上次登录时间之前最近更新的一条发送成功或接收中消息的更新时间戳
     * @return 该消息的更新时间戳，没有则返回0
     */
    public long getLatestSyncTimestamp() {
        // Limited to rows updated before the last login time whose status is Succeed or Receiving.
        Message message = DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("updateTimestamp", "<", CubePreferences.getLastLoginTimestamp())
                .and("status", "IN", new Object[]{MessageStatus.Succeed.status, MessageStatus.Receiving.status})
                .orderBy("updateTimestamp", true)
                .findFirst();
        return message != null ? message.getUpdateTimestamp() : 0l;
    }

    public List<Message> getConversationMessages(String id, long timeStart, long timeEnd) {
        // A conversation is either one-to-one, matched on sender or receiver when groupId is null,
        // or a group, matched on groupId; the same id is tried against both.
        String safeId = escapeSql(id);
        return DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("timestamp", ">=", timeStart)
                .and("timestamp", "<=", timeEnd)
                .appendSql("AND ((\"groupId\" is null AND (\"sender\" = '" + safeId + "' OR \"receiver\" = '" + safeId
                        + "')) OR (\"groupId\" is not null AND \"groupId\" = '" + safeId + "'))")
                .orderBy("timestamp", true)
                .findAll();
    }


    /**
     * Unlike getConversationMessages the end bound is exclusive, and at most numberLimit rows come
     * back after ordering.
     */
    public List<Message> getConversationMessagesLimited(String id, long timeStart, long timeEnd,int numberLimit) {
        String safeId = escapeSql(id);
        return DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("timestamp", ">=", timeStart)
                .and("timestamp", "<", timeEnd)
                .appendSql("AND ((\"groupId\" is null AND (\"sender\" = '" + safeId + "' OR \"receiver\" = '" + safeId
                        + "')) OR (\"groupId\" is not null AND \"groupId\" = '" + safeId + "'))")
                .orderBy("timestamp", true)
                .limit(numberLimit)
                .findAll();
    }

    /**
     * Selects messages not yet receipted with timestamp up to timeEnd; returns true whenever any
     * were found, even if none had an entity to save.
     */
    public boolean markConversationReceipted(String id, long timeEnd) {
        String safeId = escapeSql(id);
        List<Message> messageList =  DatabaseManager.getInstance().getDatabase().observeAll(Message.class)
                .where("receipted", "=", false)
                .and("timestamp", "<=", timeEnd)
                .appendSql("AND ((\"groupId\" is null AND (\"sender\" = '" + safeId + "' OR \"receiver\" = '" + safeId
                        + "')) OR (\"groupId\" is not null AND \"groupId\" = '" + safeId + "'))")
                .orderBy("timestamp", true)
                .findAll();

        if (null != messageList && !messageList.isEmpty()){
            List<MessageEntity> messageEntityList = new ArrayList<>();

            for(int i = 0; i < messageList.size(); i++){
                // Null rows or entities are skipped rather than failing the batch.
                MessageEntity messageEntity = messageList.get(i) != null ? messageList.get(i).getMessageEntity() : null;
                if (null != messageEntity){
                    messageEntity.setReceipted(true);
                    messageEntityList.add(messageEntity);
                }
            }
            CubeEngine.getInstance().getMessageService().saveMessages(messageEntityList);
            return true;
        }
        return false;
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Example: the id o'k becomes o''k, which SQL reads back as one literal quote inside the
        // string.
        return value != null ? value.replace("'", "''") : null;
    }

}
