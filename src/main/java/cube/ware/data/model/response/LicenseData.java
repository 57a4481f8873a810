/*
 * Response model holding the engine license as public fields: app id, version and token.
 */
package cube.ware.data.model.response;

import com.common.data.BaseData;

/**
 * 引擎证书（/s20/auth/apply/license）
 */
public class LicenseData extends BaseData {

    public License license;

    public static class License {
        public String appid;
        public String version;
        public String token;
    }
}
