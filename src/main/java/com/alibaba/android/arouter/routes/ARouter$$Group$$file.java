/*
 * Registers the eight activity routes of group "file" into ARouter's path-keyed atlas. Module
 * file's root table maps "file" to this class, and ARouter calls loadInto the first time it needs
 * a path of that group. Every entry is an activity with priority -1 and an int extra of
 * Integer.MIN_VALUE; only the map of extra names to TypeKind ordinals differs between routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belmevia.conference.file.ui.FTeamFileActivity;
import com.belmevia.conference.file.ui.detail.FFileDetailActivity;
import com.belmevia.conference.file.ui.detail.image.FImageActivity;
import com.belmevia.conference.file.ui.detail.other.FOtherFileActivity;
import com.belmevia.conference.file.ui.detail.video.FVideoViewActivity;
import com.belmevia.conference.file.ui.move.FMoveActivity;
import com.belmevia.conference.file.ui.search.FFileSearchActivity;
import com.belmevia.conference.file.ui.upload.FUploadActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "file" (module file), written by hand in the form arouter-compiler
 * generates: the activities carry no @Route annotation. Each map gives the target's injected
 * extras by TypeKind ordinal.
 */
public class ARouter$$Group$$file implements IRouteGroup {
  /**
   * These maps use 8 for STRING, 3 for INT and 0 for BOOLEAN. No route in this group declares a
   * SERIALIZABLE extra, so every value can be given as a plain string, number or flag.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/file/detail", RouteMeta.build(RouteType.ACTIVITY, FFileDetailActivity.class, "/file/detail", "file", new java.util.HashMap<String, Integer>(){{put("fileId", 8); }}, -1, -2147483648));
    // needDownload is the only BOOLEAN extra in the group; fileId is declared next to imageUrl and
    // title as a string.
    atlas.put("/file/image", RouteMeta.build(RouteType.ACTIVITY, FImageActivity.class, "/file/image", "file", new java.util.HashMap<String, Integer>(){{put("imageUrl", 8); put("title", 8); put("needDownload", 0); put("fileId", 8); }}, -1, -2147483648));
    // level is the group's only INT extra; it appears here and on /file/move, together with
    // teamId, parentId and title.
    atlas.put("/file/list", RouteMeta.build(RouteType.ACTIVITY, FTeamFileActivity.class, "/file/list", "file", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("parentId", 8); put("title", 8); put("level", 3); }}, -1, -2147483648));
    // moveFileNum is declared as 8, a STRING, not a number, like oldFolderId beside it.
    atlas.put("/file/move", RouteMeta.build(RouteType.ACTIVITY, FMoveActivity.class, "/file/move", "file", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("parentId", 8); put("title", 8); put("moveFileNum", 8); put("oldFolderId", 8); put("level", 3); }}, -1, -2147483648));
    atlas.put("/file/other", RouteMeta.build(RouteType.ACTIVITY, FOtherFileActivity.class, "/file/other", "file", new java.util.HashMap<String, Integer>(){{put("fileUrl", 8); put("fileName", 8); }}, -1, -2147483648));
    atlas.put("/file/search", RouteMeta.build(RouteType.ACTIVITY, FFileSearchActivity.class, "/file/search", "file", new java.util.HashMap<String, Integer>(){{put("keyword", 8); }}, -1, -2147483648));
    atlas.put("/file/upload", RouteMeta.build(RouteType.ACTIVITY, FUploadActivity.class, "/file/upload", "file", new java.util.HashMap<String, Integer>(){{put("teamId", 8); }}, -1, -2147483648));
    // The video route takes a path string, while /file/image takes imageUrl and /file/other takes
    // fileUrl.
    atlas.put("/file/video", RouteMeta.build(RouteType.ACTIVITY, FVideoViewActivity.class, "/file/video", "file", new java.util.HashMap<String, Integer>(){{put("path", 8); put("fileName", 8); }}, -1, -2147483648));
  }
}
