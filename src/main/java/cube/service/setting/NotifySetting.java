/*
 * Maps notification settings (environment, policy, do-not-disturb window and switches, update
 * time) between a JSON object and public fields. parseJson fills every field from the JSON using
 * org.json opt defaults and logs the result. toJson writes only the fields that are non-null,
 * which is why the fields use boxed types: an unset value can be left out of the output.
 */
package cube.service.setting;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifySetting {

    //条件
    private String cube;
    private String appId;   //应用Id

    //服务
    public String env;  //环境

    //策略
    public Integer policyType; //策略类型
    public String policyTo; //源策略
    public String disStartTime; //免打扰起始时间
    public String disEndTime; //免打扰结束时间
    public Boolean disturb; //免打扰开关
    public Boolean details; //详情开关

    //记录
    public Long updatedTime;

    /**
     * Leaves every field null, so toJson on a fresh instance yields an empty object.
     */
    public NotifySetting() {

    }

    /**
     * A null argument gives an instance with all fields null. Missing keys do not stay null:
     * optString yields "", optInt and optLong yield 0, and optBoolean yields false. A parsed
     * setting therefore writes every key back in toJson.
     */
    public static NotifySetting parseJson(JSONObject jo) {
        NotifySetting setting = new NotifySetting();
        if (null != jo) {
            setting.cube = jo.optString("cube");
            setting.appId = jo.optString("appId");
            setting.env = jo.optString("env");
            setting.policyType = jo.optInt("policyType");
            setting.policyTo = jo.optString("policyTo");
            setting.disStartTime = jo.optString("disStartTime");
            setting.disEndTime = jo.optString("disEndTime");
            setting.disturb = jo.optBoolean("disturb");
            setting.details = jo.optBoolean("details");
            setting.updatedTime = jo.optLong("updatedTime");
        }
        // Logs on every call, including when jo is null.
        Log.d("NotifySetting --- : ", setting.toString());
        return setting;
    }

    /**
     * A null setting returns an empty object. Each field is checked so that only set values
     * appear; the JSONException catch only logs and keeps whatever keys were already put.
     */
    public static JSONObject toJson(NotifySetting setting) {
        JSONObject object = new JSONObject();
        if (null != setting) {
            try {
                if (null != setting.cube)
                    object.put("cube", setting.cube);
                if (null != setting.appId)
                    object.put("appId", setting.appId);
                if (null != setting.env)
                    object.put("env", setting.env);
                if (null != setting.policyType)
                    object.put("policyType", setting.policyType);
                if (null != setting.policyTo)
                    object.put("policyTo", setting.policyTo);
                if (null != setting.disStartTime)
                    object.put("disStartTime", setting.disStartTime);
                if (null != setting.disEndTime)
                    object.put("disEndTime", setting.disEndTime);
                if (null != setting.disturb)
                    object.put("disturb", setting.disturb);
                if (null != setting.details)
                    object.put("details", setting.details);
                if (null != setting.updatedTime)
                    object.put("updatedTime", setting.updatedTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public String toString() {
        return "NotifySetting{" +
                "cube='" + cube + '\'' +
                ", appId='" + appId + '\'' +
                ", env='" + env + '\'' +
                ", policyType=" + policyType +
                ", policyTo='" + policyTo + '\'' +
                ", disturb=" + disturb +
                ", disStartTime='" + disStartTime + '\'' +
                ", disEndTime='" + disEndTime + '\'' +
                ", details=" + details +
                ", updatedTime=" + updatedTime +
                '}';
    }
}
