/*
 * Holds one conference participant's state: ids, token, invite, join and quit times, the hand-up,
 * speak, hear, watch and kick flags, camera and microphone flags, device, status, call, name,
 * photo, roles and custom data. The deprecated abstract actions are left to subclasses, and
 * newInstance builds a gm object. toJson sends only the media flags plus optional profile data.
 * The role checks scan roles by type value, and equality compares cubeId alone.
 */
package cube.service.smartconference;

import android.text.TextUtils;

import cube.core.gm;
import cube.utils.JSONUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SmartMember implements Serializable {

    /** 会议号。 */
    public String conferenceId;

    /** 当前邀请的成员。 */
    public String cubeId;

    /** 邀请的 Token。 */
    public String token;

    /** 创建或邀请用户的时间。 */
    public long inviteTime;

    /** 加入/接受会议用户的时间。 */
    public long joinTime;

    /** 退出会议用户的时间。 */
    public long quitTime;

    /** 是否举手申请发言。 */
    public boolean handup;

    /** 是否是发言。 */
    public boolean speak;

    /** 是否收听房间中的音视频。 */
    public boolean hear;

    /** 是否收看房间内的视频。 */
    public boolean watch;

    /** 是否已被踢出房间。 */
    public boolean kick;

    /** 摄像头视频是否打开。 */
    public boolean video = true;

    /** 麦克风是否打开。 */
    public boolean audio = true;

    /** 是否是客户端主体。 */
    public boolean main;

    /** 所在设备的 ID。 */
    public String deviceId;

    /** 当前成员状态。 */
    public SmartMemberStatus status;

    /** 当前成员呼叫状态。 */
    public boolean call;

    /** 成员昵称。 */
    public String name;

    /** 头像图片资源。 */
    public String photo;

    /** 成员角色。 */
    public List<SmartMemberRoleType> roles;

    /**
     * Extra key/value data; toJson sends it under "custom" only when it is non-null.
     */
    public Map<String,String> custom;

    @Deprecated
    public abstract void hear(boolean hear, SmartCallback callback);

    @Deprecated
    public abstract void speak(boolean speak, SmartCallback callback);

    @Deprecated
    public abstract void watch(boolean watch, SmartCallback callback);

    @Deprecated
    public abstract void kick(SmartCallback callback);

    /** 授权或撤回主持人权限。 */
    @Deprecated
    public abstract void presenter(boolean present, SmartCallback callback);

    /** 授权或撤回发言人权限。 */
    @Deprecated
    public abstract void speaker(boolean speaker, SmartCallback callback);

    /**
     * Always writes video and audio. name and photo are written only when non-empty
     * (TextUtils.isEmpty is true for null or ""), and custom only when non-null. Ids, token, times
     * and roles are never included. Example: video true, audio false, name "A", no photo gives
     * {"video":true,"audio":false,"name":"A"}.
     */
    public JSONObject toJson(){
        JSONObject data = new JSONObject();
        try {
            data.put("video", video);
            data.put("audio", audio);
            if(!TextUtils.isEmpty(name)){
                data.put("name", name);
            }
            if(!TextUtils.isEmpty(photo)){
                data.put("photo", photo);
            }
            if(custom != null){
                // The map is converted by JSONUtil.toJSONObject; a JSONException from any put is
                // only logged, leaving the keys written so far.
                data.put("custom", JSONUtil.toJSONObject(custom));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Each call creates a new gm object typed as SmartMember.
     */
    public static SmartMember newInstance(){
        return new gm();
    }

    /**
     * Returns true at the first role whose type field equals Viewer's, compared with ==. roles
     * must be non-null, because roles.size() is called directly; an empty list gives false.
     */
    public boolean memberIsViewer() {
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).type == SmartMemberRoleType.Viewer.type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as memberIsViewer, against the Speaker type; an empty list gives false.
     */
    public boolean memberIsSpeaker() {
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).type == SmartMemberRoleType.Speaker.type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan against the Presenter type; roles must be non-null.
     */
    public boolean memberIsPresenter() {
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).type == SmartMemberRoleType.Presenter.type) {
                return true;
            }
        }
        return false;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getCubeId() {
        return cubeId;
    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<SmartMemberRoleType> getRoles() {
        return roles;
    }

    public void setRoles(List<SmartMemberRoleType> roles) {
        // Stores the caller's list itself, so later changes to it affect the role checks.
        this.roles = roles;
    }


    public long getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(long quitTime) {
        this.quitTime = quitTime;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public boolean isHear() {
        return hear;
    }

    public void setHear(boolean hear) {
        this.hear = hear;
    }

    public boolean isWatch() {
        return watch;
    }

    public void setWatch(boolean watch) {
        this.watch = watch;
    }

    public boolean isKick() {
        return kick;
    }

    public void setKick(boolean kick) {
        this.kick = kick;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Map<String, String> getCustom() {
        return custom;
    }

    public void setCustom(Map<String, String> custom) {
        this.custom = custom;
    }

    public boolean isHandup() {
        return handup;
    }

    public void setHandup(boolean handup) {
        this.handup = handup;
    }

    public SmartMemberStatus getStatus() {
        return status;
    }

    public void setStatus(SmartMemberStatus status) {
        this.status = status;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    /**
     * Two members are equal when their cubeIds match under TextUtils.equals, so two null ids count
     * as equal. Conference, device, roles and every flag are ignored, so entries that share a
     * cubeId collapse to one in a set or map.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        if (obj instanceof SmartMember) {
            return TextUtils.equals(((SmartMember) obj).cubeId, cubeId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null cubeId hashes to 0, matching equals treating null ids as equal.
        return cubeId == null ? 0 : cubeId.hashCode();
    }

    @Override
    public String toString() {
        return "SmartMember{" +
                "conferenceId='" + conferenceId + '\'' +
                ", cubeId='" + cubeId + '\'' +
                ", token='" + token + '\'' +
                ", inviteTime=" + inviteTime +
                ", joinTime=" + joinTime +
                ", quitTime=" + quitTime +
                ", handup=" + handup +
                ", speak=" + speak +
                ", hear=" + hear +
                ", watch=" + watch +
                ", kick=" + kick +
                ", video=" + video +
                ", audio=" + audio +
                ", main=" + main +
                ", deviceId='" + deviceId + '\'' +
                ", status=" + status +
                ", call=" + call +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", roles=" + roles +
                ", custom=" + custom +
                '}';
    }
}
