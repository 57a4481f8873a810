/*
 * Plain data holder for the conference that a scanned QR code refers to, with one nested object of
 * public fields.
 */
package com.midetro.conference.user.data.bean;

import com.common.data.BaseData;

public class ScanConferenceQrCodeBean extends BaseData {

    public ConferenceBean conference;

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ConferenceBean {
        /**
         * beginTime : 1612851707347
         * isPwd : 0
         * state : 1
         * conNo : 73322508
         */

        public String qrUrl;
        public long beginTime;
        public String topic;
        public int isPwd;
        public String masterUname;
        public int masterUid;
        /**
         * Separate from conNo; both are kept as plain ints with no link between them in this
         * class.
         */
        public int conid;
        public int state;//0未开始，1会议中，2已结束 3Holding中
        public String uuid;
        public int conNo;
    }
}
