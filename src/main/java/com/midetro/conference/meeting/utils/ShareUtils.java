/*
 * Builds and opens the OnekeyShare share UI from a ShareBean's title, text, URL, file and image
 * fields. Each public entry makes a new OnekeyShare, pins it to one platform when a name is given,
 * fills it, and calls show only after all setters. The WeChat file route fills a separate
 * ShareParams and copies part of it onto the outgoing params through a content-customize callback.
 * showShare uses a callback in the same way to set its mini-program fields. The nested callback
 * class only warns with a toast when the WeChat client is missing.
 */
package com.midetro.conference.meeting.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.midetro.conference.meeting.bottomsheet.bean.ShareBean;
import com.midetro.lib_common.utils.onekeyshare.OnekeyShare;
import com.midetro.lib_common.utils.onekeyshare.ShareContentCustomizeCallback;

public class ShareUtils {

    /**
     * When the chosen platform is WeChat and its client isn't valid, this shows a short toast; it
     * changes no share params and doesn't cancel the share.
     */
    public static class ShareContentCustomize implements ShareContentCustomizeCallback {
        /**
         * Used only as the context for the toast.
         */
        private Context context;

        public ShareContentCustomize(Context context) {
            this.context = context;
        }

        @Override
        public void onShare(Platform platform, Platform.ShareParams params) {
            // 未安装微信时提示用户
            if (Wechat.NAME.equals(platform.getName())) {
                if (!platform.isClientValid()) {
                    Toast.makeText(context, "尚未安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * A null platform leaves the choice to the share UI. The image is the first one present of
     * local path, raw data or URL; for example, an empty path, null data and a set URL lead to
     * setImageUrl.
     */
    public static void startShare(Context context, ShareBean shareBean, String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (!TextUtils.isEmpty(shareBean.getFilePath())) {
            oks.setFilePath(shareBean.getFilePath());
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(shareBean.getTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(shareBean.getUrl());
        // text是分享文本
        oks.setText(shareBean.getText());
        // 图片：本地路径优先，其次图片数据，最后网络图片url
        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            oks.setImagePath(shareBean.getImagePath());
        } else if (shareBean.getImageData() != null) {
            oks.setImageData(shareBean.getImageData());
        } else if (!TextUtils.isEmpty(shareBean.getImageUrl())) {
            oks.setImageUrl(shareBean.getImageUrl());
        }
        // 没有图片路径、图片数据和图片url时使用默认头像
        if (TextUtils.isEmpty(shareBean.getImagePath()) && shareBean.getImageData() == null
                && TextUtils.isEmpty(shareBean.getImageUrl())) {
            // This test repeats the three branches above, so it runs only when none of them set an
            // image; the fallback path points into the app's files directory.
            oks.setImagePath(context.getFilesDir().getAbsolutePath() + "/filetype/default_head_user.png");
        }
        oks.setUrl(shareBean.getUrl());
        // comment是评论
        oks.setComment(shareBean.getComment());
        // site是分享此内容的网站名称
        oks.setSite(shareBean.getUrl());
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareBean.getUrl());
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Values placed on sp reach the share only through the callback below, which copies title,
     * text and share type; the URL, image, comment and site set on sp aren't copied there.
     */
    private static void startShareWechatFile(Context context, ShareBean shareBean, String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (!TextUtils.isEmpty(shareBean.getFilePath())) {
            oks.setFilePath(shareBean.getFilePath());
        }
        // Final because the anonymous callback reads it when the share runs, after this method has
        // returned.
        final Platform.ShareParams sp = new Platform.ShareParams();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        sp.setTitle(shareBean.getTitle());
        // titleUrl是标题的网络链接
        sp.setTitleUrl(shareBean.getUrl());
        // text是分享文本
        sp.setText(shareBean.getText());
        // 图片：本地路径优先，其次图片数据，最后网络图片url
        if (shareBean.getImagePath() != null) {
            // This tests only for null, so an empty path still takes priority over image data.
            sp.setImagePath(shareBean.getImagePath());
        } else if (shareBean.getImageData() != null) {
            sp.setImageData(shareBean.getImageData());
        } else if (!TextUtils.isEmpty(shareBean.getImageUrl())) {
            sp.setImageUrl(shareBean.getImageUrl());
        }
        sp.setUrl(shareBean.getUrl());
        // comment是评论
        sp.setComment(shareBean.getComment());
        // site是分享此内容的网站名称
        sp.setSite(shareBean.getUrl());
        // siteUrl是分享此内容的网站地址
        sp.setSiteUrl(shareBean.getUrl());
        // 分享类型：文件
        sp.setShareType(8);
        // Runs once the UI has built paramsToShare, so the values copied here replace what the UI
        // put there.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(sp.getTitle());
                paramsToShare.setText(sp.getText());
                paramsToShare.setShareType(sp.getShareType());
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Goes through startShareWechatFile with WeChat fixed, so the share type is file.
     */
    public static void shareWechatFile(Context context, ShareBean shareBean) {
        startShareWechatFile(context, shareBean, Wechat.NAME);
    }

    /**
     * With a null platform nothing is set and no UI opens.
     */
    public static void showShare(Context context, String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
            // A new ShareBean, so image, text and title come from its defaults and not from caller
            // data.
            ShareBean shareBean = new ShareBean();
            oks.setImageUrl(shareBean.getImageUrl());
            oks.setText(shareBean.getText());
            oks.setTitle(shareBean.getTitle());
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                // Every share through this UI gets the mini-program type, user name and path,
                // whatever the setters above supplied.
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    // 分享类型：微信小程序
                    paramsToShare.setShareType(11);
                    // 小程序的原始ID
                    paramsToShare.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                    //小程序的页面路径
                    paramsToShare.setWxPath("http://baidu.com");
                }
            });
            // 启动分享GUI
            oks.show(context);
        }
    }

}
