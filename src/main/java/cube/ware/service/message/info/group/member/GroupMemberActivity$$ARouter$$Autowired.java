/*
 * Reads the launch intent's extras into a GroupMemberActivity's package-visible fields when
 * ARouter injects it. The activity must call inject before it reads isManager or cubeGroup.
 */
package cube.ware.service.message.info.group.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import cube.ware.data.room.model.group.CubeGroup;

public class GroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupMemberActivity substitute = (GroupMemberActivity)target;
    // A missing "isManager" extra leaves the field at its current value, which is false by
    // default.
    substitute.isManager = substitute.getIntent().getBooleanExtra("isManager", substitute.isManager);
    substitute.cubeGroup = (CubeGroup)substitute.getIntent().getSerializableExtra("cubeGroup");
  }
}
