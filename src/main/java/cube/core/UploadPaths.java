package cube.core;

/**
 * Paths of the file server's block upload, appended to the file server's address.
 */
public final class UploadPaths {

    public static final String BASE = "/file/upload";

    /** Announces a file: name, md5 and size; answers the file id. */
    public static final String META = "/meta";

    /** Uploads one block of a file. */
    public static final String BLOCK = "/block";

    /** Sends the md5 list of all blocks of a file. */
    public static final String BLOCK_MD5S = "/block/md5s";

    /** Joins the uploaded blocks into the file. */
    public static final String MERGE = "/merge";

    private UploadPaths() {
    }
}
