package cube.ware.service.message.verification;

/**
 * 用于定义好友/群消息验证类型
 */
public interface VerifyType {
    //好友申请
    int APPLY_FRIEND = 1;
    //添加好友
    int ADD_FRIEND = 2;
    //群申请
    int APPLY_GROUP = 3;
    //被邀请入群
    int ADD_GROUP = 4;
    //他人申请被邀请入群
    int MASTER_APPLY_INVITE_GROUP = 5;
    //申请被邀请入群通过
    int ADD_INVITE_GROUP = 6;
    //自己解散群
    int SELF_DISSOLVE_GROUP = 7;
    //退出群通知
    int QUIT_GROUP_NOTIFY = 8;
    //被踢出群
    int SHIFTOUT_GROUP = 9;
    //他人解散群
    int OTHER_DISSOLVE_GROUP = 10;
    //成员申请被邀请入群
    int MEMBER_APPLY_INVITE_GROUP = 11;

    /**
     * 验证状态：是否同意、等待验证
     */
    interface Status {
        //未处理
        int NONE = -1;
        //同意
        int IS_AGREE = 1;
        //待验证
        int WAIT_VERIFY = 2;
        //拒绝
        int REFUSE = 3;
        //同意
        int AGREE = 4;
        //待群主验证
        int WAIT_MASTER_VERIFY = 5;
        //群主拒绝加入
        int MASTER_REFUSE = 6;
    }
}
