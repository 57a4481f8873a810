/*
 * Fills the cubeGroup field of a GroupTransActivity from the "cubeGroup" serializable extra of its
 * launching intent when ARouter injects into it.
 */
package cube.ware.service.message.info.group.transfer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import cube.ware.data.room.model.group.CubeGroup;

public class GroupTransActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupTransActivity substitute = (GroupTransActivity)target;
    // The cast assumes the extra holds a CubeGroup; a missing extra sets the field to null.
    substitute.cubeGroup = (CubeGroup) substitute.getIntent().getSerializableExtra("cubeGroup");
  }
}
