/*
 * Flat summary of one group: its role, member total, update time, number and cube string. It also
 * holds three avatar paths with a face id, the name, the introduction and a blocking flag. Every
 * field is public and printed by toString. It serves as its own response type, as the element type
 * of GroupSummaryListData and as the payload of GroupSummaryNumberVoData.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupSummaryData extends BaseData {
    public int role;
    public long total;
    public long updateTime;
    public long groupNum;
    public String cube;
    public String face;
    public int faceId;
    public String groupId;
    public String groupName;
    public String lFace;
    public String sFace;
    public String introduce;
    public int isDisabled; //当前群是否屏蔽该组,0:不屏蔽,1:屏蔽
    @Override
    public String toString() {
        return "GroupSummaryData{" +
                "role=" + role +
                ", total=" + total +
                ", updateTime=" + updateTime +
                ", groupNum=" + groupNum +
                ", cube='" + cube + '\'' +
                ", face='" + face + '\'' +
                ", faceId=" + faceId +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", lFace='" + lFace + '\'' +
                ", sFace='" + sFace + '\'' +
                ", introduce='" + introduce + '\'' +
                ", isDisabled=" + isDisabled +
                '}';
    }
}
