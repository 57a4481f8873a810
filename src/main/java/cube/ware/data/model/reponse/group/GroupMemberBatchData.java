/*
 * Response model for a batch group-member lookup: a list of entries, each wrapping one GroupMember
 * record under memberBase.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import cube.ware.data.room.model.group.GroupMember;

import java.util.List;

/**
 * 按cube批量查询群成员的结果
 */
public class GroupMemberBatchData extends BaseData {

    private List<MemberBean> list;

    public List<MemberBean> getList() {
        return list;
    }

    public static class MemberBean {
        private GroupMember memberBase;

        public GroupMember getMemberBase() {
            return memberBase;
        }
    }
}
