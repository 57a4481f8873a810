/*
 * Copies the launching intent's extras into a ConferenceAddActivity's fields when the router calls
 * inject with that activity. The activity must already hold its intent, and inject runs before the
 * fields are read.
 */
package com.midetro.conference.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midetro.conference.database.bean.ConferenceBean;

/**
 * Each field is set by its own extra key, which matches the field name except for case.
 */
public class ConferenceAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConferenceAddActivity substitute = (ConferenceAddActivity)target;
    // The serializable extra is cast straight to ConferenceBean, so the field is null when the
    // extra is absent.
    substitute.conference = (ConferenceBean)substitute.getIntent().getSerializableExtra("conference");
    substitute.teamId = substitute.getIntent().getStringExtra("teamId");
    substitute.teamCube = substitute.getIntent().getStringExtra("teamCube");
    substitute.conNo = substitute.getIntent().getStringExtra("conNo");
    substitute.conCode = substitute.getIntent().getStringExtra("conCode");
    substitute.topic = substitute.getIntent().getStringExtra("topic");
    // The boolean and int reads default to the field's current value, so a missing extra keeps the
    // initializer value (false for fromKeyboard, 0 for addType).
    substitute.fromKeyboard = substitute.getIntent().getBooleanExtra("fromKeyboard", substitute.fromKeyboard);
    substitute.addType = substitute.getIntent().getIntExtra("addType", substitute.addType);
  }
}
