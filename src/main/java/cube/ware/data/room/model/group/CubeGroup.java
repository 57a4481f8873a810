/*
 * Group record that Gson fills from JSON and that answers the Team interface from its fields. Most
 * getters return a stored field as it is. The role checks compare the stored founder id with the
 * saved user id, or fetch the current account's member record through the team provider. The
 * join-verification type is derived from the numeric confirm code. The class is Serializable, so
 * the nested notice and setting types are Serializable too and a whole group can be serialized.
 */
package cube.ware.data.room.model.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import cube.ware.api.CubeUI;
import cube.ware.data.model.team.Team;
import cube.ware.data.model.team.TeamMemberType;
import cube.ware.data.model.team.TeamTypeEnum;
import cube.ware.data.model.team.VerifyTypeEnum;
import cube.ware.utils.CubeSpUtil;

import java.io.Serializable;

public class CubeGroup implements Team, Serializable {
    public String groupId;
    /**
     * Gson reads and writes this field under the JSON key "cube", not "cubeId".
     */
    @SerializedName("cube")
    public String cubeId;
    public String groupName;
    public String masterId;
    public String founderId;
    public String sFace;
    public String lFace;
    /**
     * getIcon returns this field; no shown method reads sFace or lFace.
     */
    public String face;
    public String qrUrl;
    public String introduce;
    public long createTime;
    public long updateTime;
    public long groupNum;
    public int total;
    /**
     * verify：0正常加入，1需要验证，2私有群
     */
    public int confirm;
    public int isDel;
    public int faceId;
    /**
     * isMyTeam treats the value 10 as the current account not belonging to the group; any other
     * value, including the default 0, counts as membership.
     */
    public int role;
    public GroupNotice notice;

    public GroupSetting setting;
    public int isDisabled;
    public int invitation;

    public boolean updateFaceState;


    /**
     * 群信息
     *
     * @return 群ID
     */
    @Override
    public String getId() {
        return groupId;
    }

    /**
     * 群cubeId
     */
    @Override
    public String getCubeId() {
        return cubeId;
    }

    /**
     * 群信息
     *
     * @return 群名称
     */
    @Override
    public String getName() {
        return groupName;
    }

    /**
     * 群信息
     *
     * @return 群头像信息
     */
    @Override
    public String getIcon() {
        return face;
    }

    /**
     * 群信息
     *
     * @return 群类型
     */
    @Override
    public TeamTypeEnum getType() {
        return TeamTypeEnum.Normal;
    }

    /**
     * 群信息
     *
     * @return 群公告信息
     */
    @Override
    public String getAnnouncement() {
        // Returns null when no notice is set.
        return notice == null ? null : notice.content;
    }

    /**
     * 群信息
     *
     * @return 群介绍信息
     */
    @Override
    public String getIntroduce() {
        return introduce;
    }

    /**
     * 群信息
     *
     * @return 群主ID
     */
    @Override
    public String getCreator() {
        return founderId;
    }

    /**
     * 群信息
     *
     * @return 群创建时间
     */
    @Override
    public long getCreateTime() {
        return createTime;
    }

    /**
     * 群角色信息
     *
     * @return 是否是群创建者
     */
    @Override
    public boolean isCreatorToMe() {
        // TextUtils.equals handles nulls, so a missing saved user id and a missing founderId
        // compare as equal and this returns true.
        return TextUtils.equals(CubeSpUtil.getUserID(), founderId);
    }

    /**
     * 群角色信息
     *
     * @return 我是群管理员
     */
    @Override
    public boolean isMasterToMe() {
        String account = CubeUI.getInstance().getCubeId();
        // The lookup uses the group's cubeId, not groupId, together with the current account's
        // cube id; if no member record is found, the method returns false.
        GroupMember member = CubeUI.getInstance().getTeamProvider().getTeamMember(cubeId, account);
        return member != null && member.getMemberType() == TeamMemberType.Manager;
    }

    /**
     * 群角色信息
     *
     * @return 当前账号是否属于群成员
     */
    @Override
    public boolean isMyTeam() {
        return role != 10;
    }

    /**
     * 群当前人数信息
     *
     * @return 群当前人数
     */
    @Override
    public int getMemberCount() {
        return total;
    }

    /**
     * 群当前可容纳最大人数
     * return 群可容纳最大人数
     */
    @Override
    public int getMemberLimit() {
        // No capacity is stored, so this returns 0 for every group.
        return 0;
    }

    /**
     * Maps confirm as 0 to Free and 1 to Apply, and sends every other value to Private, e.g.
     * confirm 2 or 5 gives Private.
     */
    @Override
    public VerifyTypeEnum getVerifyType() {
        if (confirm == 0) {
            return VerifyTypeEnum.Free;
        }
        if (confirm == 1) {
            return VerifyTypeEnum.Apply;
        }
        return VerifyTypeEnum.Private;
    }

    @Override
    public String toString() {
        // role and invitation are not printed; notice prints through Object's default toString
        // because GroupNotice does not override it.
        return "CubeGroup{" +
                "groupId='" + groupId + '\'' +
                ", cubeId='" + cubeId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", masterId='" + masterId + '\'' +
                ", founderId='" + founderId + '\'' +
                ", sFace='" + sFace + '\'' +
                ", lFace='" + lFace + '\'' +
                ", face='" + face + '\'' +
                ", qrUrl='" + qrUrl + '\'' +
                ", introduce='" + introduce + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", groupNum=" + groupNum +
                ", total=" + total +
                ", confirm=" + confirm +
                ", isDel=" + isDel +
                ", faceId=" + faceId +
                ", isDisabled=" + isDisabled +
                ", updateFaceState=" + updateFaceState +
                ", notice=" + notice +
                ", setting=" + setting +
                '}';
    }

    /**
     * Announcement data nested in a group; getAnnouncement reads only content.
     */
    public static class GroupNotice implements Serializable {

        public long updateUserId;
        public long createTime;
        public long updateTime;
        public String content;
    }

}
