/*
 * Fills GroupInviteActivity's groupId field from the "groupId" string extra of its launching
 * intent; the activity reaches this inject method by calling ARouter inject at the start of
 * onCreate.
 */
package cube.ware.service.message.info.group.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupInviteActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupInviteActivity substitute = (GroupInviteActivity)target;
        // The extra is read as a String, so groupId stays null when the intent lacks it.
        substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    }
}
