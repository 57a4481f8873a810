/*
 * Copies the "type" and "keyword" string extras of the launching Intent into a
 * SearchResultActivity's fields; the activity triggers it through ARouter's inject before any of
 * its own setup reads them.
 */
package cube.ware.service.message.search.search.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
