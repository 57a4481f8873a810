/*
 * Stand-in for ShareSDK's QQ platform (cn.sharesdk, MobTech ShareSDK; not on Maven Central): its
 * name, which the callers use as the platform key. The QQ client SDK can't be had here (see
 * Platform).
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
