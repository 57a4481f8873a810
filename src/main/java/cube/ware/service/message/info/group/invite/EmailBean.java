/*
 * Carries only the email address of an invitee, copied from a list row for the invite request.
 */
package cube.ware.service.message.info.group.invite;

class EmailBean {
    private String email;

    public static EmailBean convert(InviteGroupItemBean bean) {
        EmailBean emailBean = new EmailBean();
        emailBean.email = bean.email;
        return emailBean;
    }
}
