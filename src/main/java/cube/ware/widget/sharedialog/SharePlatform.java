/*
 * Keys compared with each item's platform to pick a share action; two reuse ShareSDK names.
 */
package cube.ware.widget.sharedialog;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public interface SharePlatform {
    String WECHAT    = Wechat.NAME;
    String QQFRIEND   = QQ.NAME;
    String SPAP      = "spap";
    String BROSWER   = "broswer";
    String COPY      = "copy";
}
