/*
 * Fills SelectContactsActivity.selectCubes from the "selectCubes" intent extra by parsing that
 * string as a list of strings through the ARouter SerializationService.
 */
package com.midetro.conference.meeting.ui.selectcontacts;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class SelectContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectContactsActivity substitute = (SelectContactsActivity)target;
    // With no SerializationService registered, the field is left unchanged and only an error is
    // logged.
    if (null != serializationService) {
      substitute.selectCubes = serializationService.parseObject(substitute.getIntent().getStringExtra("selectCubes"), new TypeWrapper<List<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'selectCubes' in class 'SelectContactsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
  
}
