/*
 * Callback contract for file message uploads, reporting progress as offset and length, then either
 * completion or failure with a CubeError.
 */
package cube.ware.service.message.chat.fragment.Listener;

import cube.service.CubeError;
import cube.service.message.FileMessage;

public interface FileMessageUploadListener {

    void onUploading(FileMessage message, long offset, long length);

    void onUploadCompleted(FileMessage message);

    void onUploadFailed(FileMessage message, CubeError e);
}
