/*
 * Wraps one private SharedPreferences file, "cube_ware", behind typed getters and setters. They
 * cover login ids and tokens, the display name, pending call-history arguments, a token-failure
 * flag with its session, and the database name. Every write goes through apply. String getters
 * default to an empty string, except the stored session and the database name, which default to
 * null. It also builds the resource folder tree on demand.
 */
package cube.ware.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.LogUtils;
import com.common.CommonUtil;
import com.common.utils.GsonUtil;

import cube.ware.data.model.response.RefreshTokenData;

import java.io.File;

/**
 * 本地文件存储工具
 */
public class CubeSpUtil {

    /**
     * Set once in the static initializer and shared by every accessor.
     */
    private static SharedPreferences sp;

    static {
        // Runs on first use of the class, so CommonUtil's context must be set before any call.
        // Otherwise this NullPointerException surfaces as an ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        if (CommonUtil.getContext() == null) {
            throw new NullPointerException("Context is null, Initialize Context before using the SpUtil");
        }
        sp = CommonUtil.getContext().getSharedPreferences("cube_ware", Context.MODE_PRIVATE);
    }


    /**
     * 文件路径
     */
    public static String getResourcePath() {
        String dir = com.common.utils.FileUtil.getFilePath(CommonUtil.getContext(), "GalleVel");
        // Folders are checked and created on every call, so each path getter below returns a
        // folder that exists at that moment.
        initFileDir(dir);
        return dir;
    }

    public static String getFilePath() {
        // Each subpath matches a folder made in initFileDir, for example <resource dir>/file.
        return getResourcePath() + File.separator + "file";
    }

    public static String getImagePath() {
        return getResourcePath() + File.separator + "image";
    }

    public static String getThumbPath() {
        return getResourcePath() + File.separator + ".thumb";
    }

    public static String getLogPath() {
        return getResourcePath() + File.separator + "log";
    }

    /**
     * 文件初始化
     */
    private static void initFileDir(String path) {
        //创建文件夹
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders; its boolean result is not checked
            // here or below.
            file.mkdirs();
        }
        //创建log文件夹
        File logFile = new File(file, "log");
        if (!logFile.exists()) {
            logFile.mkdirs();
        }
        //创建图片文件夹
        File imageFile = new File(file, "image");
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
        //创建文件文件夹
        File fileFile = new File(file, "file");
        if (!fileFile.exists()) {
            fileFile.mkdirs();
        }
        File thumbFile = new File(file, ".thumb");
        if (!thumbFile.exists()) {
            thumbFile.mkdirs();
        }
    }


    public static void setCubeToken(String cubeToken) {
        setString("cubeToken", cubeToken);
    }

    public static String getCubeToken() {
        return getString("cubeToken", "");
    }

    public static void setCubeId(String cubeId) {
        setString("cubeId", cubeId);
    }

    public static String getCubeId() {
        return getString("cubeId", "");
    }


    public static void setUserID(String userID) {
        setString("userId", userID);
    }

    public static String getUserID() {
        return getString("userId", "");
    }

    public static void setUserToken(String userToken) {
        setString("userToken", userToken);
    }

    public static String getUserToken() {
        return getString("userToken", "");
    }

    public static void setUserTicket(String userTicket) {
        setString("userTicket", userTicket);
    }

    public static String getUserTicket() {
        return getString("userTicket", "");
    }


    public static void setDisplayName(String displayName) {

        setString("displayName", displayName);
    }

    public static String getDisplayName() {
        return getString("displayName", "");
    }

    public static void setCallHistoryArgs(String arguments) {
        setString("callHistoryArguments", arguments);
        // The full arguments string is written to the log.
        LogUtils.e("将添加呼叫记录的请求参数保存到了sp" + arguments);
    }

    public static String getCallHistoryArgs() {
        return getString("callHistoryArguments", "");
    }

    public static void removeCallHistoryArgs() {
        // Because of the contains check, the log line appears only when a value was actually
        // removed.
        if (contains("callHistoryArguments")) {
            remove("callHistoryArguments");
            LogUtils.e("移除了呼叫记录请求参数");
        }
    }


    public static void setTokenFailure(boolean failure) {
        setBoolean("token_failure", failure);
    }

    public static boolean isTokenFailure() {
        return getBoolean("token_failure", false);
    }

    public static void setOtherLoginSession(RefreshTokenData.Session session) {
        // Stored as JSON text and read back through GsonUtil in getOtherLoginSession.
        setString("token_failure_session", GsonUtil.toJson(session));
    }

    public static RefreshTokenData.Session getOtherLoginSession() {
        // When nothing was stored, the lookup yields null, and that null is passed straight to
        // GsonUtil.toBean.
        return GsonUtil.toBean(getString("token_failure_session", null), RefreshTokenData.Session.class);
    }

    public static void setDBName(String dbName){
        setString("db_name",dbName);
    }

    public static String getDBName(){
        // The null default, unlike the other string getters, lets callers tell an unset name from
        // an empty one.
        return getString("db_name",null);
    }

    private static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    private static void setString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // reads right after a set already see the new value.
        sp.edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    private static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    private static void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    private static void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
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
