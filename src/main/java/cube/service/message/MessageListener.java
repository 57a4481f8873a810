/*
 * The engine's callbacks for message events: send, receive, recall, forward, read receipts,
 * failures, file transfers and sync. File messages report start, progress, pause, resume and
 * completion separately for uploads and downloads.
 */
package cube.service.message;

import cube.service.CubeError;
import cube.service.DeviceInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Message events of the engine.
 */
public interface MessageListener {

    void onSent(MessageEntity message);

    void onReceived(MessageEntity message);

    void onRecalled(MessageEntity message);

    void onForwarded(List<MessageEntity> messages, List<MessageEntity> forwardedMessages);

    void onReceipted(List<MessageEntity> messages, DeviceInfo device);

    void onReceiptedAll(String sessionId, long timestamp, DeviceInfo device);

    void onMessageFailed(MessageEntity message, CubeError error);

    /**
     * The upload flag tells which direction failed.
     */
    void onFileMessageFailed(boolean upload, MessageEntity message, CubeError error);

    void onMessageCanceled(MessageEntity message);

    void onUploadStart(MessageEntity message);

    void onUploading(MessageEntity message, long progress, long total);

    void onUploadPaused(MessageEntity message);

    void onUploadCompleted(MessageEntity message);

    void onDownloadStart(MessageEntity message);

    void onDownloading(MessageEntity message, long progress, long total);

    void onDownloadPaused(MessageEntity message);

    void onDownloadCompleted(MessageEntity message);

    void onResumed(MessageEntity message);

    /**
     * A sync runs as begin, then syncing batches, then end.
     */
    void onMessageSyncBegin();

    void onMessagesSyncing(HashMap<String, List<MessageEntity>> messages);

    void onMessageSyncEnd();

    /** Time from which the engine synchronizes messages for this listener. */
    long getSyncBeginTime();
}
