/*
 * Maps file transfer states between stored integer codes and the messaging service's
 * FileMessageStatus. This lets a file message's upload or download progress be saved as a number
 * and read back.
 */
package cube.ware.data.model.message;

import cube.service.message.FileMessageStatus;

/**
 * <p>文件消息状态
 * </p>
 *
 */
public enum CubeFileMessageStatus {

    Unknown(0), ///< 未知
    Uploading(1), ///< 文件上传中
    Downloading(2), ///< 文件下载中
    Succeed(3), ///< 文件上传、下载完成
    Failed(4); ///< 上传、下载失败

    private int status;

    private CubeFileMessageStatus(int value) {
        status = value;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Linear search over the constants; a code with no match, such as 7, gives Unknown instead of
     * failing.
     */
    public static CubeFileMessageStatus parse(int type) {
        for (CubeFileMessageStatus status : CubeFileMessageStatus.values()) {
            if (status.status == type) {
                return status;
            }
        }
        return Unknown;
    }

    public static int getType(CubeFileMessageStatus status) {
        return status.status;
    }

    /**
     * Compares with each service constant in turn; any other value, null included, maps to
     * Unknown.
     */
    public static CubeFileMessageStatus parse(FileMessageStatus status) {
        if (status == FileMessageStatus.Uploading) {
            return Uploading;
        } else if (status == FileMessageStatus.Downloading) {
            return Downloading;
        } else if (status == FileMessageStatus.Succeed) {
            return Succeed;
        } else if (status == FileMessageStatus.Failed) {
            return Failed;
        } else {
            return Unknown;
        }
    }
}
