/*
 * Copies the invite screen's launch extras into its package-visible fields: four strings plus
 * `inviteMember`, which is read as a serialized extra. `inject` has to run before the activity
 * reads those fields, and any extra that is absent leaves its field null.
 */
package com.midetro.conference.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import cube.service.smartconference.SmartMember;

public class ConferenceInviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConferenceInviteActivity substitute = (ConferenceInviteActivity)target;
    substitute.conferenceId = substitute.getIntent().getStringExtra("conferenceId");
    substitute.topic = substitute.getIntent().getStringExtra("topic");
    substitute.conNo = substitute.getIntent().getStringExtra("conNo");
    substitute.conCode = substitute.getIntent().getStringExtra("conCode");
    // The cast assumes the extra was stored as a `SmartMember`. Any other `Serializable` type
    // fails here with a `ClassCastException`.
    substitute.inviteMember = (SmartMember) substitute.getIntent().getSerializableExtra("inviteMember");
  }
}
