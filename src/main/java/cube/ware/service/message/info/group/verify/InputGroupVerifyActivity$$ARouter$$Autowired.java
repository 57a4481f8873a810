/*
 * ARouter injector for InputGroupVerifyActivity: inject looks up the SerializationService, then
 * copies the "groupId" string extra from the activity's launch intent into its public groupId
 * field.
 */
package cube.ware.service.message.info.group.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputGroupVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputGroupVerifyActivity substitute = (InputGroupVerifyActivity)target;
    // Stays null if the intent lacks "groupId".
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
