/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the verification-message
 * endpoints that cube.ware's VerificationApiService calls (the list of friend and group requests,
 * agreeing or refusing them, clearing them, inviting people into a group, asking to join one), and
 * UserApiService's friend request.
 * Every call needs the token of a live session; the caller is that session's account. Types and
 * statuses are the app's VerifyType; fields and answers follow VerificationApiFactory,
 * VerificationsData, Verification and GroupDetailViewModel.
 */
package conference.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Verifications {

    // VerifyType
    static final int APPLY_FRIEND = 1;
    static final int APPLY_GROUP = 3;
    static final int ADD_GROUP = 4;
    static final int MEMBER_APPLY_INVITE_GROUP = 11;
    // VerifyType.Status
    static final int IS_AGREE = 1;
    static final int WAIT_VERIFY = 2;
    static final int REFUSE = 3;
    static final int AGREE = 4;
    static final int WAIT_MASTER_VERIFY = 5;

    /** No verification with that id waits for the caller's answer. */
    static final int NOTHING_TO_DEAL = 10901;

    private static final Gson GSON = new Gson();

    private final State state;

    Verifications(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s50/verificationInfo/queryVerificationByPage", this::query);
        routes.put("/s50/verificationInfo/batchDeal", this::deal);
        routes.put("/s50/verificationInfo/clearVerification", this::clear);
        routes.put("/s50/verificationInfo/batchInviteAddGroup", this::invite);
        routes.put("/s50/verificationInfo/applyAddGroup", this::apply);
        routes.put("/s50/verificationInfo/batchAddFriends", this::addFriends);
    }

    /**
     * Asks each account of receiverIdArr (a JSON array of {uid, cube}) that is not yet a contact
     * to be friends (remarks: the text typed): a friend request waits for its answer. CommonResult.
     */
    private Object addFriends(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        String json = form.get("receiverIdArr");
        Map<Integer, State.Contact> mine = state.contacts.getOrDefault(me.uid, Map.of());
        for (JsonElement element : json == null ? new JsonArray() : GSON.fromJson(json, JsonArray.class)) {
            State.User user = invitee(element.getAsJsonObject());
            if (user == null || user == me || mine.containsKey(user.uid)) continue;
            String remarks = form.get("remarks");
            state.addVerification(APPLY_FRIEND, me.uid, user.uid, 0, null, remarks == null ? "" : remarks, WAIT_VERIFY);
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", 1);
        return result;
    }

    /**
     * VerificationsData: the caller's messages changed after maxOrderBy (the newest messagePos the
     * app has), newest first, and how many are unread. openDialogue 1 (the list is open) marks
     * them all read.
     */
    private Object query(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        long maxOrderBy = parseLong(form.get("maxOrderBy"));
        boolean open = "1".equals(form.get("openDialogue"));
        List<State.Verification> mine = new ArrayList<>();
        for (State.Verification v : state.verifications.values()) {
            if (concerns(v, me.uid) && !v.clearedBy.contains(me.uid)) mine.add(v);
        }
        mine.sort((a, b) -> Long.compare(b.messagePos, a.messagePos));
        int notRead = 0;
        JsonArray list = new JsonArray();
        for (State.Verification v : mine) {
            if (open) v.readBy.add(me.uid);
            if (!v.readBy.contains(me.uid)) notRead++;
            if (v.messagePos > maxOrderBy) list.add(json(v, me.uid));
        }
        JsonObject result = new JsonObject();
        result.addProperty("notReadNum", notRead);
        result.add("list", list);
        return result;
    }

    /**
     * Agrees (status 4) or refuses (3) the request id, or without an id every request waiting for
     * the caller. Agreeing a friend request makes the two contacts; agreeing a request to join or
     * an invitation puts the person in the group.
     */
    private Object deal(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        int status = "4".equals(form.get("status")) ? AGREE : REFUSE;
        String id = form.get("id");
        int dealt = 0;
        for (State.Verification v : new ArrayList<>(state.verifications.values())) {
            if (id != null && !id.equals(String.valueOf(v.id))) continue;
            if (v.receiverId != me.uid || (v.status != WAIT_VERIFY && v.status != WAIT_MASTER_VERIFY)) continue;
            if (status == AGREE) {
                if (v.type == APPLY_FRIEND) {
                    state.befriend(v.operaterId, v.receiverId);
                } else {
                    State.Group group = Groups.live(state.groups.get(v.groupId));
                    int joiner = v.type == APPLY_GROUP ? v.operaterId
                            : v.type == MEMBER_APPLY_INVITE_GROUP ? v.beInviterId : v.receiverId;
                    state.addMember(group, joiner, State.ROLE_MEMBER);
                }
            }
            state.setStatus(v, status);
            dealt++;
        }
        if (dealt == 0) throw new Reply.Failure(NOTHING_TO_DEAL, "没有待处理的验证消息");
        return new JsonObject();
    }

    /** Takes the message id, or without an id all of them, off the caller's list. */
    private Object clear(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        String id = form.get("id");
        for (State.Verification v : state.verifications.values()) {
            if ((id == null || id.equals(String.valueOf(v.id))) && concerns(v, me.uid)) v.clearedBy.add(me.uid);
        }
        return new JsonObject();
    }

    /**
     * Invites the people of receiverIdArr (a JSON array of {uid, cube}, {email} or {mobile}) into
     * the group. Those without an account are skipped. When the group needs consent and the
     * caller is not its master, each invitation waits for the master; otherwise they join at
     * once and are told so. GroupDetailViewModel of the group after it.
     */
    private Object invite(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.Group group = Groups.live(state.groups.get(form.get("groupId")));
        State.Member inviter = Groups.member(group, me);
        boolean master = inviter.role == State.ROLE_MASTER;
        if (!master && group.invitation == 1) throw new Reply.Failure(Groups.NOT_MASTER, "只有群主可以邀请");
        String json = form.get("receiverIdArr");
        if (json != null) {
            for (JsonElement element : GSON.fromJson(json, JsonArray.class)) {
                State.User user = invitee(element.getAsJsonObject());
                if (user == null || group.members.containsKey(user.uid)) continue;
                if (group.confirm == 1 && !master) {
                    state.addVerification(MEMBER_APPLY_INVITE_GROUP, me.uid, group.masterUid(), user.uid,
                            group.groupId, "", WAIT_MASTER_VERIFY);
                } else {
                    state.addMember(group, user.uid, State.ROLE_MEMBER);
                    state.addVerification(ADD_GROUP, me.uid, user.uid, 0, group.groupId, "", IS_AGREE);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("group", group.json(me.uid));
        result.add("members", new Groups(state).members(group));
        result.add("setting", group.setting(me.uid));
        result.addProperty("updateTime", String.valueOf(group.updateTime));
        result.addProperty("memUpdateTime", String.valueOf(group.updateTime));
        return result;
    }

    /**
     * The caller asks to join the group: at once when it needs no consent, else a request waits
     * for the master (remarks carry the text typed, when sent).
     */
    private Object apply(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.Group group = Groups.live(state.groups.get(form.get("groupId")));
        if (group.members.containsKey(me.uid)) return new JsonObject();
        if (group.confirm == 1) {
            String remarks = form.get("remarks");
            state.addVerification(APPLY_GROUP, me.uid, group.masterUid(), 0, group.groupId,
                    remarks == null ? "" : remarks, WAIT_VERIFY);
        } else {
            state.addMember(group, me.uid, State.ROLE_MEMBER);
        }
        return new JsonObject();
    }

    private State.User invitee(JsonObject bean) {
        if (bean.has("uid") && bean.has("cube")) {
            try {
                return state.users.get(Integer.parseInt(bean.get("uid").getAsString()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (bean.has("email")) return state.userByAccount(bean.get("email").getAsString());
        if (bean.has("mobile")) return state.userByAccount(bean.get("mobile").getAsString());
        return null;
    }

    private static boolean concerns(State.Verification v, int uid) {
        return v.operaterId == uid || v.receiverId == uid || v.beInviterId == uid;
    }

    /** The message as the app's Verification reads it. */
    private JsonObject json(State.Verification v, int uid) {
        JsonObject json = new JsonObject();
        json.addProperty("id", v.id);
        json.addProperty("uid", uid);
        json.addProperty("createTime", v.createTime);
        json.addProperty("updateTime", v.updateTime);
        json.addProperty("messagePos", v.messagePos);
        json.addProperty("operaterId", v.operaterId);
        json.addProperty("receiverId", v.receiverId);
        json.addProperty("beInviterId", v.beInviterId);
        json.addProperty("verificationType", v.type);
        json.addProperty("status", v.status);
        json.addProperty("groupId", v.groupId);
        json.addProperty("remarks", v.remarks);
        State.Group group = v.groupId == null ? null : state.groups.get(v.groupId);
        if (group != null) {
            JsonObject info = new JsonObject();
            info.addProperty("confirm", group.confirm);
            info.addProperty("cube", group.cube);
            info.addProperty("founderId", group.founderId);
            info.addProperty("groupId", group.groupId);
            info.addProperty("groupName", group.groupName);
            info.addProperty("introduce", group.introduce);
            info.addProperty("face", group.face);
            info.addProperty("total", group.members.size());
            json.add("groupInfo", info);
        }
        addUser(json, "operaterInfo", v.operaterId);
        addUser(json, "receiverInfo", v.receiverId);
        addUser(json, "beInviterInfo", v.beInviterId);
        return json;
    }

    private void addUser(JsonObject json, String name, int uid) {
        State.User user = state.users.get(uid);
        if (user == null) return;
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("cube", user.cube);
        info.addProperty("name", user.name);
        info.addProperty("headShot", user.headShot);
        info.addProperty("registerMobile", user.registerMobile);
        info.addProperty("createTime", user.createTime);
        json.add(name, info);
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
