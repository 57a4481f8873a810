package cube.core;

/**
 * Bytes sent or received so far by a request, out of total (-1 when unknown).
 */
public interface ProgressListener {

    void onProgress(long current, long total);
}
