/*
 * Registers the nine activity routes of group "message" into ARouter's path-keyed atlas. Module
 * message's root table maps "message" to this class, and ARouter calls loadInto when a path of the
 * group is first needed. Apart from the web route, each path is the group name followed by the
 * target's simple class name. Only the web route declares typed extras; the other eight pass a
 * null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.midetro.lib_common.base.WebViewActivity;
import cube.ware.service.message.chat.activity.camera.RecordVideoActivity;
import cube.ware.service.message.chat.activity.notify.SystemNotifyActivity;
import cube.ware.service.message.chat.activity.group.GroupChatActivity;
import cube.ware.service.message.chat.activity.p2p.P2PChatActivity;
import cube.ware.service.message.info.group.create.CreateGroupActivity;
import cube.ware.service.message.info.group.create.member.SelectMemberActivity;
import cube.ware.service.message.search.search.RealSearchActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "message" (module message), written by hand in the form arouter-compiler
 * generates: the activities carry no @Route annotation. Each map gives the target's injected
 * extras by TypeKind ordinal.
 * /message/WebActivity has no class of its own: it opens lib_common's WebViewActivity, which
 * reads the same "url" and "title" extras.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Every entry here uses priority -1 and an int extra of Integer.MIN_VALUE. A null map leaves
   * ARouter no extra names to convert when one of these routes is opened from a URI.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/CreateGroupActivity", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/message/CreateGroupActivity", "message", null, -1, -2147483648));
    atlas.put("/message/GroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, GroupChatActivity.class, "/message/GroupChatActivity", "message", null, -1, -2147483648));
    // VerificationActivity is named by its full package instead of an import; the route still
    // points at that class.
    atlas.put("/message/VerificationActivity", RouteMeta.build(RouteType.ACTIVITY, cube.ware.service.message.verification.VerificationActivity.class, "/message/VerificationActivity", "message", null, -1, -2147483648));
    atlas.put("/message/P2PChatActivity", RouteMeta.build(RouteType.ACTIVITY, P2PChatActivity.class, "/message/P2PChatActivity", "message", null, -1, -2147483648));
    atlas.put("/message/RecordVideoActivity", RouteMeta.build(RouteType.ACTIVITY, RecordVideoActivity.class, "/message/RecordVideoActivity", "message", null, -1, -2147483648));
    atlas.put("/message/RealSearchActivity", RouteMeta.build(RouteType.ACTIVITY, RealSearchActivity.class, "/message/RealSearchActivity", "message", null, -1, -2147483648));
    atlas.put("/message/SelectMemberActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMemberActivity.class, "/message/SelectMemberActivity", "message", null, -1, -2147483648));
    atlas.put("/message/SystemNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, SystemNotifyActivity.class, "/message/SystemNotifyActivity", "message", null, -1, -2147483648));
    // url and title are both 8, STRING, the same declaration /common/webView gives, so both paths
    // declare identical extras for the one activity class.
    atlas.put("/message/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/message/WebActivity", "message", new java.util.HashMap<String, Integer>(){{put("url", 8); put("title", 8); }}, -1, -2147483648));
  }
}
