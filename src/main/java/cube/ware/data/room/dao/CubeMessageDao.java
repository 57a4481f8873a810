package cube.ware.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cube.ware.data.room.model.message.CubeMessage;

import java.util.List;

/**
 * DAO for CubeMessage. Pages are read newest first; hideOperate is the operate value of messages
 * that exist only to create a session and are never listed.
 */
@Dao
public abstract class CubeMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(CubeMessage... messages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrUpdate(List<CubeMessage> messages);

    @Query("DELETE FROM CubeMessage WHERE sessionId = :sessionId")
    public abstract void deleteBySessionId(String sessionId);

    /**
     * Returns null when no message has this sn.
     */
    @Query("SELECT * FROM CubeMessage WHERE messageSN = :sn")
    public abstract CubeMessage queryMessageBySn(long sn);

    @Query("SELECT * FROM CubeMessage WHERE sessionId = :sessionId AND timestamp < :timestamp AND (operate IS NULL OR operate != :hideOperate) ORDER BY timestamp DESC LIMIT :count")
    public abstract List<CubeMessage> queryMessagesBefore(String sessionId, long timestamp, int count, String hideOperate);

    @Query("SELECT * FROM CubeMessage WHERE sessionId = :sessionId AND timestamp >= :timestamp AND (operate IS NULL OR operate != :hideOperate) ORDER BY timestamp ASC")
    public abstract List<CubeMessage> queryMessagesFrom(String sessionId, long timestamp, String hideOperate);

    /**
     * Unread received messages whose content names the given cube id (an @ of a member) or the
     * session id (an @ of everyone).
     */
    @Query("SELECT * FROM CubeMessage WHERE sessionId = :sessionId AND isRead = 0 AND messageDirection = :received AND (content LIKE '%' || :cubeId || '%' OR content LIKE '%' || :sessionId || '%') ORDER BY timestamp ASC")
    public abstract List<CubeMessage> queryUnreadAtMessages(String sessionId, String cubeId, int received);

    /**
     * Unread received replies whose reply JSON names the given cube id.
     */
    @Query("SELECT * FROM CubeMessage WHERE sessionId = :sessionId AND isRead = 0 AND messageDirection = :received AND replyContentJson LIKE '%' || :cubeId || '%' ORDER BY timestamp ASC")
    public abstract List<CubeMessage> queryUnreadReplyMessages(String sessionId, String cubeId, int received);

    /**
     * Returns null when the session has no unread received message.
     */
    @Query("SELECT * FROM CubeMessage WHERE sessionId = :sessionId AND isRead = 0 AND messageDirection = :received ORDER BY timestamp ASC LIMIT 1")
    public abstract CubeMessage queryFirstUnreadMessage(String sessionId, int received);

    /**
     * isGroup 1 searches group messages (non-empty groupId), 0 one-to-one messages.
     */
    @Query("SELECT * FROM CubeMessage WHERE messageType = :messageType AND content LIKE '%' || :key || '%' AND (groupId IS NOT NULL AND groupId != '') = :isGroup ORDER BY timestamp DESC")
    public abstract List<CubeMessage> queryMessagesByKey(String messageType, int isGroup, String key);

    @Query("SELECT * FROM CubeMessage WHERE messageType = :messageType AND fileName LIKE '%' || :key || '%' AND (groupId IS NOT NULL AND groupId != '') = :isGroup ORDER BY timestamp DESC")
    public abstract List<CubeMessage> queryFileMessagesByKey(String messageType, int isGroup, String key);
}
