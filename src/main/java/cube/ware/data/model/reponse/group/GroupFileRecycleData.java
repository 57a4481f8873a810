/*
 * Holds a count, a nextId string and a list of recycled file records. Each RecycleFile carries the
 * stored-file fields also found in GroupFileData.GroupFile. It leaves out the url, md5, expiry and
 * transfer-state fields. The outer toString prints count, nextId and the list, so each file prints
 * through its own toString.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import java.util.List;

public class GroupFileRecycleData extends BaseData {

    /**
     * count and files are independent fields, and nothing here ties count to files.size().
     */
    public int count;
    public String nextId;
    public List<RecycleFile> files;

    /**
     * Non-static inner class, so building one in code needs an enclosing GroupFileRecycleData, as
     * in outer.new RecycleFile().
     */
    public class RecycleFile extends BaseData {

        public long createTime;
        public int downCount;
        public String fileId;
        public String fileKey;
        public String fileName;
        public long fileSize;
        public String groupId;
        public int module;
        public String parentId;
        public String path;
        public int permission;
        public long sn;
        public String thumbUrl;
        public long updateTime;
        public long uploaderId;
        public String uploaderName;

        @Override
        public String toString() {
            return "RecycleFile{" +
                    "createTime=" + createTime +
                    ", downCount=" + downCount +
                    ", fileId='" + fileId + '\'' +
                    ", fileKey='" + fileKey + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", fileSize=" + fileSize +
                    ", groupId='" + groupId + '\'' +
                    ", module=" + module +
                    ", parentId='" + parentId + '\'' +
                    ", path='" + path + '\'' +
                    ", permission=" + permission +
                    ", sn=" + sn +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", updateTime=" + updateTime +
                    ", uploaderId=" + uploaderId +
                    ", uploaderName='" + uploaderName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GroupFileRecycleData{" +
                "count=" + count +
                ", nextId=" + nextId +
                ", files=" + files +
                '}';
    }
}
