package com.midetro.lib_common.utils.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * One-key share: the caller fills in what to share and show() sends it. The named platform (WeChat
 * or QQ) and the filled-in parameters go to the ShareContentCustomizeCallback first; the content
 * then goes out through Android's share sheet (title as subject, text and link as the message),
 * as the platforms' own client SDKs are not part of this build.
 */
public class OnekeyShare {

    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private Bitmap imageData;
    private String imageUrl;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private ShareContentCustomizeCallback customizeCallback;

    /** Wechat.NAME or QQ.NAME. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Sign-in through the client app (SSO) is off; no client app signs in here in any case. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** A file to send; files go only through the platforms' SDKs, so the share sheet leaves it out. */
    public void setFilePath(String filePath) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(Context context) {
        Platform target = platformNamed(platform);
        Platform.ShareParams shared = params();
        if (target != null && customizeCallback != null) {
            customizeCallback.onShare(target, shared);
        }
        StringBuilder message = new StringBuilder();
        append(message, shared.getText());
        append(message, shared.getComment());
        append(message, !TextUtils.isEmpty(shared.getUrl()) ? shared.getUrl() : shared.getTitleUrl());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shared.getTitle())
                .putExtra(Intent.EXTRA_TEXT, message.toString());
        Intent chooser = Intent.createChooser(send, shared.getTitle());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private static void append(StringBuilder message, String part) {
        if (!TextUtils.isEmpty(part) && message.indexOf(part) < 0) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(part);
        }
    }

    private static Platform platformNamed(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }

    private Platform.ShareParams params() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImagePath(imagePath);
        params.setImageData(imageData);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        params.setComment(comment);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        return params;
    }
}
