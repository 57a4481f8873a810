package cube.ware.service.conference;

import com.common.utils.log.LogUtil;

import cube.service.CubeError;
import cube.service.DeviceInfo;
import cube.service.message.MessageEntity;
import cube.service.message.MessageListener;

import java.util.HashMap;
import java.util.List;

/**
 * 会议消息回调实现类
 */
public abstract class ConferenceMsgListener implements MessageListener {
    /**
     * Message callbacks that only write a log line, so subclasses override just the events they
     * handle. ConferenceHandle overrides onSent and onReceived and inherits the rest.
     */
    public static final String TAG = "ConferenceMsgListener";

    /**
     * When a message is sent.
     *
     * @param message
     */
    @Override
    public void onSent(MessageEntity message) {
        // Logs the whole message, unlike most callbacks here, which log only their name. A null
        // message would throw at toString.
        LogUtil.i(TAG, "onSent：" + message.toString());
    }

    /**
     * When the progress of uploading a message.
     *
     * @param message
     * @param progress
     * @param totalSize
     */
    @Override
    public void onUploading(MessageEntity message, long progress, long totalSize) {
        LogUtil.i(TAG, "onUploading");
    }

    /**
     * When the uploading task of a message is completed.
     *
     * @param message
     */
    @Override
    public void onUploadCompleted(MessageEntity message) {
        LogUtil.i(TAG, "onUploadCompleted");
    }

    /**
     * When the progress of downloading file.
     *
     * @param message
     * @param progress
     * @param totalSize
     */
    @Override
    public void onDownloading(MessageEntity message, long progress, long totalSize) {
        LogUtil.i(TAG, "onDownloading");
    }

    /**
     * When downloading action is done.
     *
     * @param message
     */
    @Override
    public void onDownloadCompleted(MessageEntity message) {
        LogUtil.i(TAG, "onDownloadCompleted");
    }

    /**
     * When a message is forwarded.
     *
     * @param sequenceIds
     * @param msgList
     */
    @Override
    public void onForwarded(List<MessageEntity> sequenceIds, List<MessageEntity> msgList) {
        LogUtil.i(TAG, "onForwarded");
    }

    /**
     * When a message is recalled or it is notified that a remote party has recalled a message.
     *
     * @param message
     */
    @Override
    public void onRecalled(MessageEntity message) {
        LogUtil.i(TAG, "onRecalled");
    }

    @Override
    public void onReceiptedAll(String s, long l, DeviceInfo deviceInfo) {
        LogUtil.i(TAG, "onReceiptedAll");
    }

    /**
     * When the receipts of a batch of messages have been received.
     *
     * @param list
     */
    @Override
    public void onReceipted(List<MessageEntity> list, DeviceInfo deviceInfo) {
        LogUtil.i(TAG, "onReceipted");
    }

    /**
     * When a message is received.
     *
     * @param message
     */
    @Override
    public void onReceived(MessageEntity message) {
        // Logs the whole message like onSent. Subclasses call this first through super.
        LogUtil.i(TAG, "onReceived:" + message.toString());
    }

    /**
     * When a message cannot be delivered to a receiver.
     *
     * @param message
     * @param cubeError
     */
    @Override
    public void onMessageFailed(MessageEntity message, CubeError cubeError) {
        LogUtil.i(TAG, "onMessageFailed");
    }

    /**
     * When a file uploading/downloading failed.
     *
     * @param b
     * @param message
     * @param cubeError
     */
    @Override
    public void onFileMessageFailed(boolean b, MessageEntity message, CubeError cubeError) {
        LogUtil.i(TAG, "onFileMessageFailed");
    }

    @Override
    public void onMessageCanceled(MessageEntity message) {
        LogUtil.i(TAG, "onMessageCanceled");
    }

    /**
     * When the uploading task of a message is started to run.
     *
     * @param message
     */
    @Override
    public void onUploadStart(MessageEntity message) {
        LogUtil.i(TAG, "onUploadStart");
    }

    /**
     * When the downloading task of a message is started to run.
     *
     * @param message
     */
    @Override
    public void onDownloadStart(MessageEntity message) {
        LogUtil.i(TAG, "onDownloadStart");
    }

    /**
     * When the uploading task of a message is paused.
     *
     * @param message
     */
    @Override
    public void onUploadPaused(MessageEntity message) {
        LogUtil.i(TAG, "onUploadPaused");
    }

    /**
     * When the downloading task of a message is paused.
     *
     * @param message
     */
    @Override
    public void onDownloadPaused(MessageEntity message) {
        LogUtil.i(TAG, "onDownloadPaused");
    }

    /**
     * When a unfinished messaging or downloading task was resumed.
     *
     * @param message
     */
    @Override
    public void onResumed(MessageEntity message) {
        LogUtil.i(TAG, "onResumed");
    }

    @Override
    public void onMessageSyncBegin() {
        LogUtil.i(TAG, "onMessageSyncBegin");
    }

    /**
     * When a group of message are synchronized from the server.
     *
     * @param syncMessages
     */
    @Override
    public void onMessagesSyncing(HashMap<String, List<MessageEntity>> syncMessages) {
        LogUtil.i(TAG, "onMessagesSyncing");
    }

    @Override
    public void onMessageSyncEnd() {
        LogUtil.i(TAG, "onMessageSyncEnd");
    }

    /**
     * Always returns 0. Nothing in this class tracks a sync position.
     */
    @Override
    public long getSyncBeginTime() {
        return 0;
    }
}
