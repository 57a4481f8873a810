/*
 * A message carrying a file. The name and size come from the file when it is set and can then be
 * overridden. The url and thumbUrl are filled in by the caller. fileJSON builds the nested "file"
 * object, and both toContentJSON and toJSON use it, so a subclass that overrides fileJSON changes
 * both outputs at once. The transfer status and progress are plain fields set from outside.
 */
package cube.service.message;

import cube.utils.log.LogUtil;

import java.io.File;

import org.json.JSONObject;

/**
 * Message carrying a file: the local file, its name and size, and its URL once uploaded.
 */
public class FileMessage extends MessageEntity {

    private static final long serialVersionUID = 1L;

    private File file;

    private String fileName;

    private long fileSize;

    private String url;

    private String thumbUrl;

    /**
     * A new message starts Unknown until a transfer updates it.
     */
    private FileMessageStatus fileStatus = FileMessageStatus.Unknown;

    /** Bytes transferred so far. */
    private long progress;

    public FileMessage(File file) {
        // The public form has no receiver or sender.
        this(MessageType.File, file, null, null, 0L);
    }

    protected FileMessage(MessageType type, File file, Receiver receiver, Sender sender, long sn) {
        super(type, receiver, sender, sn);
        setFile(file);
    }

    public File getFile() {
        return file;
    }

    /** Also takes the name and size from the file. */
    public void setFile(File file) {
        this.file = file;
        // A null file keeps the earlier name and size. File.length() gives 0 for a missing file,
        // so the size then reads 0. The size is taken once and not refreshed if the file later
        // changes.
        if (file != null) {
            this.fileName = file.getName();
            this.fileSize = file.length();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public FileMessageStatus getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(FileMessageStatus fileStatus) {
        this.fileStatus = fileStatus;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Null url or thumbUrl values drop those keys, because org.json removes a key set to null.
     * Subclasses extend this object rather than the outer JSON.
     */
    protected JSONObject fileJSON() throws Exception {
        JSONObject json = new JSONObject();
        json.put("name", fileName);
        json.put("size", fileSize);
        json.put("url", url);
        json.put("thumb", thumbUrl);
        return json;
    }

    @Override
    public JSONObject toContentJSON() {
        JSONObject json = super.toContentJSON();
        // If fileJSON throws, the error is logged and the parent JSON is returned without "file".
        try {
            json.put("file", fileJSON());
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            json.put("file", fileJSON());
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }
}
