/*
 * Registers the eight activity routes of group "conference" into ARouter's atlas, which is keyed
 * by full path. Module meeting's root table maps the first path segment "conference" to this
 * class, and ARouter calls loadInto when a path of that group is first needed. Every entry pairs a
 * path with its activity class, the group name, a map of extra names to TypeKind ordinals,
 * priority -1 and an int extra of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.midetro.conference.meeting.ui.ConferenceAddActivity;
import com.midetro.conference.meeting.ui.ConferenceInviteActivity;
import com.midetro.conference.meeting.ui.ConferenceListActivity;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceVideoActivity;
import com.midetro.conference.meeting.ui.conferenevideo.ScreenShareActivity;
import com.midetro.conference.meeting.ui.detail.ConDetailActivity;
import com.midetro.conference.meeting.ui.preorder.PreorderActivity;
import com.midetro.conference.meeting.ui.search.ConferenceSearchActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "conference" (module meeting), written by hand in the form arouter-compiler
 * generates: the activities carry no @Route annotation. Each map gives the target's injected
 * extras by TypeKind ordinal.
 */
public class ARouter$$Group$$conference implements IRouteGroup {
  /**
   * One RouteMeta goes in per path, and a repeated path would replace the earlier entry, so each
   * path here must stay distinct. In these maps 8 is STRING, 9 SERIALIZABLE, 0 BOOLEAN and 3 INT.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Of its eight extras, conference is SERIALIZABLE, fromKeyboard is BOOLEAN and addType is INT;
    // the other five are strings.
    atlas.put("/conference/addConference", RouteMeta.build(RouteType.ACTIVITY, ConferenceAddActivity.class, "/conference/addConference", "conference", new java.util.HashMap<String, Integer>(){{put("conference", 9); put("teamId", 8); put("teamCube", 8); put("conNo", 8); put("conCode", 8); put("topic", 8); put("fromKeyboard", 0); put("addType", 3); }}, -1, -2147483648));
    // The path has three segments but still belongs to group "conference", because the group is
    // the first segment, as the group argument shows.
    atlas.put("/conference/calendar/bookConference", RouteMeta.build(RouteType.ACTIVITY, PreorderActivity.class, "/conference/calendar/bookConference", "conference", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("teamCube", 8); }}, -1, -2147483648));
    atlas.put("/conference/conferenceInvite", RouteMeta.build(RouteType.ACTIVITY, ConferenceInviteActivity.class, "/conference/conferenceInvite", "conference", new java.util.HashMap<String, Integer>(){{put("conferenceId", 8); put("topic", 8); put("conNo", 8); put("conCode", 8); put("inviteMember", 9); }}, -1, -2147483648));
    atlas.put("/conference/detail", RouteMeta.build(RouteType.ACTIVITY, ConDetailActivity.class, "/conference/detail", "conference", new java.util.HashMap<String, Integer>(){{put("conNo", 8); }}, -1, -2147483648));
    atlas.put("/conference/list", RouteMeta.build(RouteType.ACTIVITY, ConferenceListActivity.class, "/conference/list", "conference", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("teamCube", 8); }}, -1, -2147483648));
    atlas.put("/conference/screenshare", RouteMeta.build(RouteType.ACTIVITY, ScreenShareActivity.class, "/conference/screenshare", "conference", null, -1, -2147483648));
    atlas.put("/conference/search", RouteMeta.build(RouteType.ACTIVITY, ConferenceSearchActivity.class, "/conference/search", "conference", new java.util.HashMap<String, Integer>(){{put("teamId", 8); }}, -1, -2147483648));
    // Five of the six extras are not strings: conference is SERIALIZABLE, and isAudioEnable,
    // isVideoEnable, isRecover and fromKeyboard are BOOLEAN.
    atlas.put("/conference/video", RouteMeta.build(RouteType.ACTIVITY, ConferenceVideoActivity.class, "/conference/video", "conference", new java.util.HashMap<String, Integer>(){{put("conferenceId", 8); put("conference", 9); put("isAudioEnable", 0); put("isVideoEnable", 0); put("isRecover", 0); put("fromKeyboard", 0); }}, -1, -2147483648));
  }
}
