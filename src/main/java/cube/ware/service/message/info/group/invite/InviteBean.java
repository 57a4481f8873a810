/*
 * Carries the cube id and user id of an invitee, the form invite uses when both are non-empty.
 */
package cube.ware.service.message.info.group.invite;

class InviteBean {
    private String cube;
    private String uid;

    public static InviteBean convert(InviteGroupItemBean bean) {
        InviteBean inviteBean=new InviteBean();
        inviteBean.cube=bean.cube;
        inviteBean.uid=bean.uid;
        return  inviteBean;
    }
}
