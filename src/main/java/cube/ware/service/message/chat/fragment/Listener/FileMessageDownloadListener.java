/*
 * Callback contract for file message downloads, reporting progress as offset and length and then
 * completion.
 */
package cube.ware.service.message.chat.fragment.Listener;

import cube.service.message.FileMessage;

public interface FileMessageDownloadListener {

    /**
     * 文件下载进度
     */
    void onDownloading(FileMessage message, long offset, long length);

    /**
     * 文件下载完成
     */
    void onDownloadCompleted(FileMessage message);
}
