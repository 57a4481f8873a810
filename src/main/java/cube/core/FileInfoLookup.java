/*
 * Singleton that loads a stored FileInfo by its string file stamp from the shared database held by
 * DatabaseManager.
 */
package cube.core;

import cube.service.file.FileInfo;

public class FileInfoLookup extends CubeEventBase{
    private static final FileInfoLookup INSTANCE = new FileInfoLookup();

    private FileInfoLookup() {}

    public static FileInfoLookup getInstance() {
        return INSTANCE;
    }

    public FileInfo getFileInfo(String fileStamp) {
        return DatabaseManager.getInstance().getDatabase().replaceBinding(FileInfo.class, fileStamp);
    }

}
