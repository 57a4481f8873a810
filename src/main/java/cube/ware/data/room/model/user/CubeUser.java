/*
 * Holds one user record as plain mutable fields with getters, setters and a toString; no method
 * derives one field from another.
 */
package cube.ware.data.room.model.user;

import java.io.Serializable;

/**
 * One row of the CubeUser table, keyed by cubeId.
 */
public class CubeUser implements Serializable {
    // 用户cubeId
    private String cubeId;
    // 用户Id
    private String userId;
    // 用户名称
    private String userName;
    // 备注名称
    private String userRemarkName;
    // 头像地址
    private String userFace;
    // 手机号
    private String mobile;
    // 邮箱
    private String email;
    // 在线状态
    private OnlineState onlineState = OnlineState.None;
    // 扩展字段
    private String extension;

    /**
     * cubeId and userId are separate strings, and no code here maps one to the other.
     */
    public String getCubeId() {
        return cubeId;
    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The remark name is kept beside userName; nothing here chooses between them for display.
     */
    public String getUserRemarkName() {
        return userRemarkName;
    }

    public void setUserRemarkName(String userRemarkName) {
        this.userRemarkName = userRemarkName;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    /**
     * onlineState starts as OnlineState.None, but this setter also stores null, after which
     * getOnlineState returns null.
     */
    public void setOnlineState(OnlineState onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * extension is an opaque string, and no format is enforced here.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Prints every field, mobile and email included; null fields appear as the text null.
        return "CubeUser{" +
                "cubeId='" + cubeId + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userRemarkName='" + userRemarkName + '\'' +
                ", userFace='" + userFace + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", onlineState=" + onlineState +
                ", extension='" + extension + '\'' +
                '}';
    }
}
