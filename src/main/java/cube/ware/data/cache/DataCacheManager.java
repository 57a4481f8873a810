/*
 * Fills or empties the five in-memory caches from one place. Building is skipped when no Cube id
 * is set, while clearing always runs.
 */
package cube.ware.data.cache;

import android.text.TextUtils;

import com.common.utils.log.LogUtil;

import cube.ware.api.CubeUI;

public class DataCacheManager {
    public static void buildDataCache() {
        // TextUtils.isEmpty treats null and "" alike, so either one builds nothing.
        if (TextUtils.isEmpty(CubeUI.getInstance().getCubeId())) {
            return;
        }
        LogUtil.d("构建本地数据缓存");
        SessionCache.getInstance().buildCache();
        MessageCache.getInstance().buildCache();
        UserCache.getInstance().buildCache();
        GroupCache.getInstance().buildCache();
        GroupMemberCache.getInstance().buildCache();
    }

    public static void clearDataCache() {
        LogUtil.d("清空本地数据缓存");
        SessionCache.getInstance().clear();
        MessageCache.getInstance().clear();
        UserCache.getInstance().clear();
        GroupCache.getInstance().clear();
        GroupMemberCache.getInstance().clear();
    }

}
