/*
 * Carries only the mobile number of an invitee, the form invite uses when a row has no
 * uid-and-cube pair and no email.
 */
package cube.ware.service.message.info.group.invite;

class MobileBean {
    private String mobile;

    public static MobileBean convert(InviteGroupItemBean bean) {
        MobileBean mobileBean=new MobileBean();
        mobileBean.mobile=bean.mobile;
        return  mobileBean;
    }
}
