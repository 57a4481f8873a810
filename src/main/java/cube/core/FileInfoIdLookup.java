/*
 * Singleton that loads a stored FileInfo by its numeric id from the shared database held by
 * DatabaseManager.
 */
package cube.core;

import cube.service.file.FileInfo;

public class FileInfoIdLookup extends CubeEventBase {
    private static final FileInfoIdLookup INSTANCE = new FileInfoIdLookup();

    private FileInfoIdLookup() {}

    public static FileInfoIdLookup getInstance() {
        return INSTANCE;
    }

    public FileInfo getFileInfo(long fileId) {
        return DatabaseManager.getInstance().getDatabase().replaceBinding(FileInfo.class, fileId);
    }

}
