package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.midetro.conference.meeting.interceptor.ConferenceInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptors of module meeting by priority, written by hand in the form arouter-compiler
 * generates (no class carries the annotation); RouteTables.register hands this class to ARouter.
 * ConferenceInterceptor refuses /conference/addConference during a call.
 */
public class ARouter$$Interceptors$$meeting implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, ConferenceInterceptor.class);
  }
}
