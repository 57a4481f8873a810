/*
 * Fills ContactDetailActivity's autowired fields from its launching Intent: userId and from are
 * read as string extras and stay null when absent. The target passed in must be that activity or
 * the cast fails.
 */
package cube.ware.service.message.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactDetailActivity substitute = (ContactDetailActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
