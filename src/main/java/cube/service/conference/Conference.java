/*
 * Models a conference attached to a group, built either from explicit creation fields or from a
 * JSON object. The JSON constructor reads the scalar fields first, then the presenters, then the
 * SIP number and password maps, and then the members. Presenters must be loaded before members,
 * because each inner Member reads the presenters list to set isPresenter and adds to the outer
 * online count when it has joined. A parse failure is logged, and every field not yet reached
 * keeps its default. Collection getters hand out new lists built from the current map values.
 */
package cube.service.conference;

import cube.service.group.GroupAttachment;
import cube.service.media.VideoSize;
import cube.utils.log.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议。
 */
public class Conference extends GroupAttachment {

    /**
     * Tag passed to setType by the JSON constructor to mark this attachment as a conference.
     */
    public static String key = "conference";

    private static final long serialVersionUID = -2018587700985310880L;

    /**
     * 唯一编号。
     */
    private String number;

    /**
     * 宿主『人』的 Cube ID。
     */
    private String host;

    /**
     * 创建者。
     */
    private String founder;

    /**
     * 创建时间戳。
     */
    private long created;

    /**
     * 有效期。
     */
    private int expired;

    /**
     * 通话 ID。
     */
    private String conferenceId;

    /**
     * 是否混流会议。
     */
    private boolean isMux;

    /**
     * 最大成员数。
     */
    private int maxMember;

    /**
     * 绑定的群号。
     */
    private String bindGroupId;

    /**
     * 视频窗口尺寸。
     */
    private VideoSize videoSize;

    /**
     * 自定义会议相关参数
     */
    public String custom;

    /**
     * 开放权限成员或者会管 Cube ID 。
     */
    private ArrayList<String> presenters;

    /**
     * 成员列表。
     */
    private ConcurrentHashMap<String, Member> members;

    /**
     * 在线人数。
     */
    private int online = 0;

    /**
     * 成员数量。
     */
    private int memberSize;

    /**
     * 会议类型
     */
    private ConferenceType conferenceType = ConferenceType.UnKnown;

    /**
     * 由 Cube ID 对应的 SIP 号码。
     */
    private ConcurrentHashMap<String, String> sipNumberMap = new ConcurrentHashMap<>();

    /**
     * 由 Cube ID 对应的 SIP 密码。
     */
    private ConcurrentHashMap<String, String> sipPasswordMap = new ConcurrentHashMap<>();

    /**
     * toString() is called on number, host and from, so a null argument throws
     * NullPointerException. The founder becomes the only presenter. This path does not call
     * setType, and it leaves conferenceId, bindGroupId and the type at their defaults.
     */
    public Conference(String number, String host, String from, long created, int expired) {
        this.number = number.toString();
        this.host = host.toString();
        this.founder = from.toString();
        this.created = created;
        this.expired = expired;
        this.presenters = new ArrayList<>(2);
        this.members = new ConcurrentHashMap<>();
        this.presenters.add(from);
    }

    /**
     * Missing keys fall back to null, 0, false or "unknown". A value of the wrong type throws
     * inside the try, and the catch below only logs it, so the object is still constructed.
     */
    public Conference(JSONObject json) {
        setType(key);
        this.presenters = new ArrayList<>(2);
        // Both collections are created before the try, so they are non-null even when json is null
        // or parsing fails early.
        this.members = new ConcurrentHashMap<>();

        if (json != null) {
            try {
                bindGroupId = json.has("bindGroup") ? json.getString("bindGroup") : null;
                conferenceId = json.has("conferenceId") ? json.getString("conferenceId") : null;
                number = json.has("number") ? json.getString("number") : null;
                host = json.has("host") ? json.getString("host") : null;
                founder = json.has("founder") ? json.getString("founder") : null;
                created = json.has("created") ? json.getLong("created") : 0;
                expired = json.has("expired") ? json.getInt("expired") : 0;
                isMux = json.has("isMux") ? json.getBoolean("isMux") : false;
                maxMember = json.has("maxMember") ? json.getInt("maxMember") : 0;
                // With no "type" key, ConferenceType.parse receives "unknown", the same string a
                // sender could pass explicitly.
                conferenceType = ConferenceType.parse(json.has("type") ? json.getString("type") : "unknown");
                // members is still empty here because it is filled from "member" further down.
                // Without a "memberSize" key this is set again below, once the members are parsed.
                memberSize = json.has("memberSize") ? json.getInt("memberSize") : members == null ? 0 : members.size();
                this.custom = json.has("custom") ? json.getString("custom") : null;

                // Must run before the "member" loop, because each Member constructor checks
                // presenters.contains(cubeId).
                JSONArray presenters = json.has("presenters") ? json.getJSONArray("presenters") : new JSONArray();
                for (int i = 0; i < presenters.length(); ++i) {
                    this.presenters.add(presenters.getString(i));
                }

                // Replaces the maps made by the field initializers. A map whose key is absent
                // stays empty, so getSipNumber and getSipPassword return null for every Cube ID.
                sipNumberMap = new ConcurrentHashMap<>();
                sipPasswordMap = new ConcurrentHashMap<>();
                if (json.has("sipNumber")) {
                    JSONObject sipNumberObj = json.getJSONObject("sipNumber");
                    Iterator<String> objKeys = sipNumberObj.keys();
                    while (objKeys.hasNext()) {
                        // Each key of "sipNumber" is a Cube ID and its string value is the SIP
                        // number that getSipNumber returns for that ID.
                        Object key = objKeys.next();
                        if (key != null) {
                            String keyName = key.toString();
                            Object valueName = sipNumberObj.getString(keyName);
                            sipNumberMap.put(keyName, valueName.toString());
                        }
                    }
                }
                if (json.has("sipPassword")) {
                    JSONObject sipPasswordObj = json.getJSONObject("sipPassword");
                    Iterator<String> objKeys = sipPasswordObj.keys();
                    while (objKeys.hasNext()) {
                        Object key = objKeys.next();
                        if (key != null) {
                            String keyName = key.toString();
                            Object valueName = sipPasswordObj.getString(keyName);
                            sipPasswordMap.put(keyName, valueName.toString());
                        }
                    }
                }

                // Reset before members are parsed, because each joined Member increments it. For
                // example, three entries with two of them joined:true leave online at 2.
                this.online = 0;

                if (json.has("member")) {
                    JSONObject memberObject = json.getJSONObject("member");
                    Iterator<String> objKeys = memberObject.keys();

                    while (objKeys.hasNext()) {
                        Object key = objKeys.next();
                        if (key != null) {
                            String keyName = key.toString();
                            JSONObject obj = memberObject.getJSONObject(keyName);

                            // Member is an inner class, so this instance is bound to the
                            // conference being built. It reads this conference's presenters and
                            // updates its online count.
                            Member member = new Member(key.toString(), obj);
                            this.members.put(keyName.toString(), member);
                        }
                    }
                }
                // An explicit "memberSize" wins over the parsed count. Without it, four "member"
                // entries give memberSize 4.
                if (!json.has("memberSize")) {
                    memberSize = members.size();
                }
            } catch (Exception e) {
                LogUtil.e("json=" + json, e);
            }
        }
    }

    /**
     * 获取会议编号。
     *
     * @return 返回会议编号。
     */
    public String getNumber() {
        return this.number;
    }

    /**
     * 获取通话 ID。
     *
     * @return 返回通话 ID。
     */
    public String getConferenceId() {
        return this.conferenceId;
    }

    /**
     * 获取有效期。
     *
     * @return 返回有效期。
     */
    public int getExpired() {
        return this.expired;
    }

    /**
     * 获取创建时间。
     *
     * @return 返回创建时间戳。
     */
    public long getCreated() {
        return this.created;
    }

    /**
     * 获取宿主『人』的 Cube ID。
     *
     * @return 返回 Cube ID。
     */
    public String getHost() {
        return this.host;
    }

    /**
     * 获取在线人数。
     *
     * @return 返回在线人数。
     */
    public int getOnline() {
        return this.online;
    }

    /**
     * 获取创建者。
     *
     * @return 返回会议发起者。
     */
    public String getFounder() {
        return this.founder;
    }


    /**
     * Returns null when this Cube ID has no SIP number entry.
     */
    public String getSipNumber(String cubeId) {
        return this.sipNumberMap.get(cubeId);
    }

    public String getSipPassword(String cubeId) {
        return this.sipPasswordMap.get(cubeId);
    }

    /**
     * 是否混流通话。
     *
     * @return
     */
    public boolean isMux() {
        return this.isMux;
    }

    /**
     * 获取最大成员数。
     *
     * @return
     */
    public int getMaxMember() {
        return this.maxMember;
    }

    /**
     * 获取绑定的群号。
     *
     * @return
     */
    public String getBindGroupId() {
        return this.bindGroupId;
    }

    /**
     * 获取成员数量。
     *
     * @return
     */
    public int getMemberSize() {
        return this.memberSize;
    }

    /**
     * 获取自定义属性
     *
     * @return
     */
    public String getCustom() {
        return this.custom;
    }

    /**
     * 获取所有的 SIP 号码。
     *
     * @return
     */
    public List<String> getSipNumbers() {
        // Returns a new list, so changes to it do not reach the map. Its order follows map
        // iteration, not the order of the JSON keys.
        if (null != this.sipNumberMap) {
            return new ArrayList<>(this.sipNumberMap.values());
        } else {
            return new ArrayList<String>();
        }
    }

    /**
     * 查找会议成员。
     *
     * @param cubeId
     * @return
     */
    public Member getMember(String cubeId) {
        // Exact key lookup; returns null for a Cube ID that was not in the "member" object.
        if (null != this.members) {
            return this.members.get(cubeId);
        } else {
            return null;
        }
    }

    /**
     * 获取所有成员。
     *
     * @return
     */
    public ArrayList<Member> getAllMember() {
        // A snapshot of the current members; adding or removing entries in the returned list does
        // not change the conference.
        if (null != this.members) {
            return new ArrayList<>(this.members.values());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 判断是否是主持人。
     *
     * @param cubeId
     * @return
     */
    public boolean isPresenter(String cubeId) {
        // Takes the presenters list's lock for the lookup; a match is exact string equality via
        // List.contains.
        synchronized (this.presenters) {
            return this.presenters.contains(cubeId);
        }
    }

    public VideoSize getVideoSize() {
        return this.videoSize;
    }

    public void setConferenceType(ConferenceType conferenceType) {
        this.conferenceType = conferenceType;
    }

    public ConferenceType getConferenceType() {
        return this.conferenceType;
    }

    /**
     * 会议成员实体。
     */
    public class Member implements Serializable {

        private static final long serialVersionUID = 6242675775720578184L;

        /**
         * 成员的 Cube ID。
         */
        public String cubeId = null;

        /**
         * 成员是否处于会议中。
         */
        public boolean joined = false;

        /**
         * 成员是否处于电话中。
         */
        public boolean call = false;

        /**
         * 成员是否是主持人。
         */
        public boolean isPresenter = false;

        /**
         * 成员是否拥有发言权。
         */
        public boolean isSpeaker = false;

        /**
         * 是否可以说话。
         */
        public boolean canSpeak = true;

        /**
         * 是否可以听。
         */
        public boolean canHear = true;

        /**
         * 是否可以观看。
         */
        public boolean canWatch = true;

        /**
         * 是否被踢出。
         */
        public boolean kicked = false;

        /**
         * 是否正在说话。
         */
        public boolean talking = false;

        /**
         * 成员加入时间。
         */
        public long joinTime = 0;

        /**
         * 成员退出时间。
         */
        public long quitTime = 0;

        /**
         * 成员的设备 ID。
         */
        public String deviceId = null;

        /**
         * 成员是否启用视频。
         */
        public boolean videoEnabled = false;

        /**
         * 是否启用语音。
         */
        public boolean audioEnabled = true;

        /**
         * 成员流编号。
         */
        public int index = -1;

        /**
         * 邀请时间。
         */
        public long inviteTime = 0;

        protected Member() {
        }

        /**
         * Fills the flags from json, with canSpeak, canHear, canWatch and audioEnabled defaulting
         * to true and index to -1. isPresenter comes from the outer presenters list, not from the
         * JSON. On a JSONException the stack trace is printed and the remaining fields keep their
         * declared defaults.
         */
        public Member(String cubeId, JSONObject json) {
            try {
                this.cubeId = cubeId;
                this.isPresenter = presenters.contains(cubeId);

                this.joined = json.has("joined") ? json.getBoolean("joined") : false;
                this.call = json.has("call") ? json.getBoolean("call") : false;
                // The JSON key "hasFloor" maps to isSpeaker; a "isSpeaker" key is not read.
                this.isSpeaker = json.has("hasFloor") ? json.getBoolean("hasFloor") : false;
                this.canSpeak = json.has("canSpeak") ? json.getBoolean("canSpeak") : true;
                this.canHear = json.has("canHear") ? json.getBoolean("canHear") : true;
                this.canWatch = json.has("canWatch") ? json.getBoolean("canWatch") : true;
                this.kicked = json.has("kicked") ? json.getBoolean("kicked") : false;
                this.talking = json.has("talking") ? json.getBoolean("talking") : false;
                this.joinTime = json.has("joinTime") ? json.getLong("joinTime") : 0;
                this.quitTime = json.has("quitTime") ? json.getLong("quitTime") : 0;
                this.videoEnabled = json.has("videoEnabled") ? json.getBoolean("videoEnabled") : false;
                this.audioEnabled = json.has("audioEnabled") ? json.getBoolean("audioEnabled") : true;
                this.index = json.has("index") ? json.getInt("index") : -1;
                this.inviteTime = json.has("inviteTime") ? json.getLong("inviteTime") : 0L;
                this.deviceId = json.has("deviceId") ? json.getString("deviceId") : null;
                this.sfuToken = json.has("sfuToken") ? json.getString("sfuToken") : null;

                // Adds to the outer conference's online counter, so the count depends on this
                // constructor running once per joined member.
                if (this.joined) {
                    ++online;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Assigned from "sfuToken" in the JSON constructor; null when the key is absent or the
         * protected constructor is used.
         */
        public String sfuToken;

        @Override
        public String toString() {
            return "Member{" +
                    "cubeId='" + cubeId + '\'' +
                    ", joined=" + joined +
                    ", call=" + call +
                    ", isPresenter=" + isPresenter +
                    ", isSpeaker=" + isSpeaker +
                    ", canSpeak=" + canSpeak +
                    ", canHear=" + canHear +
                    ", canWatch=" + canWatch +
                    ", kicked=" + kicked +
                    ", talking=" + talking +
                    ", joinTime=" + joinTime +
                    ", quitTime=" + quitTime +
                    ", deviceId='" + deviceId + '\'' +
                    ", videoEnabled=" + videoEnabled +
                    ", audioEnabled=" + audioEnabled +
                    ", index=" + index +
                    ", inviteTime=" + inviteTime +
                    ", sfuToken='" + sfuToken + '\'' +
                    '}';
        }
    }

}
