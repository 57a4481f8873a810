/*
 * Holds the settings for creating a conference and turns them into a JSON request body through
 * toJson. Defaults are 25 members, 25 speakers, a durationTime of 1800, and live and record both
 * off. bindGroupId, type, startTime, cubeIds and custom start unset.
 */
package cube.service.smartconference;

import cube.utils.JSONUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartConfig {

    /**
     * 绑定的群组 ID。
     */
    public String bindGroupId;

    /**
     * 会议类型
     */
    public SmartConferenceType type;

    /**
     * 最大成员数量。
     */
    public int maxMember = 25;

    /**
     * 最大发言人数量。
     */
    public int maxSpeaker = 25;
    /**
     * 开始时间。
     */
    public long startTime;

    /**
     * 持续时间。
     */
    public long durationTime = 1800L;

    /**
     * 是否开启直播。
     */
    public boolean live = false;

    /**
     * 是否开启录制。
     */
    public boolean record = false;

    /**
     * 指定的 Cube 成员。
     */
    public List<String> cubeIds;

    /**
     * 扩展。
     */
    public HashMap<String, String> custom;

    /**
     * type must be set before this is called. type.getType() runs unconditionally, so a null type
     * throws NullPointerException, and the JSONException catch does not handle that exception.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // With org.json a null bindGroupId removes the key rather than storing null.
            object.put("bindGroupId", bindGroupId);
            object.put("type", type.getType());
            // maxMember is written under the key "max", not "maxMember".
            object.put("max", maxMember);
            object.put("maxSpeaker", maxSpeaker);
            object.put("startTime", startTime);
            object.put("durationTime", durationTime);
            object.put("live", live);
            object.put("record", record);
            object.put("cubeIds", JSONUtil.toJson(cubeIds));
            // custom is omitted entirely when it is null.
            if(custom != null){
                // JSONUtil.toJson returns a String, which is parsed again so that custom nests as
                // an object rather than as a quoted string. If that string does not parse, the
                // caught JSONException leaves the object without custom, since custom is the last
                // key written.
                String value = JSONUtil.toJson(custom);
                object.put("custom", new JSONObject(value));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getBindGroupId() {
        return bindGroupId;
    }

    public void setBindGroupId(String bindGroupId) {
        this.bindGroupId = bindGroupId;
    }

    public SmartConferenceType getType() {
        return type;
    }

    public void setType(SmartConferenceType type) {
        this.type = type;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public void setMaxMember(int maxMember) {
        this.maxMember = maxMember;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public List<String> getCubeIds() {
        return cubeIds;
    }

    public void setCubeIds(List<String> cubeIds) {
        this.cubeIds = cubeIds;
    }

    public HashMap<String, String> getCustom() {
        return custom;
    }

    public void setCustom(HashMap<String, String> custom) {
        this.custom = custom;
    }

    public int getMaxSpeaker() {
        return maxSpeaker;
    }

    public void setMaxSpeaker(int maxSpeaker) {
        this.maxSpeaker = maxSpeaker;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    @Override
    public String toString() {
        // Leaves out maxSpeaker, live and record.
        return "SmartConfig{" +
                "bindGroupId=" + bindGroupId +
                ", type=" + type +
                ", maxMember=" + maxMember +
                ", startTime=" + startTime +
                ", durationTime=" + durationTime +
                ", cubeIds=" + cubeIds +
                ", custom=" + custom +
                '}';
    }
}
