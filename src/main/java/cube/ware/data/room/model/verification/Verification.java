/*
 * Carries one verification record: numeric ids, times and codes for the request, plus a nested
 * Group and three nested User objects that describe who is involved. Every field is plain and
 * mutable with a getter and setter, and no method validates a value or links one field to another.
 * Both nested classes are static and Serializable. Java serialization needs this, or writing a
 * Verification that holds them fails with NotSerializableException.
 */
package cube.ware.data.room.model.verification;

import java.io.Serializable;

/**
 * One row of the Verification table. The group and the three users are stored flattened, with
 * column prefixes group, operater, receiver and beInviter.
 */
public class Verification implements Serializable {

    /**
     * id and uid are ints set independently; nothing here ties uid to the uid of any nested user.
     */
    private int id;
    private int uid;
    /**
     * createTime, readTime and updateTime are longs whose unit this class does not fix; each stays
     * 0 until set.
     */
    private long createTime;
    private long readTime;
    private long updateTime;
    /**
     * messagePos is a long stored as given, with no range check.
     */
    private long messagePos;
    /**
     * operaterId, receiverId and beInviterId are ints, while the matching Info objects each carry
     * their own uid. The setters never sync the two, so a change to one must be copied to the
     * other by hand.
     */
    private int operaterId;
    private int receiverId;
    private int beInviterId;
    /**
     * verificationType and status are raw ints; this class defines no named values or allowed
     * range for them.
     */
    private int verificationType;
    private int status;
    /**
     * Kept apart from groupInfo even though Group has its own groupId string, so the two must be
     * updated together.
     */
    private String groupId;
    private String remarks;
    /**
     * The four info objects are null until set, so reads through them need a null check. Each
     * getter returns the stored instance itself, so changing that object changes this record.
     */
    private Group groupInfo;
    private User operaterInfo;
    private User receiverInfo;
    private User beInviterInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getMessagePos() {
        return messagePos;
    }

    public void setMessagePos(long messagePos) {
        this.messagePos = messagePos;
    }

    public int getOperaterId() {
        return operaterId;
    }

    public void setOperaterId(int operaterId) {
        this.operaterId = operaterId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getBeInviterId() {
        return beInviterId;
    }

    public void setBeInviterId(int beInviterId) {
        this.beInviterId = beInviterId;
    }

    public int getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Group getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(Group groupInfo) {
        this.groupInfo = groupInfo;
    }

    public User getOperaterInfo() {
        return operaterInfo;
    }

    public void setOperaterInfo(User operaterInfo) {
        this.operaterInfo = operaterInfo;
    }

    public User getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(User receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public User getBeInviterInfo() {
        return beInviterInfo;
    }

    public void setBeInviterInfo(User beInviterInfo) {
        this.beInviterInfo = beInviterInfo;
    }

    /**
     * 验证消息涉及的群
     */
    public static class Group implements Serializable {
        /**
         * confirm, isDisabled and type are ints with no meaning or range given here. isDisabled is
         * an int rather than a boolean, so values other than 0 and 1 are stored unchanged.
         */
        private int confirm;
        /**
         * cube is a free string beside groupId, and the class does not relate the two.
         */
        private String cube;
        private int faceId;
        private int founderId;
        private String groupId;
        private String groupName;
        private String introduce;
        private String face;
        private int isDisabled;
        /**
         * total is a plain int that the class never recomputes from any member list.
         */
        private int total;
        private int type;
        /**
         * updateFaceState is Group's only boolean field and defaults to false.
         */
        private boolean updateFaceState;

        public int getConfirm() {
            return confirm;
        }

        public void setConfirm(int confirm) {
            this.confirm = confirm;
        }

        public String getCube() {
            return cube;
        }

        public void setCube(String cube) {
            this.cube = cube;
        }

        public int getFaceId() {
            return faceId;
        }

        public void setFaceId(int faceId) {
            this.faceId = faceId;
        }

        public int getFounderId() {
            return founderId;
        }

        public void setFounderId(int founderId) {
            this.founderId = founderId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getIsDisabled() {
            return isDisabled;
        }

        public void setIsDisabled(int isDisabled) {
            this.isDisabled = isDisabled;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isUpdateFaceState() {
            return updateFaceState;
        }

        public void setUpdateFaceState(boolean updateFaceState) {
            this.updateFaceState = updateFaceState;
        }
    }

    /**
     * 验证消息涉及的用户（操作者、接收者、被邀请者）
     */
    public static class User implements Serializable {
        /**
         * channelId, isFirst and registerType are raw ints with no named values here. isFirst is
         * an int flag, so any value can be stored.
         */
        private int channelId;
        /**
         * This createTime belongs to the user object and is independent of the outer
         * Verification.createTime.
         */
        private long createTime;
        private String cube;
        private String headShot;
        private int isFirst;
        private String model;
        private String name;
        private String osName;
        private String platform;
        /**
         * registerMobile and the device fields model, osName, platform and version are free
         * strings with no format check.
         */
        private String registerMobile;
        private int registerType;
        /**
         * An int like Verification.operaterId, receiverId and beInviterId, but no code here checks
         * that they match.
         */
        private int uid;
        private String version;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCube() {
            return cube;
        }

        public void setCube(String cube) {
            this.cube = cube;
        }

        public String getHeadShot() {
            return headShot;
        }

        public void setHeadShot(String headShot) {
            this.headShot = headShot;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getRegisterMobile() {
            return registerMobile;
        }

        public void setRegisterMobile(String registerMobile) {
            this.registerMobile = registerMobile;
        }

        public int getRegisterType() {
            return registerType;
        }

        public void setRegisterType(int registerType) {
            this.registerType = registerType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
