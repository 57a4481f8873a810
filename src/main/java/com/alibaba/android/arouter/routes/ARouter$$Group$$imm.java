/*
 * Registers the ten activity routes of group "imm" into ARouter's path-keyed atlas. Module
 * message's root table maps "imm" to this class, and ARouter calls loadInto the first time one of
 * these paths is needed. Paths nest up to five segments, as in /imm/group/detail/name/edit, yet
 * all stay in group "imm" because the group is the first segment. Each entry carries priority -1,
 * an int extra of Integer.MIN_VALUE and a map of extra names to TypeKind ordinals.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cube.ware.service.message.info.ContactDetailActivity;
import cube.ware.service.message.info.chat.ChatDetailActivity;
import cube.ware.service.message.info.group.GroupDetailActivity;
import cube.ware.service.message.info.group.GroupDetailSimpleActivity;
import cube.ware.service.message.info.group.invite.GroupInviteActivity;
import cube.ware.service.message.info.group.member.GroupMemberActivity;
import cube.ware.service.message.info.group.name.EditGroupNameActivity;
import cube.ware.service.message.info.group.transfer.GroupTransActivity;
import cube.ware.service.message.info.group.verify.InputGroupVerifyActivity;
import cube.ware.service.message.search.search.result.SearchResultActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "imm" (module message), written by hand in the form arouter-compiler
 * generates: the activities carry no @Route annotation. Each map gives the target's injected
 * extras by TypeKind ordinal.
 */
public class ARouter$$Group$$imm implements IRouteGroup {
  /**
   * The maps use 8 for STRING, 9 for SERIALIZABLE and 0 for BOOLEAN. The group screens take
   * different keys: detail takes groupCube; invite, simple and verify take groupId; and members,
   * name edit and transfer take cubeGroup as a SERIALIZABLE object.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Chat detail declares two strings, userId and sessionId.
    atlas.put("/imm/chat/detail", RouteMeta.build(RouteType.ACTIVITY, ChatDetailActivity.class, "/imm/chat/detail", "imm", new java.util.HashMap<String, Integer>(){{put("userId", 8); put("sessionId", 8); }}, -1, -2147483648));
    // from is declared as a string, as on /user/qrcode.
    atlas.put("/imm/contact/detail", RouteMeta.build(RouteType.ACTIVITY, ContactDetailActivity.class, "/imm/contact/detail", "imm", new java.util.HashMap<String, Integer>(){{put("userId", 8); put("from", 8); }}, -1, -2147483648));
    atlas.put("/imm/group/detail", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/imm/group/detail", "imm", new java.util.HashMap<String, Integer>(){{put("groupCube", 8); }}, -1, -2147483648));
    atlas.put("/imm/group/detail/invite", RouteMeta.build(RouteType.ACTIVITY, GroupInviteActivity.class, "/imm/group/detail/invite", "imm", new java.util.HashMap<String, Integer>(){{put("groupId", 8); }}, -1, -2147483648));
    // isManager is the only BOOLEAN extra in this group.
    atlas.put("/imm/group/detail/members", RouteMeta.build(RouteType.ACTIVITY, GroupMemberActivity.class, "/imm/group/detail/members", "imm", new java.util.HashMap<String, Integer>(){{put("isManager", 0); put("cubeGroup", 9); }}, -1, -2147483648));
    atlas.put("/imm/group/detail/name/edit", RouteMeta.build(RouteType.ACTIVITY, EditGroupNameActivity.class, "/imm/group/detail/name/edit", "imm", new java.util.HashMap<String, Integer>(){{put("cubeGroup", 9); }}, -1, -2147483648));
    atlas.put("/imm/group/detail/simple", RouteMeta.build(RouteType.ACTIVITY, GroupDetailSimpleActivity.class, "/imm/group/detail/simple", "imm", new java.util.HashMap<String, Integer>(){{put("groupId", 8); }}, -1, -2147483648));
    atlas.put("/imm/group/transfer", RouteMeta.build(RouteType.ACTIVITY, GroupTransActivity.class, "/imm/group/transfer", "imm", new java.util.HashMap<String, Integer>(){{put("cubeGroup", 9); }}, -1, -2147483648));
    atlas.put("/imm/group/verify", RouteMeta.build(RouteType.ACTIVITY, InputGroupVerifyActivity.class, "/imm/group/verify", "imm", new java.util.HashMap<String, Integer>(){{put("groupId", 8); }}, -1, -2147483648));
    // type is declared as 8, a STRING, like keyword.
    atlas.put("/imm/search/single/result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/imm/search/single/result", "imm", new java.util.HashMap<String, Integer>(){{put("type", 8); put("keyword", 8); }}, -1, -2147483648));
  }
}
