/*
 * Static accessors returning the MessageRepository and FileInfoIdLookup singletons through their
 * getInstance methods.
 */
package cube.core;

public class CubeServiceLocator {

    public static MessageRepository getServiceManager() {
        return MessageRepository.getInstance();
    }

    public static FileInfoIdLookup getStorageManager() {
        return FileInfoIdLookup.getInstance();
    }
}
