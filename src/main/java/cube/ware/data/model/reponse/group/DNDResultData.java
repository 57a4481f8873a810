/*
 * Response model for a group do-not-disturb change, wrapping one setting whose muteNotifications
 * flag is read as an int.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

/**
 * 群免打扰设置结果
 */
public class DNDResultData extends BaseData {

    private SettingBean setting;

    public SettingBean getSetting() {
        return setting;
    }

    public static class SettingBean {
        /**
         * 1 开启免打扰
         */
        private int muteNotifications;

        public int getMuteNotifications() {
            return muteNotifications;
        }

        @Override
        public String toString() {
            return "SettingBean{muteNotifications=" + muteNotifications + '}';
        }
    }

    /**
     * Nests SettingBean's own toString, for example
     * DNDResultData{setting=SettingBean{muteNotifications=1}}, or setting=null when the setting is
     * absent.
     */
    @Override
    public String toString() {
        return "DNDResultData{setting=" + setting + '}';
    }
}
