/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the account endpoints that
 * UserApiService calls for login, registration and the session (summary, verification codes,
 * register, binding an e-mail after registering and the binding mail's link, password reset by
 * mobile or by e-mail, login by password, logout, token refresh, push device token, user by uid,
 * app version), the profile
 * (its fields, the job list, the avatar upload, the work state), the settings' switches, and the
 * account's own changes (new phone, new password, e-mail binding, deleting it), and the licence
 * endpoint, which always refuses. Fields and answers follow UserApiService,
 * UserRemoteRepository and the beans in user/data/bean; error codes are those of NetCode.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Accounts {

    static final int WRONG_PASSWORD = 10103;     // NetCode.errorPsd
    static final int LOGIN_UNKNOWN = 10206;      // NetCode.userUnknown
    static final int UID_UNKNOWN = 10612;        // NetCode.userUnknown2
    static final int ACCOUNT_UNKNOWN = 10606;    // NetCode.userUnknown3
    static final int MOBILE_TAKEN = 10626;       // NetCode.mobileAlreadyBind
    static final int LICENCE_REFUSED = 403;
    static final int CANCEL_REFUSED = 10409;     // NetCode.userUnregisterFailed
    static final String HEAD_SHOT = "/s20/user/headShot/upload";
    /** The binding mail's link (a GET, followed from the mail, not called by the app). */
    static final String CONFIRM_EMAIL = "/s20/user/binding/confirm_email";

    /** send_code scenes for a number that must not have an account: register, new phone. */
    private static final String SCENE_REGISTER = "1";
    private static final String SCENE_NEW_MOBILE = "5";
    /** The reset-password scene, which the app reads as SmsResult (sendSmsCode2). */
    private static final String SCENE_RESET = "3";
    /** The scene of the code that deleting the account takes. */
    private static final String SCENE_CANCEL = "4";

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
        routes.put(CONFIRM_EMAIL, this::confirmEmail);
        routes.put("/s20/user/pwd/find/by_mobile", this::resetPwdByMobile);
        routes.put("/s20/user/pwd/find/send_email", this::sendResetEmail);
        routes.put("/s10/login/by_pwd", this::login);
        routes.put("/s10/logout", this::logout);
        routes.put("/s10/refresh/token", this::refreshToken);
        routes.put("/s10/set/deviceToken", this::setDeviceToken);
        routes.put("/s20/user/search/by_uid", this::userByUid);
        routes.put("/s70/edition", this::edition);
        routes.put("/s20/auth/apply/license", this::license);
        routes.put("/s20/user/info/update", this::updateInfo);
        routes.put("/s20/user/duty", this::duties);
        routes.put("/s20/user/update/online", this::updateOnline);
        routes.put("/s20/user/search/setting/by_uid", this::setting);
        routes.put("/s20/user/setting/update", this::updateSetting);
        routes.put("/s20/user/registerMobile/update", this::updateMobile);
        routes.put("/s20/user/pwd/update", this::updatePwd);
        routes.put("/s20/user/getEmailToken", this::emailToken);
        routes.put("/s20/user/is_cancel", this::canCancel);
        routes.put("/s20/user/cancellation", this::cancel);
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
        state.mail(email, "link binding it to uid " + user.uid + ": " + StandInServer.baseUrl() + CONFIRM_EMAIL
                + "?emailToken=" + user.emailToken + "&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8));
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        result.addProperty("emailToken", user.emailToken);
        return result;
    }

    /**
     * The binding mail's link followed: binds the address it was sent to, if it is still the one
     * pending, to the account of the e-mail token; UserResult. 10606 for an outdated link.
     */
    private Object confirmEmail(Map<String, String> form) throws Reply.Failure {
        State.User user = state.userByEmailToken(form.get("emailToken"));
        if (user == null || user.pendingEmail == null || !user.pendingEmail.equals(form.get("email"))) {
            throw new Reply.Failure(ACCOUNT_UNKNOWN, "链接已失效");
        }
        user.registerEmail = user.pendingEmail;
        user.pendingEmail = null;
        StandInServer.log(user.registerEmail + " bound to uid " + user.uid);
        return userResult(user);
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
        state.mail(email, "password reset link for uid " + user.uid + ", token " + user.pwdResetToken);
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

    /** The jobs the profile's job page offers, dutyId 1 to 17 (the names of JobFragment's own list). */
    private static final String[] DUTIES = {"CEO/创始人/企业高管", "市场营销/品牌/公共", "项目管理", "质检/质量管理",
            "仓储/物流", "UI设计/交互设计", "产品经理", "IT支持/网络运维", "客服/售后支持", "行政/后勤/文员",
            "人力资源（HR）/人事", "财务/合规/风控", "软件/硬件测试", "商务拓展（BD）/渠道", "咨询顾问/培训讲师", "政府/公务员", "其他"};

    /**
     * Saves the profile fields the form holds (name, company, mobile, email, website, intro,
     * location as {"province", "city"}, dutyId, headShot), leaving the others; "-", the app's mark
     * of an empty field, clears one. UserResult; 400 for an unknown dutyId.
     */
    private Object updateInfo(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String name = field(form, "name", user.name);
        if (name != null) user.name = name;
        user.company = field(form, "company", user.company);
        user.mobile = field(form, "mobile", user.mobile);
        user.email = field(form, "email", user.email);
        user.website = field(form, "website", user.website);
        user.intro = field(form, "intro", user.intro);
        user.headShot = form.getOrDefault("headShot", user.headShot);
        if (form.containsKey("location")) {
            JsonObject location = JsonParser.parseString(form.get("location")).getAsJsonObject();
            Map<String, String> place = new HashMap<>();
            for (String key : location.keySet()) place.put(key, location.get(key).getAsString());
            user.province = field(place, "province", null);
            user.city = field(place, "city", null);
        }
        if (form.containsKey("dutyId")) {
            int duty = intOf(form.get("dutyId"));
            if (duty < 1 || duty > DUTIES.length) throw new Reply.Failure(400, "没有这个职业");
            user.dutyId = String.valueOf(duty);
            user.dutyName = DUTIES[duty - 1];
        }
        user.updateTime = System.currentTimeMillis();
        return userResult(user);
    }

    /** The form's value of key, null if blank or "-"; old when the form has no such field. */
    private static String field(Map<String, String> form, String key, String old) {
        if (!form.containsKey(key)) return old;
        String value = form.get(key);
        return value == null || value.trim().isEmpty() || value.equals("-") ? null : value;
    }

    /** UserJobs: the job list. */
    private Object duties(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < DUTIES.length; i++) {
            JsonObject duty = new JsonObject();
            duty.addProperty("dutyId", String.valueOf(i + 1));
            duty.addProperty("dutyName", DUTIES[i]);
            list.add(duty);
        }
        JsonObject result = new JsonObject();
        result.add("dutyList", list);
        return result;
    }

    /** Sets the caller's work state, status 1 online, 2 busy, 3 away; no data. */
    private Object updateOnline(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String status = form.get("status");
        if (!"1".equals(status) && !"2".equals(status) && !"3".equals(status)) {
            throw new Reply.Failure(400, "未知的状态");
        }
        user.online = status;
        return null;
    }

    /** UserSettingResult of the uid for a logged-in caller; 10612 unknown uid. */
    private Object setting(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        State.User user = state.users.get(intOf(form.get("uid")));
        if (user == null) throw new Reply.Failure(UID_UNKNOWN, "用户不存在");
        return settingResult(user);
    }

    /** Sets the caller's switches the form holds (isMicrophone, isCamera, isFriendCheck, isTeamCheck). */
    private Object updateSetting(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        if (form.containsKey("isMicrophone")) user.isMicrophone = intOf(form.get("isMicrophone"));
        if (form.containsKey("isCamera")) user.isCamera = intOf(form.get("isCamera"));
        if (form.containsKey("isFriendCheck")) user.isFriendCheck = intOf(form.get("isFriendCheck"));
        if (form.containsKey("isTeamCheck")) user.isTeamCheck = intOf(form.get("isTeamCheck"));
        user.updateTime = System.currentTimeMillis();
        return settingResult(user);
    }

    /** The app's UserSettingResult of the user. */
    private static JsonObject settingResult(State.User user) {
        JsonObject setting = new JsonObject();
        setting.addProperty("uid", user.uid);
        setting.addProperty("cube", user.cube);
        setting.addProperty("isMicrophone", user.isMicrophone);
        setting.addProperty("isCamera", user.isCamera);
        setting.addProperty("isFriendCheck", user.isFriendCheck);
        setting.addProperty("isTeamCheck", user.isTeamCheck);
        JsonObject result = new JsonObject();
        result.add("userSetting", setting);
        return result;
    }

    /**
     * Moves the caller's account to the new number with the code sent to it (new-phone scene);
     * UserResult. 10626 the number has an account, 10604/10605 no or a wrong code.
     */
    private Object updateMobile(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String mobile = form.get("registerMobile");
        if (state.userByAccount(mobile) != null) throw new Reply.Failure(MOBILE_TAKEN, "该手机号已注册");
        state.useCode(mobile, SCENE_NEW_MOBILE, form.get("code"));
        StandInServer.log("account " + user.registerMobile + " moved to " + mobile);
        user.registerMobile = mobile;
        user.updateTime = System.currentTimeMillis();
        return userResult(user);
    }

    /** Sets the caller's new password if the old one matches (else 10103); UserSettingResult. */
    private Object updatePwd(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        if (user.pwd == null || !user.pwd.equals(form.get("oldPwd"))) {
            throw new Reply.Failure(WRONG_PASSWORD, "原密码错误");
        }
        user.pwd = form.get("newPwd");
        user.updateTime = System.currentTimeMillis();
        return settingResult(user);
    }

    /** RegisterResult with the caller's e-mail token, which /s20/user/binding/send_email takes. */
    private Object emailToken(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        if (user.emailToken == null) user.emailToken = state.randomHex(16);
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        result.addProperty("emailToken", user.emailToken);
        return result;
    }

    /** No data if the caller's account may be deleted; 10409 while it manages a team. */
    private Object canCancel(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        for (State.Group group : state.groups.values()) {
            if (group.isDel == 0 && group.masterUid() == user.uid) {
                throw new Reply.Failure(CANCEL_REFUSED, "请先转让团队管理权限");
            }
        }
        return null;
    }

    /**
     * Deletes the caller's account with the code sent to its number (cancel scene): its
     * sessions, its contacts both ways and its group memberships go with it. No data.
     */
    private Object cancel(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        canCancel(form);
        state.useCode(user.registerMobile, SCENE_CANCEL, form.get("code"));
        state.users.remove(user.uid);
        state.sessions.values().removeIf(session -> session.uid == user.uid);
        state.contacts.remove(user.uid);
        for (Map<Integer, State.Contact> contacts : state.contacts.values()) contacts.remove(user.uid);
        for (State.Group group : state.groups.values()) group.members.remove(user.uid);
        StandInServer.log("account " + user.registerMobile + " (uid " + user.uid + ") deleted");
        return null;
    }

    /**
     * The avatar upload, multipart (token in the query, the image in "headShot"): keeps the image
     * with the team files' uploads and answers its download address (UploadAvatarResult);
     * /s20/user/info/update then makes it the head shot.
     */
    static void headShot(HttpExchange exchange, State state) throws IOException {
        try {
            Map<String, String> form = StandInServer.form(exchange);
            TeamFiles.Blob blob = TeamFiles.uploadedPart(exchange, "headShot");
            String reply;
            synchronized (state) {
                try {
                    state.session(form.get("token"));
                    if (blob == null) throw new Reply.Failure(400, "no headShot part");
                    String url = TeamFiles.keep(exchange, state, blob);
                    JsonObject avatar = new JsonObject();
                    avatar.addProperty("headShot", url);
                    avatar.addProperty("lHeadShot", url);
                    avatar.addProperty("sHeadShot", url);
                    JsonObject result = new JsonObject();
                    result.add("avatar", avatar);
                    reply = Reply.success(result);
                } catch (Reply.Failure failure) {
                    StandInServer.log(HEAD_SHOT + " -> " + failure.code + " " + failure.getMessage());
                    reply = Reply.failure(failure);
                }
            }
            Reply.send(exchange, 200, reply);
        } finally {
            exchange.close();
        }
    }


    private static int intOf(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
