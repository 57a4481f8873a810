/*
 * Response model for a group conference card lookup: a serial number plus a nested conference with
 * its state, current and end times, and member list. Each member entry holds a numeric id, an
 * avatar and a name. No field has a setter, so values come only from deserializing the response
 * and are read through getters.
 */
package cube.ware.data.model.reponse.conference;

import com.common.data.BaseData;

import java.util.List;

/**
 * 群会议卡片信息（/s30/conference/card_info/by_conNo）
 */
public class ConferenceCardData extends BaseData {

    private String sn;
    private ConferenceBean conference;

    public String getSn() {
        return sn;
    }

    public ConferenceBean getConference() {
        return conference;
    }

    public static class ConferenceBean {
        /**
         * 1-4，3与4表示会议已结束
         */
        private int state;
        private long currentTime;
        private long endTime;
        private List<MembersBean> members;

        public int getState() {
            return state;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public static class MembersBean {
            private int mmid;
            private String uface;
            private String uname;

            public int getMmid() {
                return mmid;
            }

            public String getUface() {
                return uface;
            }

            public String getUname() {
                return uname;
            }
        }
    }
}
