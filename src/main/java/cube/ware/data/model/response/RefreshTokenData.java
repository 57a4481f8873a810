/*
 * Wraps the session returned by a token refresh. The outer toString embeds the nested Session's
 * toString, so printing one object shows every session field.
 */
package cube.ware.data.model.response;

import com.common.data.BaseData;

/**
 * Cube协议返回的数据封装
 *
 */
public class RefreshTokenData extends BaseData {

    public Session session;

    @Override
    public String toString() {
        return "RefreshTokenData{" +
                "session=" + session +
                '}';
    }

    /**
     * Plain public fields with no validation: an unset uid, type or timestamp stays 0, and unset
     * strings stay null.
     */
    public static class Session extends BaseData {
        public int uid;
        public int type;
        public String version;

        public String platform;
        public long timestamp;

        @Override
        public String toString() {
            return "Session{" +
                    "uid=" + uid +
                    ", type=" + type +
                    ", version='" + version + '\'' +
                    ", platform='" + platform + '\'' +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}
