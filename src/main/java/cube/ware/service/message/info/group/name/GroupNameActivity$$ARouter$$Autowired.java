/*
 * Sets the groupName field of a GroupNameActivity from the launching intent's "groupName" string
 * extra when ARouter injects into it; a missing extra leaves the field null.
 */
package cube.ware.service.message.info.group.name;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupNameActivity substitute = (GroupNameActivity)target;
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
  }
}
