/*
 * Holds one group file record plus an integer forward flag, as plain public fields with no logic
 * beyond building strings. GroupFileData wraps a single GroupFile. The outer toString embeds the
 * nested record through string concatenation, which calls GroupFile's toString, so logging the
 * outer object prints the stored-file fields. GroupFile mixes fields that describe the stored file
 * with client-side transfer state: progress, total, and the downloading and pushing flags.
 */
package cube.ware.data.model.reponse.file;

import com.common.data.BaseData;

import java.io.Serializable;

public class GroupFileData extends BaseData {

    public int forward;
    public GroupFile file;

    /**
     * Static nested and Serializable, so it can be created without an outer GroupFileData and
     * passed through Java serialization. Every field is a primitive or a String, and serialization
     * accepts both.
     */
    public static class GroupFile implements Serializable {

        public String fileId; // 文件Id
        public String fileKey; //文件key
        public String fileName; // 文件名称
        public String parentId; //文件父目录id
        public String thumbUrl; //缩略图地址
        public String groupId; //群组Id
        public String path;
        public String localPath;
        public int module;  // 文件模块
        public int permission; //文件权限
        public int downCount; //下载次数
        public int fileNum; // 文件个数,文件夹使用
        public long fileSize; // 文件大小,单位字节
        public long sn; // 序列号
        public long createTime; // 创建时间
        public long updateTime; // 文件更新时间
        public long expires; // 文件过期时间
        public String url; // 文件url路径
        public String fileMd5;
        public long uploaderId;
        public String uploaderName;

        /**
         * These four transfer-state fields are not part of toString, so log output of a file never
         * shows whether it is moving or how far it has gone.
         */
        public long downloadProgress; // 下载进度
        public long downloadTotal; // 下载总量
        public boolean isDownloading; // 是否正在下载
        public boolean isPushing; // 是否正在上传

        @Override
        public String toString() {
            return "GroupFile{" +
                    "fileId='" + fileId + '\'' +
                    ", fileKey='" + fileKey + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", path='" + path + '\'' +
                    ", localPath='" + localPath + '\'' +
                    ", module=" + module +
                    ", permission=" + permission +
                    ", downCount=" + downCount +
                    ", fileNum=" + fileNum +
                    ", fileSize=" + fileSize +
                    ", sn=" + sn +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", expires=" + expires +
                    ", url='" + url + '\'' +
                    ", fileMd5='" + fileMd5 + '\'' +
                    ", uploaderId=" + uploaderId +
                    ", uploaderName='" + uploaderName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GroupFileData{" +
                "file=" + file +
                '}';
    }
}
