/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk, MobTech ShareSDK; not on Maven Central):
 * its name, which the callers use as the platform key. The WeChat client SDK can't be had here
 * (see Platform).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
