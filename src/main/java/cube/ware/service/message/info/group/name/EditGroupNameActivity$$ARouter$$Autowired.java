/*
 * Fills the cubeGroup field of an EditGroupNameActivity from the "cubeGroup" serializable extra of
 * its launching intent when ARouter injects into it.
 */
package cube.ware.service.message.info.group.name;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import cube.ware.data.room.model.group.CubeGroup;

public class EditGroupNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditGroupNameActivity substitute = (EditGroupNameActivity)target;
    // The cast assumes the extra holds a CubeGroup; if the extra is absent, the field is set to
    // null.
    substitute.cubeGroup = (CubeGroup) substitute.getIntent().getSerializableExtra("cubeGroup");
  }
}
