package com.midetro.lib_common.utils.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Told, just before a share goes out, the platform and the parameters it will carry, which it may
 * change.
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
