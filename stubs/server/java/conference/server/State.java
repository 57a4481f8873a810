/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): everything it keeps, in
 * memory, for the life of one start(): the accounts, their login sessions (tokens), the
 * verification codes sent, the newest app version, the team files and the uploaded bytes. The server holds this object's lock while an
 * endpoint runs.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class State {

    /** The token is unknown, logged out or expired (NetCode.tokenExpire). */
    static final int TOKEN_UNKNOWN = 420;
    /** The account has logged in again elsewhere; data.session tells that login (NetCode.tokenOut). */
    static final int TOKEN_REPLACED = 10104;
    /** No code was sent for the account and scene, or it is too old (NetCode.smsCodeExpired). */
    static final int CODE_EXPIRED = 10604;
    /** Not the code that was sent (NetCode.smsCodeError). */
    static final int CODE_WRONG = 10605;
    /** The code was sent but checkCode has not accepted it (NetCode.verifyFailed). */
    static final int CODE_NOT_CHECKED = 10623;

    static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;
    static final long CODE_LIFETIME_MS = 5L * 60 * 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Verification codes by account and scene ("13800000000#1"). */
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    AppVersion appVersion;
    /** Team folders and files by id (TeamFiles), and the bytes uploaded to the file server. */
    final Map<String, TeamFiles.Entry> teamFiles = new LinkedHashMap<>();
    final Map<String, TeamFiles.Blob> blobs = new HashMap<>();
    int nextTeamFileId = 1;
    int nextBlobId = 1;

    private int nextUid = 10001;
    private final SecureRandom random = new SecureRandom();

    static final class User {
        final int uid;
        final String cube;
        String name;
        String registerMobile;
        String registerEmail;
        /** The password as the app sends it (EncryptUtil.md5 of what was typed). */
        String pwd;
        String headShot = "";
        String emailToken;
        /** The address an e-mail binding link was last sent to, until it is followed. */
        String pendingEmail;
        /** The token of the last password-reset link sent to the account's e-mail. */
        String pwdResetToken;
        boolean loggedInOnce;
        final long createTime;
        long updateTime;

        User(int uid, long now) {
            this.uid = uid;
            this.cube = String.valueOf(10000000 + uid);
            this.createTime = now;
            this.updateTime = now;
        }

        /** The profile as the app's UserInfo (and RegisterUser) reads it. */
        JsonObject info() {
            JsonObject info = new JsonObject();
            info.addProperty("uid", uid);
            info.addProperty("cube", cube);
            info.addProperty("name", name);
            info.addProperty("headShot", headShot);
            info.addProperty("registerMobile", registerMobile);
            info.addProperty("registerEmail", registerEmail);
            info.addProperty("registerType", 1);
            info.addProperty("createTime", createTime);
            info.addProperty("updateTime", updateTime);
            return info;
        }

        /** The few fields of UserSummeryInfo. */
        JsonObject summary() {
            JsonObject summary = new JsonObject();
            summary.addProperty("uid", uid);
            summary.addProperty("cube", cube);
            summary.addProperty("name", name);
            summary.addProperty("headShot", headShot);
            summary.addProperty("registerMobile", registerMobile);
            summary.addProperty("registerEmail", registerEmail);
            return summary;
        }
    }

    /** One login: its token, the ticket the app signs with, and the device it registered. */
    static final class Session {
        final String token;
        final String ticket;
        final int uid;
        final long loginTime;
        final boolean firstLogin;
        final int deviceTokenType;
        long expires;
        String deviceToken;
        /** The later login of the same account that ended this one. */
        Session replacedBy;

        Session(String token, String ticket, int uid, long loginTime, boolean firstLogin, int deviceTokenType) {
            this.token = token;
            this.ticket = ticket;
            this.uid = uid;
            this.loginTime = loginTime;
            this.firstLogin = firstLogin;
            this.deviceTokenType = deviceTokenType;
            this.expires = loginTime + TOKEN_LIFETIME_MS;
        }

        /** The app's LoginResult. */
        JsonObject loginResult(User user) {
            JsonObject tokenInfo = new JsonObject();
            tokenInfo.addProperty("token", token);
            tokenInfo.addProperty("expires", expires);
            tokenInfo.addProperty("scoped", 0);
            JsonObject result = new JsonObject();
            result.addProperty("isFirst", firstLogin ? 1 : 0);
            result.addProperty("loginTime", loginTime);
            result.add("roleIds", new JsonArray());
            result.addProperty("ticket", ticket);
            result.add("tokenInfo", tokenInfo);
            result.add("user", user.info());
            return result;
        }
    }

    static final class Code {
        final String value;
        final long expires;
        /** Whether checkCode has accepted it (a reset by mobile needs that). */
        boolean checked;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    static final class AppVersion {
        final int editionNo;
        final String apkUrl;
        final String apkMd5;
        final boolean force;
        final String detail;

        AppVersion(int editionNo, String apkUrl, String apkMd5, boolean force, String detail) {
            this.editionNo = editionNo;
            this.apkUrl = apkUrl;
            this.apkMd5 = apkMd5;
            this.force = force;
            this.detail = detail;
        }
    }

    /** The account whose mobile number or e-mail address this is, or null. */
    User userByAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User user : users.values()) {
            if (account.equals(user.registerMobile)
                    || (user.registerEmail != null && account.toLowerCase(Locale.ROOT).equals(user.registerEmail.toLowerCase(Locale.ROOT)))) {
                return user;
            }
        }
        return null;
    }

    /** The account the register answer's e-mail token belongs to, or null. */
    User userByEmailToken(String emailToken) {
        if (emailToken == null || emailToken.isEmpty()) return null;
        for (User user : users.values()) {
            if (emailToken.equals(user.emailToken)) return user;
        }
        return null;
    }

    User addUser(String name, String registerMobile, String pwd) {
        User user = new User(nextUid++, System.currentTimeMillis());
        user.name = name;
        user.registerMobile = registerMobile;
        user.pwd = pwd;
        users.put(user.uid, user);
        return user;
    }

    /** A new login of the user; the user's earlier logins end, replaced by this one. */
    Session login(User user, int deviceTokenType, String deviceToken) {
        Session session = new Session(randomHex(16), randomHex(16), user.uid, System.currentTimeMillis(),
                !user.loggedInOnce, deviceTokenType);
        session.deviceToken = deviceToken;
        for (Session other : sessions.values()) {
            if (other.uid == user.uid && other.replacedBy == null) other.replacedBy = session;
        }
        sessions.put(session.token, session);
        user.loggedInOnce = true;
        return session;
    }

    /** The live session of a token, else the error the app handles (420, or 10104 with who). */
    Session session(String token) throws Reply.Failure {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expires < System.currentTimeMillis()) {
            throw new Reply.Failure(TOKEN_UNKNOWN, "token不存在或已过期");
        }
        if (session.replacedBy != null) {
            JsonObject other = new JsonObject();
            other.addProperty("uid", session.replacedBy.uid);
            other.addProperty("type", session.replacedBy.deviceTokenType);
            other.addProperty("timestamp", session.replacedBy.loginTime);
            JsonObject data = new JsonObject();
            data.add("session", other);
            throw new Reply.Failure(TOKEN_REPLACED, "账号已在其他设备登录", data);
        }
        return session;
    }

    /** Makes a new 4-digit code for the account and scene (replacing the last one) and logs it. */
    String sendCode(String account, String scene, String via) {
        String value = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(account + "#" + scene, new Code(value, System.currentTimeMillis() + CODE_LIFETIME_MS));
        lastCodes.put(account, value);
        StandInServer.log(via + " to " + account + " (scene " + scene + "): verification code " + value);
        return value;
    }

    /** Whether the code is the one last sent for the account and scene and still valid. */
    void checkCode(String account, String scene, String value) throws Reply.Failure {
        Code code = codes.get(account + "#" + scene);
        if (code == null || code.expires < System.currentTimeMillis()) {
            throw new Reply.Failure(CODE_EXPIRED, "验证码已失效，请重新获取");
        }
        if (!code.value.equals(value)) {
            throw new Reply.Failure(CODE_WRONG, "验证码不正确");
        }
        code.checked = true;
    }

    /** Checks the code as checkCode does, then spends it. */
    void useCode(String account, String scene, String value) throws Reply.Failure {
        checkCode(account, scene, value);
        codes.remove(account + "#" + scene);
    }

    /** Spends the code of the account and scene that checkCode has accepted (10623 if not yet). */
    void useCheckedCode(String account, String scene) throws Reply.Failure {
        Code code = codes.get(account + "#" + scene);
        if (code == null || code.expires < System.currentTimeMillis()) {
            throw new Reply.Failure(CODE_EXPIRED, "验证码已失效，请重新获取");
        }
        if (!code.checked) throw new Reply.Failure(CODE_NOT_CHECKED, "请先验证验证码");
        codes.remove(account + "#" + scene);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format(Locale.ROOT, "%02x", x));
        return hex.toString();
    }
}
