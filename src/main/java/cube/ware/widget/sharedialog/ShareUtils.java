/*
 * Builds and launches OnekeyShare share dialogs, either from a ShareBean or from a platform name
 * alone. startShare copies the bean's text, link and image onto the dialog. When the bean has no
 * image, it falls back to a default head image. shareWechatFile goes through a private builder
 * that stages values in a Platform.ShareParams and copies some of them in a customize callback.
 * Each method configures a fresh OnekeyShare and calls show only after all setters and callbacks
 * are in place. ShareContentCustomize is a separate callback that warns when the WeChat client is
 * not valid.
 */
package cube.ware.widget.sharedialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.midetro.lib_common.utils.onekeyshare.OnekeyShare;
import com.midetro.lib_common.utils.onekeyshare.ShareContentCustomizeCallback;

public class ShareUtils {

    /**
     * A null name skips setPlatform, so the platform choice is left to OnekeyShare; shareBean must
     * be non-null because its getters are called unconditionally.
     */
    public static void startShare(Context context, ShareBean shareBean, String name) {

        OnekeyShare oks = new OnekeyShare();

        if (name != null) {
            oks.setPlatform(name);
        }

        if (!TextUtils.isEmpty(shareBean.getFilePath())) {
            oks.setFilePath(shareBean.getFilePath());
        }

        oks.disableSSOWhenAuthorize();

        // The bean's single URL feeds titleUrl, url, site and siteUrl alike, so every link field a
        // platform reads gets the same value.
        oks.setTitle(shareBean.getTitle());
        oks.setTitleUrl(shareBean.getUrl());
        oks.setText(shareBean.getText());
        // Image source priority is path, then data, then URL. An empty path is skipped.
        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            oks.setImagePath(shareBean.getImagePath());
        }else if (shareBean.getImageData() != null){
            oks.setImageData(shareBean.getImageData());
        } else if (!TextUtils.isEmpty(shareBean.getImageUrl())){
            oks.setImageUrl(shareBean.getImageUrl());
        }

        // The fallback applies only when the bean has no path, no data and no URL. An empty path
        // counts as no path.
        if (TextUtils.isEmpty(shareBean.getImagePath()) && shareBean.getImageData() == null && TextUtils.isEmpty(shareBean.getImageUrl())){
            // With a files directory of /data/app/files, the path becomes
            // /data/app/files/filetype/default_head_user.png; nothing here checks that the file
            // exists.
            oks.setImagePath(context.getFilesDir().getAbsolutePath() + "/filetype/default_head_user.png");
        }

        oks.setUrl(shareBean.getUrl());
        oks.setComment(shareBean.getComment());
        oks.setSite(shareBean.getUrl());
        oks.setSiteUrl(shareBean.getUrl());
        oks.show(context);
    }

    /**
     * Values are staged on sp rather than oks. Only title, text and share type reach the outgoing
     * params through the callback, so the image, URL, site and comment set on sp are not copied
     * over.
     */
    private static void startShareWechatFile(Context context, ShareBean shareBean, String name) {

        OnekeyShare oks = new OnekeyShare();

        if (name != null) {
            oks.setPlatform(name);
        }

        if (!TextUtils.isEmpty(shareBean.getFilePath())) {
            oks.setFilePath(shareBean.getFilePath());
        }

        final Platform.ShareParams sp = new Platform.ShareParams();

        oks.disableSSOWhenAuthorize();

        sp.setTitle(shareBean.getTitle());
        sp.setTitleUrl(shareBean.getUrl());
        sp.setText(shareBean.getText());

        // Unlike startShare, this skips only a null path, so an empty path still takes priority
        // over image data and URL.
        if (shareBean.getImagePath() != null) {
            sp.setImagePath(shareBean.getImagePath());
        }else if (shareBean.getImageData() != null){
            sp.setImageData(shareBean.getImageData());
        } else if (!TextUtils.isEmpty(shareBean.getImageUrl())){
            sp.setImageUrl(shareBean.getImageUrl());
        }

        sp.setUrl(shareBean.getUrl());
        sp.setComment(shareBean.getComment());
        sp.setSite(shareBean.getUrl());
        sp.setSiteUrl(shareBean.getUrl());
        sp.setShareType(8);
        // The callback runs at share time, after show, and reads sp, which it captures as a final
        // local.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle(sp.getTitle());
                paramsToShare.setText(sp.getText());
                paramsToShare.setShareType(sp.getShareType());
            }
        });
        oks.show(context);
    }
    //微信分享本地文件
    public static void shareWechatFile(Context context, ShareBean shareBean) {
        startShareWechatFile(context, shareBean, Wechat.NAME);
    }

    /**
     * When name is null, nothing happens and no dialog is shown.
     */
    public static void showShare(Context context, String name) {
        OnekeyShare oks = new OnekeyShare();
        if (name != null) {
            oks.setPlatform(name);
            // Image URL, text and title are read from a newly constructed ShareBean, not from
            // caller data.
            ShareBean shareEntity = new ShareBean();
            oks.setImageUrl(shareEntity.getImageUrl());
            oks.setText(shareEntity.getText());
            oks.setTitle(shareEntity.getTitle());

            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {  //分享回调
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    // Every share made through this dialog has its share type and mini-program
                    // fields overwritten, whatever platform is chosen.
                    paramsToShare.setShareType(11);
                    paramsToShare.setWxUserName("YOUR_WX_MINIPROGRAM_ID"); //小程序源始ID
                    paramsToShare.setWxPath("http://baidu.com");//小程序页面路径
                }
            });
            // 启动分享GUI
            oks.show(context);
        }
    }


    /**
     * Holds the context only so that it can show a toast from onShare.
     */
    public static class ShareContentCustomize implements ShareContentCustomizeCallback {

        private Context context;

        /**
         * 创建分享回调的实例
         *
         * @param context 上下文
         */
        public ShareContentCustomize(Context context) {
            this.context = context;
        }

        /**
         * 分享的回调
         *
         * @param platform     要分享的平台
         * @param paramsToShare 默认的要分享的数据
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // Only WeChat is checked. An invalid client produces a toast, but paramsToShare is
            // left unchanged and the share is not cancelled here.
            if (Wechat.NAME.equals(platform.getName())) {
                if (!platform.isClientValid()){
                    Toast.makeText(context, "尚未安装微信", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

}
