/*
 * Registers the twelve activity routes of group "user" into ARouter's path-keyed atlas. Module
 * user's root table maps "user" to this class, and ARouter calls loadInto when a path of the group
 * is first needed. Three routes declare typed extras; the other nine pass null and declare none.
 * Every entry has priority -1 and an int extra of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.midetro.conference.user.ui.addcontact.AddFriendActivity;
import com.midetro.conference.user.ui.addcontact.PhoneContactActivity;
import com.midetro.conference.user.ui.addcontact.queryphone.QueryInfoByPhoneActivity;
import com.midetro.conference.user.ui.calldetail.CallDetailActivity;
import com.midetro.conference.user.ui.contact.ContactActivity;
import com.midetro.conference.user.ui.info.InfoActivity;
import com.midetro.conference.user.ui.login.LoginActivity;
import com.midetro.conference.user.ui.qrcode.PersonalQrActivity;
import com.midetro.conference.user.ui.setting.SettingActivity;
import com.midetro.conference.user.ui.setting.state.StateActivity;
import com.midetro.conference.user.ui.verifyinfo.InputVerifyInfoActivity;
import com.midetro.conference.user.util.zxing.ScanCodeActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "user" (module user), written by hand in the form arouter-compiler
 * generates: the activities carry no @Route annotation. Each map gives the target's injected
 * extras by TypeKind ordinal.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * The contact screens share the /user/contact/ prefix, but that prefix is no separate group:
   * they load with the rest of "user", the first segment.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // callHistoryDB is 9, SERIALIZABLE, so the call record travels as one object and not as
    // separate strings.
    atlas.put("/user/call/detail", RouteMeta.build(RouteType.ACTIVITY, CallDetailActivity.class, "/user/call/detail", "user", new java.util.HashMap<String, Integer>(){{put("callHistoryDB", 9); }}, -1, -2147483648));
    atlas.put("/user/contact/activity", RouteMeta.build(RouteType.ACTIVITY, ContactActivity.class, "/user/contact/activity", "user", null, -1, -2147483648));
    atlas.put("/user/contact/add/queryInfoByPhone", RouteMeta.build(RouteType.ACTIVITY, QueryInfoByPhoneActivity.class, "/user/contact/add/queryInfoByPhone", "user", null, -1, -2147483648));
    atlas.put("/user/contact/addFriendMiddlePage", RouteMeta.build(RouteType.ACTIVITY, AddFriendActivity.class, "/user/contact/addFriendMiddlePage", "user", null, -1, -2147483648));
    atlas.put("/user/contact/phoneContactPage", RouteMeta.build(RouteType.ACTIVITY, PhoneContactActivity.class, "/user/contact/phoneContactPage", "user", null, -1, -2147483648));
    atlas.put("/user/contact/scanQrCode", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/user/contact/scanQrCode", "user", null, -1, -2147483648));
    // The verify page takes two string ids, uid and cubeId.
    atlas.put("/user/contact/verify", RouteMeta.build(RouteType.ACTIVITY, InputVerifyInfoActivity.class, "/user/contact/verify", "user", new java.util.HashMap<String, Integer>(){{put("uid", 8); put("cubeId", 8); }}, -1, -2147483648));
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, InfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    // All four extras are 8, STRING, including avatar and qrUrl.
    atlas.put("/user/qrcode", RouteMeta.build(RouteType.ACTIVITY, PersonalQrActivity.class, "/user/qrcode", "user", new java.util.HashMap<String, Integer>(){{put("name", 8); put("avatar", 8); put("qrUrl", 8); put("from", 8); }}, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
    atlas.put("/user/state", RouteMeta.build(RouteType.ACTIVITY, StateActivity.class, "/user/state", "user", null, -1, -2147483648));
  }
}
