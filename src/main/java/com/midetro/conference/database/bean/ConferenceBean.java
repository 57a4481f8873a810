/*
 * Holds one conference record and its member list as a plain mutable bean in which each field has
 * a getter and a setter and no method checks or derives a value. The static create method is the
 * only builder, and it fills just topic, hasMore and a state of -1. The nested MembersBean
 * describes one member and is reached through the members list. Both classes give a toString that
 * prints every field in declaration order.
 */
package com.midetro.conference.database.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Boxed fields (Long, Integer) start as null and primitive ones as 0 or false, so an unset
 * beginTime reads as null while an unset realBeginTime reads as 0.
 */
public class ConferenceBean implements Serializable {
    private Long beginTime;
    private String conCube;
    private Long conNo;
    private Long endTime;
    private String masterFace;
    private String masterUname;
    /**
     * create stores -1 here, while any other new instance holds null until setState is called,
     * because the field is a boxed Integer.
     */
    private Integer state;
    private String topic;
    private Integer type;
    /**
     * Primitive, so it is false until set, and create copies its refresh argument into it.
     */
    private boolean hasMore;

    private String qrUrl;
    /**
     * isDelete and isPwd are int flags that read 0 when unset, and no method here limits them to 0
     * or 1.
     */
    private int isDelete;
    /**
     * Kept as a String while the other time fields are Long or long, and this class stores it as
     * given without parsing it.
     */
    private String updateTime;
    private String reRate;
    private int isPwd;
    private Long sdkConid;
    private int masterUid;
    private int conid;
    private String describe;
    /**
     * Null until setMembers is called. The setter keeps the caller's list reference and getMembers
     * hands back that same reference, so a change made through either side is seen by the other.
     */
    private List<MembersBean> members;
    private String teamId;
    private String teamCube;
    private String masterCube;
    private int parentConid;
    private String place;
    private String conCode;
    /**
     * realBeginTime and realEndTime are primitive longs, unlike the boxed beginTime and endTime,
     * so an unset value reads as 0 rather than null.
     */
    private long realBeginTime;
    private long realEndTime;
    /**
     * memberNum and realMemberNum are stored on their own, and no method here keeps either of them
     * equal to members.size().
     */
    private int memberNum;
    private int realMemberNum;
    private String url;
    private String uuid;
    private int fileCount;
    private long createTime;
    private boolean overtime;

    /**
     * May return null, and assigning the result to a long unboxes it and throws
     * NullPointerException while the field is unset. The same holds for getConNo, getEndTime,
     * getSdkConid, getState and getType.
     */
    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getConNo() {
        return conNo;
    }

    public void setConNo(Long conNo) {
        this.conNo = conNo;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getMasterFace() {
        return masterFace;
    }

    public void setMasterFace(String masterFace) {
        this.masterFace = masterFace;
    }

    public String getMasterUname() {
        return masterUname;
    }

    public void setMasterUname(String masterUname) {
        this.masterUname = masterUname;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    /**
     * Sets only topic, hasMore and state, and every other field keeps its default. Example:
     * create("Weekly", true) gives topic "Weekly", hasMore true and state -1, with beginTime,
     * conNo and members null and conid, memberNum and createTime 0.
     */
    public static ConferenceBean create(String topic, boolean refresh) {
        ConferenceBean conferenceBean = new ConferenceBean();
        conferenceBean.setTopic(topic);
        conferenceBean.setHasMore(refresh);
        // Autoboxes -1 into an Integer, so getState() on the returned instance gives -1 rather
        // than null.
        conferenceBean.setState(-1);
        return conferenceBean;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReRate() {
        return reRate;
    }

    public void setReRate(String reRate) {
        this.reRate = reRate;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public Long getSdkConid() {
        return sdkConid;
    }

    public void setSdkConid(Long sdkConid) {
        this.sdkConid = sdkConid;
    }

    public int getMasterUid() {
        return masterUid;
    }

    public void setMasterUid(int masterUid) {
        this.masterUid = masterUid;
    }

    public int getConid() {
        return conid;
    }

    public void setConid(int conid) {
        this.conid = conid;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    /**
     * The getter for teamCube sits here and its setter sits further down, and both touch only the
     * teamCube field.
     */
    public String getTeamCube() {
        return teamCube;
    }

    public String getMasterCube() {
        return masterCube;
    }

    public void setMasterCube(String masterCube) {
        this.masterCube = masterCube;
    }

    public int getParentConid() {
        return parentConid;
    }

    public void setParentConid(int parentConid) {
        this.parentConid = parentConid;
    }

    public long getRealBeginTime() {
        return realBeginTime;
    }

    public void setRealBeginTime(long realBeginTime) {
        this.realBeginTime = realBeginTime;
    }

    public long getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getRealMemberNum() {
        return realMemberNum;
    }

    public void setRealMemberNum(int realMemberNum) {
        this.realMemberNum = realMemberNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamCube(String teamCube) {
        this.teamCube = teamCube;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getConCode() {
        return conCode;
    }

    public void setConCode(String conCode) {
        this.conCode = conCode;
    }

    public String getConCube() {
        return conCube;
    }

    public void setConCube(String conCube) {
        this.conCube = conCube;
    }

    @Override
    public String toString() {
        // Joins the text with string concatenation, and a null field prints as null. String fields
        // other than conCube are wrapped in single quotes. members prints through List.toString,
        // which calls MembersBean.toString on each element, so one call renders the whole member
        // list.
        return
                "ConferenceBean{" +
                        "beginTime=" + beginTime +
                        ", conCube=" + conCube +
                        ", conNo=" + conNo +
                        ", endTime=" + endTime +
                        ", masterFace='" + masterFace + '\'' +
                        ", masterUname='" + masterUname + '\'' +
                        ", state=" + state +
                        ", topic='" + topic + '\'' +
                        ", type=" + type +
                        ", hasMore=" + hasMore +
                        ", qrUrl='" + qrUrl + '\'' +
                        ", isDelete=" + isDelete +
                        ", updateTime='" + updateTime + '\'' +
                        ", reRate='" + reRate + '\'' +
                        ", isPwd=" + isPwd +
                        ", sdkConid=" + sdkConid +
                        ", masterUid=" + masterUid +
                        ", conid=" + conid +
                        ", describe='" + describe + '\'' +
                        ", members=" + members +
                        ", teamId='" + teamId + '\'' +
                        ", teamCube='" + teamCube + '\'' +
                        ", masterCube='" + masterCube + '\'' +
                        ", parentConid=" + parentConid +
                        ", place='" + place + '\'' +
                        ", conCode='" + conCode + '\'' +
                        ", realBeginTime=" + realBeginTime +
                        ", realEndTime=" + realEndTime +
                        ", memberNum=" + memberNum +
                        ", realMemberNum=" + realMemberNum +
                        ", url='" + url + '\'' +
                        ", uuid='" + uuid + '\'' +
                        ", fileCount=" + fileCount +
                        ", createTime=" + createTime +
                        ", overtime=" + overtime +
                        '}';
    }


    /**
     * Static nested, so a member can be built without a ConferenceBean instance. It implements
     * Serializable, which Java serialization needs for the member objects reached through the
     * members list when a ConferenceBean is serialized. ConferenceConverter turns one member, or a
     * list of them, into JSON text.
     */
    public static class MembersBean implements Serializable{
        /**
         * mmid and uid are ints that read 0 when unset.
         */
        private int mmid;
        private int uid;
        private String memberCube;
        private String uname;
        private String uface;
        /**
         * isMaster and isAdmin are held as int, not boolean, and this class gives no meaning to
         * any value and only stores what is set.
         */
        private int isMaster;
        private int isAdmin;
        /**
         * joinTime and leaveTime are primitive longs, so an unset leaveTime reads as 0, not null.
         */
        private long joinTime;
        private long leaveTime;
        /**
         * Unlike the int memberStatus and inviteMark, this is text and is stored as given.
         */
        private String leaveType;
        private int memberStatus;
        private String email;
        private String mobile;
        private String model;
        private String osName;
        private String platform;
        private String joinMark;
        private int inviteMark;
        /**
         * A field of this member alone, separate from ConferenceBean's own createTime despite the
         * shared name.
         */
        private long createTime;

        public int getMmid() {
            return mmid;
        }

        public void setMmid(int mmid) {
            this.mmid = mmid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMemberCube() {
            return memberCube;
        }

        public void setMemberCube(String memberCube) {
            this.memberCube = memberCube;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUface() {
            return uface;
        }

        public void setUface(String uface) {
            this.uface = uface;
        }

        public int getIsMaster() {
            return isMaster;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public long getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(long leaveTime) {
            this.leaveTime = leaveTime;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getOsName() {
            return osName;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getJoinMark() {
            return joinMark;
        }

        public void setJoinMark(String joinMark) {
            this.joinMark = joinMark;
        }

        public int getInviteMark() {
            return inviteMark;
        }

        public void setInviteMark(int inviteMark) {
            this.inviteMark = inviteMark;
        }

        @Override
        public String toString() {
            // Prints all 19 fields in declaration order, quoting the String ones, and
            // ConferenceBean.toString reaches it once per element of its members list.
            return "MembersBean{" +
                    "mmid=" + mmid +
                    ", uid=" + uid +
                    ", memberCube='" + memberCube + '\'' +
                    ", uname='" + uname + '\'' +
                    ", uface='" + uface + '\'' +
                    ", isMaster=" + isMaster +
                    ", isAdmin=" + isAdmin +
                    ", joinTime=" + joinTime +
                    ", leaveTime=" + leaveTime +
                    ", leaveType='" + leaveType + '\'' +
                    ", memberStatus=" + memberStatus +
                    ", email='" + email + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", model='" + model + '\'' +
                    ", osName='" + osName + '\'' +
                    ", platform='" + platform + '\'' +
                    ", joinMark='" + joinMark + '\'' +
                    ", inviteMark=" + inviteMark +
                    ", createTime=" + createTime +
                    '}';
        }
    }
}
