package cube.service.message;

/**
 * Transfer state of a file message's file.
 */
public enum FileMessageStatus {
    Unknown,
    Uploading,
    Downloading,
    Succeed,
    Failed
}
