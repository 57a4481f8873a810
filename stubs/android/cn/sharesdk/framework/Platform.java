/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk, MobTech ShareSDK; not on Maven Central), written
 * from the project's callers (the two ShareUtils, SharePopDialog, BottomDialogShareCustom,
 * SharePlatform). Sharing to WeChat or QQ needs their client SDKs, which can't be had here: no
 * client is ever usable, so isClientValid() is false and the callers tell the user so.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    public abstract String getName();

    /** Whether the platform's client app can take a share: never here. */
    public boolean isClientValid() {
        return false;
    }

    /** What a share sends, as the callers fill it in. */
    public static class ShareParams {
        private final Map<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setComment(String comment) {
            params.put("comment", comment);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setWxUserName(String wxUserName) {
            params.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            params.put("wxPath", wxPath);
        }

        public String getTitle() {
            return (String) params.get("title");
        }

        public String getTitleUrl() {
            return (String) params.get("titleUrl");
        }

        public String getText() {
            return (String) params.get("text");
        }

        public String getUrl() {
            return (String) params.get("url");
        }

        public String getComment() {
            return (String) params.get("comment");
        }

        public int getShareType() {
            Object shareType = params.get("shareType");
            return shareType == null ? 0 : (Integer) shareType;
        }
    }
}
