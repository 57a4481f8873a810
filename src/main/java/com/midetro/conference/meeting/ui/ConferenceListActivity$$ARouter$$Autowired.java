/*
 * Fills the team conference list's `teamId` and `teamCube` fields from same-named string extras of
 * its launch intent. `inject` must run before `initData` reads them, and an absent extra leaves
 * the field null.
 */
package com.midetro.conference.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConferenceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConferenceListActivity substitute = (ConferenceListActivity)target;
    substitute.teamId = substitute.getIntent().getStringExtra("teamId");
    substitute.teamCube = substitute.getIntent().getStringExtra("teamCube");
  }
}
