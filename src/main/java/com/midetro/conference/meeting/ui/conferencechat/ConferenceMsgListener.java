/*
 * Gives a base MessageListener for conference chat. Each message callback only writes its name to
 * the log under one tag, and onReceived and onSent also log the entity's string form. A subclass
 * can override just the events it handles and inherit logging for the rest. The sync start time it
 * reports is zero.
 */
package com.midetro.conference.meeting.ui.conferencechat;

import com.common.utils.log.LogUtil;

import cube.service.CubeError;
import cube.service.DeviceInfo;
import cube.service.message.MessageEntity;
import cube.service.message.MessageListener;

import java.util.HashMap;
import java.util.List;

public abstract class ConferenceMsgListener implements MessageListener {

  public final static String TAG = "ConferenceMsgListener";

  /**
   * Returns 0 as the time from which message sync should begin. A subclass must override this to
   * report any other start time.
   */
  @Override public long getSyncBeginTime() {
    return 0;
  }

  /**
   * The entity must not be null, because toString is called on it to build the log text.
   */
  @Override public void onReceived(MessageEntity messageEntity) {
    LogUtil.i(TAG, "onReceived:" + messageEntity.toString());

  }

  /**
   * Logs the sent entity in full, like onReceived. A subclass that overrides this loses the log
   * line unless it calls super.
   */
  @Override public void onSent(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onSent\uff1a" + messageEntity.toString());

  }

  @Override public void onRecalled(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onRecalled");

  }

  /**
   * Both forwarded lists are ignored here, and only the event name is logged.
   */
  @Override public void onForwarded(List<MessageEntity> list, List<MessageEntity> list1) {

    LogUtil.i(TAG, "onForwarded");

  }

  @Override public void onReceipted(List<MessageEntity> list, DeviceInfo deviceInfo) {
    LogUtil.i(TAG, "onReceipted");

  }

  /**
   * The string, timestamp and device details passed with the all-read receipt are not logged.
   */
  @Override public void onReceiptedAll(String s, long l, DeviceInfo deviceInfo) {
    LogUtil.i(TAG, "onReceiptedAll");

  }

  @Override public void onMessageFailed(MessageEntity messageEntity, CubeError cubeError) {
    LogUtil.i(TAG, "onMessageFailed");

  }

  @Override
  public void onFileMessageFailed(boolean b, MessageEntity messageEntity, CubeError cubeError) {
    LogUtil.i(TAG, "onFileMessageFailed");

  }

  @Override public void onMessageCanceled(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onMessageCanceled");

  }

  @Override public void onUploadStart(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onUploadStart");

  }

  /**
   * Called with progress counts. This default ignores current and total, so a subclass must
   * override it to show upload progress.
   */
  @Override public void onUploading(MessageEntity messageEntity, long current, long total) {

    LogUtil.i(TAG, "onUploading");

  }

  @Override public void onUploadPaused(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onUploadPaused");

  }

  @Override public void onUploadCompleted(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onUploadCompleted");

  }

  @Override public void onDownloadStart(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onDownloadStart");

  }

  /**
   * Like onUploading, this ignores the byte counts and logs only that a download step happened.
   */
  @Override public void onDownloading(MessageEntity messageEntity, long current, long total) {
    LogUtil.i(TAG, "onDownloading");

  }

  @Override public void onDownloadPaused(MessageEntity messageEntity) {
    LogUtil.i(TAG, "onDownloadPaused");

  }

  @Override public void onDownloadCompleted(MessageEntity messageEntity) {
    LogUtil.i(TAG, "onDownloadCompleted");

  }

  @Override public void onResumed(MessageEntity messageEntity) {

    LogUtil.i(TAG, "onResumed");

  }

  @Override public void onMessageSyncBegin() {
    LogUtil.i(TAG, "onMessageSyncBegin");

  }

  /**
   * Messages arrive grouped in a map keyed by string. None are logged or kept here, so a subclass
   * has to handle them.
   */
  @Override public void onMessagesSyncing(HashMap<String, List<MessageEntity>> messages) {
    LogUtil.i(TAG, "onMessagesSyncing");
  }

  @Override public void onMessageSyncEnd() {
    LogUtil.i(TAG, "onMessageSyncEnd");

  }
}
