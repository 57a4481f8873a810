/*
 * Persists per-conversation chat state for the signed-in user in one private SharedPreferences
 * file: mention flags, a daily at-all count, the synced group id set, group and member update
 * times, pinned and do-not-disturb flags, and message drafts with their times. Every public
 * accessor builds its key through getPrefix, which puts the current user's cube id in front, so
 * different accounts share the file without their keys clashing. Reads and writes go through thin
 * private wrappers around the shared sp instance, and every write uses apply. An absent key reads
 * as false for flags, 0 for times and an empty string for drafts.
 */
package cube.ware.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.CommonUtil;
import com.common.utils.DateUtil;
import com.common.utils.EmptyUtil;
import com.common.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;

import cube.ware.api.CubeUI;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Message存储工具
 */
public class MessageSpUtil {
    /**
     * Opened once, when the class is first loaded, and shared by every accessor; all reads and
     * edits go to this one file.
     */
    private static SharedPreferences sp;

    static {
        // Throwing here fails class initialisation, so CommonUtil's context must be set before any
        // member of this class is first touched; later accesses to the class then fail as well.
        if (CommonUtil.getContext() == null) {
            throw new NullPointerException("Context is null, Initialize Context before using the SpUtil");
        }
        sp = CommonUtil.getContext().getSharedPreferences("cube_ware", Context.MODE_PRIVATE);
    }

    /**
     * 获取cubeId的AtReply 状态
     *
     * @param cubeId
     * @return
     */
    public static boolean isAtReply(String cubeId) {
        // A missing key reads as false; the cube id is appended straight after the fixed text with
        // no separator.
        return getBoolean(getPrefix("at_reply" + cubeId), false);
    }

    /**
     * 保存cubeId的AtReply 状态
     *
     * @param cubeId
     * @param isAtReply
     */
    public static void setAtReply(String cubeId, boolean isAtReply) {
        setBoolean(getPrefix("at_reply" + cubeId), isAtReply);
    }

    /**
     * 保存@自己状态
     *
     * @param cubeId
     * @param atMe
     */
    public static void setAtMe(String cubeId, boolean atMe) {
        setBoolean(getPrefix("receive_at_one" + cubeId), atMe);
    }

    /**
     * 获取@自己状态
     *
     * @param cubeId
     * @return
     */
    public static boolean isAtMe(String cubeId) {
        return getBoolean(getPrefix("receive_at_one" + cubeId), false);
    }

    /**
     * 设置@所有人最终状态
     *
     * @param cubeId
     * @param atAll
     */
    public static void setAtAll(String cubeId, boolean atAll) {
        setBoolean(getPrefix("receive_at_all" + cubeId), atAll);
    }

    /**
     * 获取@所有人最终状态
     *
     * @param cubeId
     * @return
     */
    public static boolean isAtAll(String cubeId) {
        return getBoolean(getPrefix("receive_at_all" + cubeId), false);
    }

    /**
     * 获取今日@all的消息次数
     *
     * @param cubeId
     * @return
     */
    public static int getTodayAtAllCount(String cubeId) {
        // The stored value is a JSON object keyed by a yyyy-MM-dd date, with the count as its
        // value; addTodayAtAllCount writes at most one entry.
        String key = getPrefix("at_all" + cubeId);
        if (contains(key)) {
            String date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
            // The cast below expects each parsed number to come back as a Double, even though the
            // count is written as an integer.
            Map<String, Object> map = GsonUtil.toMap(getString(key, "{}"));
            if (EmptyUtil.isEmpty(map)) {
                return 0;
            } else {
                if (map.containsKey(date)) {
                    return ((Double) map.get(date)).intValue();
                } else {
                    // An entry for any other day is stale, so the key is dropped and the count
                    // restarts. For example, yesterday's entry with a count of 5, read today,
                    // yields 0 and clears the key.
                    remove(key);
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * 增加今日@all的消息次数
     *
     * @param cubeId
     */
    public static void addTodayAtAllCount(String cubeId) {
        String key = getPrefix("at_all" + cubeId);
        String date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        // Reading first also discards an entry from an earlier day, so the first call on a new day
        // stores 0 + 1 = 1.
        int count = getTodayAtAllCount(cubeId);
        // A new one-entry map replaces the stored one, so only today's count is kept.
        Map<String, Integer> map = new HashMap<>();
        map.put(date, count + 1);
        setString(key, GsonUtil.toJson(map));
    }

    /**
     * 设置同步群列表状态
     *
     * @param cubeIds
     */
    public static void setSyncGroup(Set<String> cubeIds) {
        setString(getPrefix("sync_group"), GsonUtil.toJson(cubeIds));
    }

    /**
     * 获取同步群列表状态
     */
    public static Set<String> getSyncGroup() {
        // With nothing stored, the default "[]" yields an empty set rather than null.
        return GsonUtil.toBean(getString(getPrefix("sync_group"), "[]"), new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * 设置群最后修改时间
     *
     * @param time
     */
    public static void setSumGroupUpdateTime(long time) {
        setLong(getPrefix("summaryGroupUpdateTime"), time);
    }

    /**
     * 获取群最后修改时间
     *
     * @return
     */
    public static long getSumGroupUpdateTime() {
        return getLong(getPrefix("summaryGroupUpdateTime"), 0);
    }

    public static void setGroupUpdateTime(String cubeId, long time) {
        setLong(getPrefix("groupUpdateTime_" + cubeId), time);
    }

    public static long getGroupUpdateTime(String cubeId) {
        return getLong(getPrefix("groupUpdateTime_" + cubeId), 0);
    }

    public static void setGroupMemberUpdateTime(String cubeId, long time) {
        setLong(getPrefix("groupMemberUpdateTime_" + cubeId), time);
    }

    public static long getGroupMemberUpdateTime(String cubeId) {
        return getLong(getPrefix("groupMemberUpdateTime_" + cubeId), 0);
    }

    /**
     * 保存会话置顶
     *
     * @param cubeId
     * @param isTop
     */
    public static void setSessionTop(String cubeId, boolean isTop) {
        setBoolean(getPrefix("session_top_" + cubeId), isTop);
    }

    /**
     * 获取会话置顶
     *
     * @param cubeId
     * @return
     */
    public static boolean isSessionTop(String cubeId) {
        return getBoolean(getPrefix("session_top_" + cubeId), false);
    }

    /**
     * 设置单聊或群聊 免打扰
     *
     * @param cubeId
     */
    public static void setNoDisturb(String cubeId, boolean noDisturb) {
        String key = getPrefix("single_message_notification_" + cubeId);
        // Only true is stored; turning the flag off deletes the key, which isNoDisturb then reads
        // as false.
        if (noDisturb) {
            setBoolean(key, true);
        } else {
            remove(key);
        }
    }

    /**
     * 获取单聊或群聊 免打扰状态
     *
     * @param cubeId
     * @return
     */
    public static boolean isNoDisturb(String cubeId) {
        return getBoolean(getPrefix("single_message_notification_" + cubeId), false);
    }

    /**
     * 设置聊天消息输入
     *
     * @param cubeId
     * @param input
     */
    public static void setMessageDraft(String cubeId, String input) {
        String key = getPrefix("message_draft_" + cubeId);
        // Null or empty input deletes the draft, so getMessageDraft then returns an empty string;
        // the separate draft time is left as it is.
        if (TextUtils.isEmpty(input)) {
            remove(key);
        } else {
            setString(key, input);
        }
    }

    /**
     * 获取聊天消息输入
     *
     * @param cubeId
     * @return 草稿
     */
    public static String getMessageDraft(String cubeId) {
        return getString(getPrefix("message_draft_" + cubeId), "");
    }

    /**
     * 设置会话草稿时间
     *
     * @param cubeId 会话id
     * @param time   时间
     */
    public static void setMessageDraftTime(String cubeId, long time) {
        setLong(getPrefix("message_draft_time_" + cubeId), time);
    }

    /**
     * 获取会话草稿时间
     *
     * @param cubeId 会话id
     * @return 返回会话草稿的最后修改时间
     */
    public static long getMessageDraftTime(String cubeId) {
        return getLong(getPrefix("message_draft_time_" + cubeId), 0);
    }

    /**
     * Every key gets the current user's cube id and an underscore in front, so CubeUI must already
     * hold the signed-in user; if that id changes, all reads and writes switch to a different set
     * of keys.
     */
    private static String getPrefix(String val) {
        return CubeUI.getInstance().getCubeId() + "_" + val;
    }

    /**
     * Clears the whole file, including the keys of every other cube id, not just the current
     * user's.
     */
    public static void clear() {
        clearAll();
    }

    private static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    private static void setString(String key, String txt) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a read right after this sees the new value.
        sp.edit().putString(key, txt).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    private static void setBoolean(String key, boolean flag) {
        sp.edit().putBoolean(key, flag).apply();
    }

    private static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    private static void setInt(String key, int Value) {
        sp.edit().putInt(key, Value).apply();
    }

    private static long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    private static void setLong(String key, long txt) {
        sp.edit().putLong(key, txt).apply();
    }

    private static boolean contains(String key) {
        return sp.contains(key);
    }

    private static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    private static void clearAll() {
        sp.edit().clear().apply();
    }
}
