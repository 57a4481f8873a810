/*
 * Nine callbacks, each naming its transfer by the caller's identifier. A finished upload reports a
 * FileInfo and a finished download a local File. Failures of either kind come with a CubeError.
 */
package cube.service.file;

import cube.service.CubeError;

import java.io.File;

/**
 * Progress of the engine's file uploads and downloads, keyed by the caller's identifier.
 */
public interface FileManagerListener {

    void onFileUploading(String identifier, long progress, long total);

    void onFileUploadCompleted(String identifier, FileInfo fileInfo);

    void onFileUploadFailed(String identifier, CubeError error);

    void onFileUploadPaused(String identifier, long progress, long total);

    void onDownloading(String identifier, long progress, long total);

    void onDownloadCompleted(String identifier, File file);

    void onFileDownloadPaused(String identifier, long progress, long total);

    void onFileDownloadFailed(String identifier, CubeError error);

    /**
     * One resume callback serves both directions.
     */
    void onFileResumed(String identifier, long progress, long total);
}
