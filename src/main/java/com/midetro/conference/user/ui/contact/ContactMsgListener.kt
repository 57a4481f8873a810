/*
 * Gives a MessageListener in which every callback writes one info line through LogUtil under TAG
 * and does nothing else. Subclasses can extend it and override only the callbacks they need. No
 * state is kept between calls. getSyncBeginTime is the only member that returns a value.
 */
package com.midetro.conference.user.ui.contact

import com.common.utils.log.LogUtil
import cube.service.CubeError
import cube.service.DeviceInfo
import cube.service.message.MessageEntity
import cube.service.message.MessageListener

/**
 * 消息事件监听，各回调只打印日志
 */
abstract class ContactMsgListener :MessageListener {
    /**
     * This is an instance property, not a constant, so each listener holds its own copy, and
     * subclasses can reuse it for their own log lines.
     */
    val TAG = "ConferenceMsgListener"
    override fun onSent(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * Only the message list goes into the log; the device argument is dropped.
     */
    override fun onReceipted(messages: MutableList<MessageEntity>?, device: DeviceInfo?) {
        LogUtil.i(TAG, "onSent：$messages")
    }

    override fun onMessagesSyncing(messages: HashMap<String, MutableList<MessageEntity>>?) {
        LogUtil.i(TAG, "onSent：$messages")
    }

    /**
     * Only the message is logged; the downloaded and total counts are not written, so the log
     * gives no progress trace.
     */
    override fun onDownloading(
        message: MessageEntity?,
        downloaded: Long,
        total: Long
    ) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * The error is not logged, so a failure shows in the log only as the message it concerned.
     */
    override fun onMessageFailed(
        message: MessageEntity?,
        error: CubeError?
    ) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onMessageSyncEnd() {
        LogUtil.i(TAG, "onSent：")
    }

    override fun onForwarded(
        messages: MutableList<MessageEntity>?,
        forwardedMessages: MutableList<MessageEntity>?
    ) {
        LogUtil.i(TAG, "onSent：$messages")
    }

    override fun onDownloadCompleted(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onUploadPaused(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onDownloadPaused(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * Only the flag is logged here; neither the message nor the error reaches the output.
     */
    override fun onFileMessageFailed(
        flag: Boolean,
        message: MessageEntity?,
        error: CubeError?
    ) {
        LogUtil.i(TAG, "onSent：$flag")
    }

    override fun onRecalled(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * Only msgId is logged; the time and device arguments are ignored.
     */
    override fun onReceiptedAll(
        msgId: String?,
        time: Long,
        device: DeviceInfo?
    ) {
        LogUtil.i(TAG, "onSent：$msgId")
    }

    override fun onResumed(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onUploadStart(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onMessageSyncBegin() {
        LogUtil.i(TAG, "onSent：")
    }

    override fun onMessageCanceled(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onDownloadStart(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * Returns 0 on every call, with no stored value behind it; a subclass that needs another start
     * time must override this.
     */
    override fun getSyncBeginTime(): Long {
        LogUtil.i(TAG, "onSent：")
        return 0
    }

    override fun onUploadCompleted(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }

    /**
     * As with onDownloading, the uploaded and total counts are left out of the log line.
     */
    override fun onUploading(
        message: MessageEntity?,
        uploaded: Long,
        total: Long
    ) {
        LogUtil.i(TAG, "onSent：$message")
    }

    override fun onReceived(message: MessageEntity?) {
        LogUtil.i(TAG, "onSent：$message")
    }


}
