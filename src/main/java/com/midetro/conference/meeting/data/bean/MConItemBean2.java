/*
 * A conference list item holding schedule, host and display fields, plus an optional
 * ConferenceBean. The create factory fills in the topic, number, times and host name and derives
 * the duration in minutes, while toString prints the topic and times.
 */
package com.midetro.conference.meeting.data.bean;

import com.midetro.conference.database.bean.ConferenceBean;

import java.io.Serializable;

public class MConItemBean2 implements Serializable {
    /**
     * Kept separately from the public fields below; create leaves it null.
     */
    private ConferenceBean conferenceBean;

    public ConferenceBean getConferenceBean() {
        return conferenceBean;
    }

    public void setConferenceBean(ConferenceBean conferenceBean) {
        this.conferenceBean = conferenceBean;
    }

    public static MConItemBean2 create(String topic, long beginTime, long endTime, String conNo, String masterUname) {
        MConItemBean2 bean = new MConItemBean2();
        // Only these five fields and duration are set, so realBeginTime, state, conNoServer and
        // the rest keep their defaults.
        bean.topic = topic;
        bean.conNo = conNo;
        bean.beginTime = beginTime;
        bean.endTime = endTime;
        bean.masterUname = masterUname;
        // Times are in milliseconds, so dividing by 1000 and then by 60 gives whole minutes,
        // truncated: e.g. begin 0 and end 5,400,000 give 90, while end 119,999 gives 1. An end
        // before the begin gives a negative duration.
        long duration = (endTime - beginTime) / 1000 / 60;
        // The long minute count is narrowed to int to fit the duration field.
        bean.duration = (int) duration;
        return bean;
    }

    @Override
    public String toString() {
        // Multi-line debug text with the topic, begin, end and duration only; all other fields are
        // left out.
        return "Topic::" + topic + "\nBeginTime::" + beginTime + "\nEndTime::" + endTime + "\nduration::" + duration;
    }

    /**
     * 开始时间
     **/
    public long beginTime;
    /**
     * 实际开始时间
     **/
    public long realBeginTime;
    /**
     * 会议号
     */
    public String conNo;
    public String conNoServer;
    /**
     * 结束时间
     **/
    public long endTime;
    /**
     * 主持人id
     **/
    public String masterUid;
    /**
     * 主持人名称
     **/
    public String masterUname;
    /**
     * 状态值
     */
    public int state;
    public int colorType;
    public int width;
    public int duration;//会议时长（分钟）
    public long actualEndTime; //会议结束实际时间
    public int startTime;
    public int originX;
    public String topic;
    public String headShot;
    public boolean hasMore;

    /**
     * The fields are public and these accessors read and write the same storage, so changes made
     * through either route are seen by the other.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getRealBeginTime() {
        return realBeginTime;
    }

    public void setRealBeginTime(long realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public long getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getConNo() {
        return conNo;
    }

    public void setConNo(String conNo) {
        this.conNo = conNo;
    }

    public String getConNoServer() {
        return conNoServer;
    }

    public void setConNoServer(String conNoServer) {
        this.conNoServer = conNoServer;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMasterUid() {
        return masterUid;
    }

    public void setMasterUid(String masterUid) {
        this.masterUid = masterUid;
    }

    public String getMasterUname() {
        return masterUname;
    }

    public void setMasterUname(String masterUname) {
        this.masterUname = masterUname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getHeadShot() {
        return headShot;
    }

    public void setHeadShot(String headShot) {
        this.headShot = headShot;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
