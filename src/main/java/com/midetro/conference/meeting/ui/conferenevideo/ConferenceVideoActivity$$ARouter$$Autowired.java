/*
 * Copies the launch intent's extras into the package-visible fields of a ConferenceVideoActivity
 * passed as target, which must be of that type for the cast to succeed. The conference extra is
 * read as a Serializable and cast to ConferenceBean.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midetro.conference.database.bean.ConferenceBean;

public class ConferenceVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConferenceVideoActivity substitute = (ConferenceVideoActivity)target;
    substitute.conferenceId = substitute.getIntent().getStringExtra("conferenceId");
    substitute.conference = (ConferenceBean) substitute.getIntent().getSerializableExtra("conference");
    // Each boolean extra falls back to the field's current value, so a missing extra leaves the
    // activity's initialiser value in place, for example fromKeyboard stays false.
    substitute.isAudioEnable = substitute.getIntent().getBooleanExtra("isAudioEnable", substitute.isAudioEnable);
    substitute.isVideoEnable = substitute.getIntent().getBooleanExtra("isVideoEnable", substitute.isVideoEnable);
    substitute.isRecover = substitute.getIntent().getBooleanExtra("isRecover", substitute.isRecover);
    substitute.fromKeyboard = substitute.getIntent().getBooleanExtra("fromKeyboard", substitute.fromKeyboard);
  }
}
