package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of module file, written by hand in the form arouter-compiler generates;
 * RouteTables.register hands this class to ARouter.
 */
public class ARouter$$Root$$file implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("file", ARouter$$Group$$file.class);
  }
}
