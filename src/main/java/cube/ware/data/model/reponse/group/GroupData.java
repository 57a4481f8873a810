/*
 * Wraps a CubeGroup in a public field and also defines Group, a separate flat record of group
 * attributes. Group holds integer flags, avatar paths, a QR address and an embedded notice. Group
 * is static, so it can be created without a GroupData, and its toString embeds the notice by
 * calling GroupNotice's toString.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.CubeGroup;

public class GroupData extends BaseData {

    public CubeGroup group;
    public static class Group extends BaseData {

        public int confirm;       //是否需要验证
        public int isDel;         //当前组是否删除
        public int role;          //角色
        public int founderId;     //组创建者
        public long createTime;   //创建时间
        public long total;        //组成员数量
        public long updateTime;   //更新时间
        public long groupNum;     //组号
        public String cube;       //云对讲号
        public String face;       //静态图片基路径
        public String groupId;    //组ID
        public String groupName;  //组名
        public String lFace;      //大图
        public String qrUrl;      //二维码
        public String sFace;      //静态图片基路径
        public int faceId;        //组头像
        public String introduce;  //组简介
        /**
         * This is a boxed Boolean, so unlike the int flags it can be null when no value was set.
         * Unboxing it in a condition would then throw a NullPointerException.
         */
        public Boolean updateFaceState;
        /**
         * GroupNotice is an inner class of GroupNoticeData, so any value stored here was created
         * from some GroupNoticeData instance.
         */
        public GroupNoticeData.GroupNotice notice;
        public int isDisabled; //是否屏蔽本组，0：不屏蔽；1：屏蔽；

        @Override
        public String toString() {
            return "Group{" +
                    "confirm=" + confirm +
                    ", isDel=" + isDel +
                    ", role=" + role +
                    ", founderId=" + founderId +
                    ", createTime=" + createTime +
                    ", total=" + total +
                    ", updateTime=" + updateTime +
                    ", groupNum=" + groupNum +
                    ", cube='" + cube + '\'' +
                    ", face='" + face + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", lFace='" + lFace + '\'' +
                    ", qrUrl='" + qrUrl + '\'' +
                    ", sFace='" + sFace + '\'' +
                    ", updateFaceState=" + updateFaceState +
                    ", notice=" + notice +
                    '}';
        }
    }
}
