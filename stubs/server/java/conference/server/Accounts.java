/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the account endpoints that
 * UserApiService calls for login, registration and the session (summary, verification codes,
 * register, binding an e-mail after registering, password reset by mobile or by e-mail, login by
 * password, logout, token refresh, push device token, user by uid, app version), and the licence
 * endpoint, which always refuses. Fields and answers follow UserApiService,
 * UserRemoteRepository and the beans in user/data/bean; error codes are those of NetCode.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class Accounts {

    static final int WRONG_PASSWORD = 10103;     // NetCode.errorPsd
    static final int LOGIN_UNKNOWN = 10206;      // NetCode.userUnknown
    static final int UID_UNKNOWN = 10612;        // NetCode.userUnknown2
    static final int ACCOUNT_UNKNOWN = 10606;    // NetCode.userUnknown3
    static final int MOBILE_TAKEN = 10626;       // NetCode.mobileAlreadyBind
    static final int LICENCE_REFUSED = 403;

    /** send_code scenes for a number that must not have an account: register, new phone. */
    private static final String SCENE_REGISTER = "1";
    private static final String SCENE_NEW_MOBILE = "5";
    /** The reset-password scene, which the app reads as SmsResult (sendSmsCode2). */
    private static final String SCENE_RESET = "3";

    private final State state;

    Accounts(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s20/user/search/summary", this::summary);
        routes.put("/s20/common/send_code", this::sendCode);
        routes.put("/s20/common/check_code", this::checkCode);
        routes.put("/s20/user/register", this::register);
        routes.put("/s20/user/binding/send_email", this::bindEmail);
        routes.put("/s20/user/pwd/find/by_mobile", this::resetPwdByMobile);
        routes.put("/s20/user/pwd/find/send_email", this::sendResetEmail);
        routes.put("/s10/login/by_pwd", this::login);
        routes.put("/s10/logout", this::logout);
        routes.put("/s10/refresh/token", this::refreshToken);
        routes.put("/s10/set/deviceToken", this::setDeviceToken);
        routes.put("/s20/user/search/by_uid", this::userByUid);
        routes.put("/s70/edition", this::edition);
        routes.put("/s20/auth/apply/license", this::license);
    }

    /** UserSummeryResult of the account (mobile or e-mail); an unknown one is 10606. */
    private Object summary(Map<String, String> form) throws Reply.Failure {
        State.User user = state.userByAccount(form.get("account"));
        if (user == null) throw new Reply.Failure(ACCOUNT_UNKNOWN, "该账号未注册");
        JsonObject result = new JsonObject();
        result.add("user", user.summary());
        return result;
    }

    /**
     * Sends a new code by SMS (to the log). Registering or binding a new number needs a free
     * number (else 10626), the other scenes a registered one (else 10606). The app reads the
     * answer as a String, and for the reset scene as SmsResult, of which the account is given.
     */
    private Object sendCode(Map<String, String> form) throws Reply.Failure {
        String mobile = form.get("mobile");
        String scene = form.get("scene");
        State.User user = state.userByAccount(mobile);
        if (SCENE_REGISTER.equals(scene) || SCENE_NEW_MOBILE.equals(scene)) {
            if (user != null) throw new Reply.Failure(MOBILE_TAKEN, "该手机号已注册");
        } else if (user == null) {
            throw new Reply.Failure(ACCOUNT_UNKNOWN, "该手机号未注册");
        }
        state.sendCode(mobile, scene, "SMS");
        if (SCENE_RESET.equals(scene)) {
            JsonObject result = new JsonObject();
            result.add("user", user.info());
            return result;
        }
        return "验证码已发送";
    }

    /** Checks the code last sent for the number and scene (10604 none or expired, 10605 wrong). */
    private Object checkCode(Map<String, String> form) throws Reply.Failure {
        String mobile = form.get("mobile");
        state.checkCode(mobile, form.get("scene"), form.get("code"));
        JsonObject setting = new JsonObject();
        State.User user = state.userByAccount(mobile);
        if (user != null) {
            setting.addProperty("uid", user.uid);
            setting.addProperty("cube", user.cube);
        }
        JsonObject result = new JsonObject();
        result.add("userSetting", setting);
        return result;
    }

    /** Creates the account with the register-scene code; RegisterResult with an e-mail token. */
    private Object register(Map<String, String> form) throws Reply.Failure {
        String mobile = form.get("registerMobile");
        if (state.userByAccount(mobile) != null) throw new Reply.Failure(MOBILE_TAKEN, "该手机号已注册");
        state.useCode(mobile, SCENE_REGISTER, form.get("code"));
        State.User user = state.addUser(form.get("name"), mobile, form.get("pwd"));
        user.emailToken = state.randomHex(16);
        StandInServer.log("registered " + mobile + " as uid " + user.uid);
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        result.addProperty("emailToken", user.emailToken);
        return result;
    }

    /**
     * Sends the link that binds the e-mail to the account of the register answer's emailToken (to
     * the log); RegisterResult. 10606 unknown token, 10626 the address is another account's.
     */
    private Object bindEmail(Map<String, String> form) throws Reply.Failure {
        String email = form.get("registerEmail");
        State.User user = state.userByEmailToken(form.get("emailToken"));
        if (user == null) throw new Reply.Failure(ACCOUNT_UNKNOWN, "用户不存在");
        State.User owner = state.userByAccount(email);
        if (owner != null && owner != user) throw new Reply.Failure(MOBILE_TAKEN, "该邮箱已被绑定");
        user.pendingEmail = email;
        StandInServer.log("e-mail to " + email + ": link binding it to uid " + user.uid
                + ", token " + user.emailToken);
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        result.addProperty("emailToken", user.emailToken);
        return result;
    }

    /**
     * Sets the new password of the number whose reset-scene code was checked (and spends it);
     * UserResult. 10606 unknown number, 10604 no code, 10623 the code was not checked.
     */
    private Object resetPwdByMobile(Map<String, String> form) throws Reply.Failure {
        String mobile = form.get("registerMobile");
        State.User user = state.userByAccount(mobile);
        if (user == null) throw new Reply.Failure(ACCOUNT_UNKNOWN, "该手机号未注册");
        state.useCheckedCode(mobile, SCENE_RESET);
        user.pwd = form.get("newPwd");
        user.updateTime = System.currentTimeMillis();
        StandInServer.log("password of " + mobile + " reset");
        return userResult(user);
    }

    /** Sends a password-reset link to the account's e-mail (to the log); UserResult, 10606 none. */
    private Object sendResetEmail(Map<String, String> form) throws Reply.Failure {
        String email = form.get("registerEmail");
        State.User user = state.userByAccount(email);
        if (user == null) throw new Reply.Failure(ACCOUNT_UNKNOWN, "该邮箱未注册");
        user.pwdResetToken = state.randomHex(16);
        StandInServer.log("e-mail to " + email + ": password reset link for uid " + user.uid
                + ", token " + user.pwdResetToken);
        return userResult(user);
    }

    /** LoginResult of a new session; 10206 unknown account, 10103 wrong password. */
    private Object login(Map<String, String> form) throws Reply.Failure {
        State.User user = state.userByAccount(form.get("account"));
        if (user == null) throw new Reply.Failure(LOGIN_UNKNOWN, "用户不存在");
        if (user.pwd == null || !user.pwd.equals(form.get("pwd"))) {
            throw new Reply.Failure(WRONG_PASSWORD, "密码错误");
        }
        State.Session session = state.login(user, intOf(form.get("deviceTokenType")), form.get("deviceToken"));
        return session.loginResult(user);
    }

    /** Ends the token's session and answers the LoginResult it had. */
    private Object logout(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        state.sessions.remove(session.token);
        return session.loginResult(state.users.get(session.uid));
    }

    /** Renews the token's lifetime; no data (the app reads it both as String and as an object). */
    private Object refreshToken(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        session.expires = System.currentTimeMillis() + State.TOKEN_LIFETIME_MS;
        return null;
    }

    /** Records the push device token of the token's session; answers it. */
    private Object setDeviceToken(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        session.deviceToken = form.get("deviceToken");
        return session.deviceToken;
    }

    /** UserResult of the uid for a logged-in caller; 10612 unknown uid. */
    private Object userByUid(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        State.User user = state.users.get(intOf(form.get("uid")));
        if (user == null) throw new Reply.Failure(UID_UNKNOWN, "用户不存在");
        return userResult(user);
    }

    /** The app's UserResult of the user. */
    private static JsonObject userResult(State.User user) {
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        // no endpoint the app calls attaches files to a profile
        result.add("userFiles", new JsonArray());
        return result;
    }

    /** CheckVersionBean of the newest published version, no data while none is. */
    private Object edition(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        State.AppVersion version = state.appVersion;
        if (version == null) return null;
        JsonObject result = new JsonObject();
        result.addProperty("andEditionNo", String.valueOf(version.editionNo));
        result.addProperty("andUrl", version.apkUrl);
        result.addProperty("andMd5", version.apkMd5);
        result.addProperty("andUpdate", version.force ? "1" : "0");
        result.addProperty("andDetail", version.detail);
        return result;
    }

    private Object license(Map<String, String> form) throws Reply.Failure {
        throw new Reply.Failure(LICENCE_REFUSED, "no licence is issued");
    }

    private static int intOf(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
