/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): everything it keeps, in
 * memory, for the life of one start(): the accounts, their login sessions (tokens), the
 * verification codes sent, the newest app version, the groups and their members, each account's
 * contacts, the verification messages (friend and group requests), the call logs, the team files
 * and the uploaded bytes. The server holds this object's lock while an
 * endpoint runs.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
    /** The text of the mail last sent to each address. */
    final Map<String, String> lastMails = new HashMap<>();
    AppVersion appVersion;
    /** Call logs the app uploaded (/s40/call/add), oldest first. */
    final List<CallLog> callLogs = new ArrayList<>();
    /** Groups by groupId, dissolved ones included (isDel 1). */
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Each account's contacts: uid -> (contact's uid -> contact). */
    final Map<Integer, Map<Integer, Contact>> contacts = new HashMap<>();
    /** Each account's removed contacts: uid -> (former contact's uid -> when removed). */
    final Map<Integer, Map<Integer, Long>> deletedContacts = new HashMap<>();
    /** Verification messages by id. */
    final Map<Integer, Verification> verifications = new LinkedHashMap<>();
    /** Team folders and files by id (TeamFiles), and the bytes uploaded to the file server. */
    final Map<String, TeamFiles.Entry> teamFiles = new LinkedHashMap<>();
    final Map<String, TeamFiles.Blob> blobs = new HashMap<>();
    int nextTeamFileId = 1;
    int nextBlobId = 1;

    private int nextUid = 10001;
    private int nextGroup = 1;
    private int nextMember = 1;
    private int nextVerification = 1;
    private long nextVerificationPos = 1;
    private final SecureRandom random = new SecureRandom();

    static final class User {
        final int uid;
        final String cube;
        String name;
        String registerMobile;
        /** "" while no e-mail is bound: the app reads it as a string (a contact's e-mail in the member searches). */
        String registerEmail = "";
        /** The password as the app sends it (EncryptUtil.md5 of what was typed). */
        String pwd;
        String headShot = "";
        String emailToken;
        /** The address an e-mail binding link was last sent to, until it is followed. */
        String pendingEmail;
        /** The token of the last password-reset link sent to the account's e-mail. */
        String pwdResetToken;
        boolean loggedInOnce;
        /** The profile's own fields (/s20/user/info/update), null while not filled in. */
        String company, email, website, intro, mobile, province, city, dutyId, dutyName;
        /** The work state (/s20/user/update/online): 1 online, 2 busy, 3 away. */
        String online = "1";
        /** The settings' switches: mic and camera 1 on, 0 off; the friend and team checks 1 on, 2 off. */
        int isMicrophone, isCamera, isFriendCheck = 1, isTeamCheck = 1;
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
            info.addProperty("qrUrl", Scans.qrUrl("/s20/qr/user/" + uid));
            info.addProperty("createTime", createTime);
            info.addProperty("updateTime", updateTime);
            info.addProperty("company", company);
            info.addProperty("email", email);
            info.addProperty("website", website);
            info.addProperty("intro", intro);
            info.addProperty("mobile", mobile);
            info.addProperty("province", province);
            info.addProperty("city", city);
            info.addProperty("dutyId", dutyId);
            info.addProperty("dutyName", dutyName);
            info.addProperty("duty", dutyName);
            info.addProperty("online", online);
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

    /** One finished call of a user: with whom (key), when, audio or video, how long it talked. */
    static final class CallLog {
        final long id;
        final int uid;
        final String key;
        final long callTime;
        final int callType;
        final int talkTime;
        final long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        /** The owner cleared it from the call history. */
        boolean cleared;

        CallLog(long id, int uid, String key, long callTime, int callType, int talkTime) {
            this.id = id;
            this.uid = uid;
            this.key = key;
            this.callTime = callTime;
            this.callType = callType;
            this.talkTime = talkTime;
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

    /** Group member roles as TeamMemberType numbers (the app draws role 2 as the group's master). */
    static final int ROLE_MASTER = 2;
    static final int ROLE_MEMBER = 3;

    static final class Group {
        final String groupId;
        final String cube;
        final long groupNum;
        final int founderId;
        final long createTime;
        String groupName;
        String face = "";
        String introduce = "";
        String notice = "";
        /** 1: joining needs the master's consent. */
        int confirm;
        /** 1: only the master may invite others (GroupDetailActivity.onShowMembers). */
        int invitation = 1;
        int isDel;
        long updateTime;
        /** Members by uid, in joining order. */
        final Map<Integer, Member> members = new LinkedHashMap<>();
        /** uids that muted the group's notifications. */
        final java.util.Set<Integer> muted = new java.util.HashSet<>();

        Group(String groupId, String cube, long groupNum, int founderId, long now) {
            this.groupId = groupId;
            this.cube = cube;
            this.groupNum = groupNum;
            this.founderId = founderId;
            this.createTime = now;
            this.updateTime = now;
        }

        /** The group as the app's CubeGroup reads it, seen by the account uid. */
        JsonObject json(int uid) {
            JsonObject group = new JsonObject();
            group.addProperty("groupId", groupId);
            group.addProperty("cube", cube);
            group.addProperty("groupName", groupName);
            group.addProperty("founderId", String.valueOf(founderId));
            group.addProperty("masterId", String.valueOf(masterUid()));
            group.addProperty("face", face);
            group.addProperty("sFace", face);
            group.addProperty("lFace", face);
            group.addProperty("introduce", introduce);
            group.addProperty("createTime", createTime);
            group.addProperty("updateTime", updateTime);
            group.addProperty("groupNum", groupNum);
            group.addProperty("qrUrl", Scans.qrUrl("/s40/qr/group/" + groupNum));
            group.addProperty("total", members.size());
            group.addProperty("confirm", confirm);
            group.addProperty("invitation", invitation);
            group.addProperty("isDel", isDel);
            Member me = members.get(uid);
            group.addProperty("role", me == null ? 10 : me.role);
            JsonObject notice = new JsonObject();
            notice.addProperty("content", this.notice);
            notice.addProperty("updateTime", updateTime);
            group.add("notice", notice);
            group.add("setting", setting(uid));
            return group;
        }

        JsonObject setting(int uid) {
            JsonObject setting = new JsonObject();
            setting.addProperty("groupId", groupId);
            setting.addProperty("uid", uid);
            setting.addProperty("muteNotifications", muted.contains(uid) ? 1 : 0);
            setting.addProperty("updateTime", updateTime);
            return setting;
        }

        int masterUid() {
            for (Member member : members.values()) {
                if (member.role == ROLE_MASTER) return member.uid;
            }
            return founderId;
        }
    }

    static final class Member {
        final String memberId;
        final int uid;
        final long joinTime;
        int role;
        long updateTime;

        Member(String memberId, int uid, int role, long now) {
            this.memberId = memberId;
            this.uid = uid;
            this.role = role;
            this.joinTime = now;
            this.updateTime = now;
        }

        /** The member as the app's GroupMember reads it. */
        JsonObject json(Group group, User user) {
            JsonObject member = new JsonObject();
            member.addProperty("memberId", memberId);
            member.addProperty("cube", user.cube);
            member.addProperty("nickname", user.name);
            member.addProperty("sFace", user.headShot);
            member.addProperty("uid", uid);
            member.addProperty("groupId", group.groupId);
            member.addProperty("updateTime", updateTime);
            member.addProperty("userUpdateTime", user.updateTime);
            member.addProperty("joinTime", joinTime);
            member.addProperty("isDel", 0);
            member.addProperty("role", role);
            return member;
        }
    }

    static final class Contact {
        final int uid;
        final long createTime;
        long updateTime;
        /** 1: the owner muted this contact's notifications. */
        int notifications;

        Contact(int uid, long now) {
            this.uid = uid;
            this.createTime = now;
            this.updateTime = now;
        }
    }

    /** A friend or group request (types and statuses of the app's VerifyType). */
    static final class Verification {
        final int id;
        final int type;
        /** Who sent it, and whom it asks (the group master for a request to join). */
        final int operaterId;
        final int receiverId;
        final int beInviterId;
        final String groupId;
        final String remarks;
        final long createTime;
        int status;
        long updateTime;
        /** Its place in the order of changes: a new or changed message gets the next one. */
        long messagePos;
        /** uids that cleared it from their list. */
        final java.util.Set<Integer> clearedBy = new java.util.HashSet<>();
        final java.util.Set<Integer> readBy = new java.util.HashSet<>();

        Verification(int id, int type, int operaterId, int receiverId, int beInviterId, String groupId, String remarks, int status, long now) {
            this.id = id;
            this.type = type;
            this.operaterId = operaterId;
            this.receiverId = receiverId;
            this.beInviterId = beInviterId;
            this.groupId = groupId;
            this.remarks = remarks;
            this.status = status;
            this.createTime = now;
            this.updateTime = now;
        }
    }

    Group addGroup(String groupName, User founder) {
        long now = System.currentTimeMillis();
        int number = nextGroup++;
        Group group = new Group(String.valueOf(3000000 + number), "g" + (20000000 + number), 100000 + number, founder.uid, now);
        group.groupName = groupName;
        groups.put(group.groupId, group);
        addMember(group, founder.uid, ROLE_MASTER);
        return group;
    }

    Member addMember(Group group, int uid, int role) {
        Member member = group.members.get(uid);
        if (member != null) return member;
        long now = System.currentTimeMillis();
        member = new Member("m" + nextMember++, uid, role, now);
        group.members.put(uid, member);
        group.updateTime = now;
        return member;
    }

    Group groupByCube(String cube) {
        if (cube == null) return null;
        for (Group group : groups.values()) {
            if (cube.equals(group.cube)) return group;
        }
        return null;
    }

    Verification addVerification(int type, int operaterId, int receiverId, int beInviterId, String groupId, String remarks, int status) {
        Verification verification = new Verification(nextVerification++, type, operaterId, receiverId, beInviterId,
                groupId, remarks, status, System.currentTimeMillis());
        verification.messagePos = nextVerificationPos++;
        verifications.put(verification.id, verification);
        return verification;
    }

    /** A verification's status changes: it moves to the end of the order of changes. */
    void setStatus(Verification verification, int status) {
        verification.status = status;
        verification.updateTime = System.currentTimeMillis();
        verification.messagePos = nextVerificationPos++;
        verification.readBy.clear();
    }

    /** Makes the two accounts each other's contacts. */
    void befriend(int a, int b) {
        long now = System.currentTimeMillis();
        contacts.computeIfAbsent(a, k -> new LinkedHashMap<>()).putIfAbsent(b, new Contact(b, now));
        contacts.computeIfAbsent(b, k -> new LinkedHashMap<>()).putIfAbsent(a, new Contact(a, now));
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
    /** The account of the form's token's live session. */
    User caller(Map<String, String> form) throws Reply.Failure {
        return users.get(session(form.get("token")).uid);
    }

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

    /** The user's login that is not logged out, expired or replaced, or null. */
    Session liveSession(int uid) {
        for (Session session : sessions.values()) {
            if (session.uid == uid && session.replacedBy == null && session.expires >= System.currentTimeMillis()) return session;
        }
        return null;
    }

    /** Makes a new 4-digit code for the account and scene (replacing the last one) and logs it. */
    String sendCode(String account, String scene, String via) {
        String value = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(account + "#" + scene, new Code(value, System.currentTimeMillis() + CODE_LIFETIME_MS));
        lastCodes.put(account, value);
        StandInServer.log(via + " to " + account + " (scene " + scene + "): verification code " + value);
        return value;
    }

    /** Sends the mail (to the log) and keeps it as the address's last one. */
    void mail(String address, String text) {
        lastMails.put(address, text);
        StandInServer.log("e-mail to " + address + ": " + text);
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
