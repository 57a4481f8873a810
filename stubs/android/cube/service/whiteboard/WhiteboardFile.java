/*
 * STAND-IN for the Cube SDK's whiteboard file (cube.service.whiteboard.WhiteboardFile), which is
 * not available: a file to share on a whiteboard, either already on the server (read from its
 * JSON) or a local file still to upload.
 */
package cube.service.whiteboard;

import java.io.File;

import org.json.JSONObject;

public class WhiteboardFile {

    private final JSONObject json;
    private final File originFile;

    /** A file the server listed. */
    public WhiteboardFile(JSONObject json) {
        this.json = json;
        this.originFile = null;
    }

    /** A local file to upload. */
    public WhiteboardFile(File originFile) {
        this.json = null;
        this.originFile = originFile;
    }

    public boolean isSharedFile() {
        return json != null;
    }

    public File getOriginFile() {
        return originFile;
    }

    /** The server's JSON of the file, "{}" for a local one. */
    public String toJSON() {
        return json != null ? json.toString() : "{}";
    }
}
