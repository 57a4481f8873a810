/*
 * Holds one group notice: its text, its creation time, the id of the user who last updated it and
 * the update time. The outer toString prints the notice through GroupNotice's toString.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupNoticeData extends BaseData {

    public GroupNotice notice;

    /**
     * Non-static inner class, so GroupData.Group's notice field also needs an enclosing
     * GroupNoticeData before a value can be built for it.
     */
    public class GroupNotice extends BaseData {

        public String content;
        public long createTime;
        public long updateUserId;
        public long updateTime;

        @Override
        public String toString() {
            return "GroupNotice{" +
                    "content='" + content + '\'' +
                    ", createTime=" + createTime +
                    ", updateUserId=" + updateUserId +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GroupNoticeData{" +
                "notice=" + notice +
                '}';
    }
}
