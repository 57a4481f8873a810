package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cube.ware.service.call.p2pcall.P2PCallActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "call" (module message), written by hand in the form arouter-compiler
 * generates: the one-to-one call screen, which reads its extras from the "call_data" bundle.
 */
public class ARouter$$Group$$call implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/call/P2PCallActivity", RouteMeta.build(RouteType.ACTIVITY, P2PCallActivity.class, "/call/P2PCallActivity", "call", null, -1, -2147483648));
  }
}
