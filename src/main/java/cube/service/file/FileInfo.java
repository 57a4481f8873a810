package cube.service.file;

/**
 * A file stored on the file server. Rows of the SDK database: id is the row key, stamp the file
 * stamp FileInfoLookup finds it by.
 */
public class FileInfo {

    private long id;

    private String stamp;

    private String fileId;

    private String url;

    private String name;

    private long size;

    public FileInfo() {
    }

    public FileInfo(String fileId, String url, String name, long size) {
        this.fileId = fileId;
        this.url = url;
        this.name = name;
        this.size = size;
    }

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }
}
