package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of module message (imm, message, and call for the one-to-one call screen), written
 * by hand in the form arouter-compiler generates;
 * RouteTables.register hands this class to ARouter.
 */
public class ARouter$$Root$$message implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("call", ARouter$$Group$$call.class);
    routes.put("imm", ARouter$$Group$$imm.class);
    routes.put("message", ARouter$$Group$$message.class);
  }
}
