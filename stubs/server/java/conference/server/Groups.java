/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the group endpoints that
 * cube.ware's TeamApiService calls for the group screens (create, look up by id or cube number,
 * rename and settings, mute, transfer, remove members, quit, dissolve, the avatar: uploaded as a
 * multipart "faceImage", kept with the team files' uploads and served from their download path)
 * and the online state of
 * members (/s20/user/online/batch_by_uid, which TeamApiService calls too), and the list of the
 * caller's groups that the group sync pages through. Every call needs the
 * token of a live session; the caller is that session's account. Fields and answers follow
 * TeamApiFactory and the beans in cube.ware.data.model.reponse.group.
 */
package conference.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Groups {

    /** No such group, or it was dissolved. */
    static final int GROUP_UNKNOWN = 10701;
    /** The caller is not a member of the group. */
    static final int NOT_MEMBER = 10702;
    /** Only the group's master may do this. */
    static final int NOT_MASTER = 10703;

    private static final Gson GSON = new Gson();

    private final State state;

    Groups(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s40/group/create", this::create);
        routes.put("/s40/group/info/by_id", this::infoById);
        routes.put("/s40/group/info/by_cube", this::infoByCube);
        routes.put("/s40/group/info/update", this::update);
        routes.put("/s40/group/mute_notifications/update", this::mute);
        routes.put("/s40/group/transfer", this::transfer);
        routes.put("/s40/group/members/delete", this::deleteMembers);
        routes.put("/s40/group/quit", this::quit);
        routes.put("/s40/group/destroy", this::destroy);
        routes.put("/s20/user/online/batch_by_uid", this::online);
        routes.put("/s40/group/summary/list", this::list);
    }

    /**
     * GroupListSyncData: the caller's groups changed after updateTime, by groupId from nextGid
     * on, count at a time (nextGid of the next page, none on the last), and the dissolved ones.
     * The next page is asked with the updateTime answered, so only the last answers the newest.
     */
    private Object list(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        long since = form.get("updateTime") == null ? 0 : Long.parseLong(form.get("updateTime"));
        long from = form.get("nextGid") == null ? 0 : Long.parseLong(form.get("nextGid"));
        int count = form.get("count") == null ? 100 : Integer.parseInt(form.get("count"));
        JsonArray list = new JsonArray();
        JsonArray deletedGids = new JsonArray();
        JsonArray deletedGCube = new JsonArray();
        long newest = since;
        String next = null;
        for (State.Group group : state.groups.values()) {
            if (!group.members.containsKey(user.uid) || group.updateTime <= since) continue;
            newest = Math.max(newest, group.updateTime);
            if (group.isDel == 1) {
                deletedGids.add(group.groupId);
                deletedGCube.add(group.cube);
            } else if (Long.parseLong(group.groupId) >= from && list.size() < count) {
                list.add(group.json(user.uid));
            } else if (Long.parseLong(group.groupId) >= from && next == null) {
                next = group.groupId;
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("deletedGids", deletedGids);
        result.add("deletedGCube", deletedGCube);
        result.addProperty("updateTime", next == null ? newest : since);
        if (next != null) result.addProperty("nextGid", next);
        return result;
    }

    /**
     * MemberOnlineStatusListData: for each uid of uids, online 1 while the account has a live
     * login (not logged out, expired or replaced), else 0.
     */
    private Object online(Map<String, String> form) throws Reply.Failure {
        state.caller(form);
        JsonArray list = new JsonArray();
        for (int uid : uids(form.get("uids"))) {
            JsonObject status = new JsonObject();
            status.addProperty("uid", uid);
            status.addProperty("online", state.liveSession(uid) != null ? 1 : 0);
            list.add(status);
        }
        JsonObject result = new JsonObject();
        result.add("userList", list);
        return result;
    }

    /**
     * A new group of the caller (its master), the uids in members and the accounts whose phone
     * or e-mail key names (a JSON array of the typed strings; unknown ones are skipped);
     * CreateGroupData.
     */
    private Object create(Map<String, String> form) throws Reply.Failure {
        State.User founder = state.caller(form);
        String name = form.get("groupName");
        List<Integer> uids = new ArrayList<>(uids(form.get("members")));
        String keys = form.get("key");
        for (String key : keys == null ? new String[0] : GSON.fromJson(keys, String[].class)) {
            State.User user = state.userByAccount(key);
            if (user != null && !uids.contains(user.uid)) uids.add(user.uid);
        }
        if (name == null || name.isEmpty()) {
            StringBuilder names = new StringBuilder(founder.name == null ? "" : founder.name);
            for (int uid : uids) {
                State.User user = state.users.get(uid);
                if (user != null && names.length() < 20) names.append("、").append(user.name);
            }
            name = names.toString();
        }
        State.Group group = state.addGroup(name, founder);
        if (form.get("largeSrc") != null) group.face = form.get("largeSrc");
        else if (form.get("faceSrc") != null) group.face = form.get("faceSrc");
        for (int uid : uids) {
            if (state.users.containsKey(uid)) state.addMember(group, uid, State.ROLE_MEMBER);
        }
        StandInServer.log("group " + group.groupId + " (" + group.groupName + ") created by uid " + founder.uid);
        JsonObject result = new JsonObject();
        result.add("group", group.json(founder.uid));
        result.add("members", members(group));
        return result;
    }

    private Object infoById(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        return info(live(state.groups.get(form.get("groupId"))), user);
    }

    private Object infoByCube(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        return info(live(state.groupByCube(form.get("cube"))), user);
    }

    /** GroupInfoData: the group as the caller sees it (role 10 if not a member) and its members. */
    private Object info(State.Group group, State.User user) {
        JsonObject result = new JsonObject();
        result.add("group", group.json(user.uid));
        result.add("members", members(group));
        result.add("deletedUids", new JsonArray());
        result.addProperty("updateTime", group.updateTime);
        result.addProperty("memUpdateTime", group.updateTime);
        return result;
    }

    /**
     * Changes the fields sent: a member may rename the group and change its notice and
     * introduction; the join consent (confirm) and invitation rights are the master's. GroupData.
     */
    private Object update(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        State.Member me = member(group, user);
        if ((form.containsKey("confirm") || form.containsKey("invitation")) && me.role != State.ROLE_MASTER) {
            throw new Reply.Failure(NOT_MASTER, "只有群主可以修改该设置");
        }
        if (form.containsKey("groupName")) group.groupName = form.get("groupName");
        if (form.containsKey("confirm")) group.confirm = Integer.parseInt(form.get("confirm"));
        if (form.containsKey("invitation")) group.invitation = Integer.parseInt(form.get("invitation"));
        if (form.containsKey("content")) group.notice = form.get("content");
        if (form.containsKey("introduce")) group.introduce = form.get("introduce");
        group.updateTime = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.add("group", group.json(user.uid));
        return result;
    }

    /** Mutes (1) or unmutes (0) the group for the caller; GroupNotificationData. */
    private Object mute(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        member(group, user);
        if ("1".equals(form.get("muteNotifications"))) {
            group.muted.add(user.uid);
        } else {
            group.muted.remove(user.uid);
        }
        JsonObject result = new JsonObject();
        result.add("setting", group.setting(user.uid));
        return result;
    }

    /** The master hands the group to the member uid; GroupMemberListData of the two changed. */
    private Object transfer(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        State.Member me = master(group, user);
        State.Member next = group.members.get(Integer.parseInt(form.get("uid")));
        if (next == null || next == me) throw new Reply.Failure(NOT_MEMBER, "该用户不是群成员");
        long now = System.currentTimeMillis();
        me.role = State.ROLE_MEMBER;
        next.role = State.ROLE_MASTER;
        me.updateTime = now;
        next.updateTime = now;
        group.updateTime = now;
        JsonArray changed = new JsonArray();
        changed.add(me.json(group, user));
        changed.add(next.json(group, state.users.get(next.uid)));
        JsonObject result = new JsonObject();
        result.addProperty("groupId", Long.parseLong(group.groupId));
        result.addProperty("groupCube", group.cube);
        result.addProperty("total", group.members.size());
        result.addProperty("count", changed.size());
        result.add("members", changed);
        return result;
    }

    /** The master removes the members of uids memIds; GroupDeleteMemberListData (deleteMember). */
    private Object deleteMembers(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        master(group, user);
        JsonArray deleted = new JsonArray();
        for (int uid : uids(form.get("memIds"))) {
            if (uid == user.uid) continue;
            State.Member member = group.members.remove(uid);
            if (member != null) {
                group.muted.remove(uid);
                JsonObject json = member.json(group, state.users.get(uid));
                json.addProperty("isDel", 1);
                deleted.add(json);
            }
        }
        group.updateTime = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.add("deleteMember", deleted);
        return result;
    }

    /**
     * The caller leaves; a leaving master hands the group to the longest member, and the last
     * one out dissolves it. GroupQuitData.
     */
    private Object quit(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        State.Member me = member(group, user);
        group.members.remove(user.uid);
        group.muted.remove(user.uid);
        if (group.members.isEmpty()) {
            group.isDel = 1;
        } else if (me.role == State.ROLE_MASTER) {
            group.members.values().iterator().next().role = State.ROLE_MASTER;
        }
        group.updateTime = System.currentTimeMillis();
        JsonObject quit = new JsonObject();
        quit.addProperty("groupId", group.groupId);
        quit.addProperty("groupName", group.groupName);
        JsonObject result = new JsonObject();
        result.add("quitGroup", quit);
        return result;
    }

    /** The master dissolves the group; GroupDeleteData. */
    private Object destroy(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        State.Group group = live(state.groups.get(form.get("groupId")));
        master(group, user);
        group.isDel = 1;
        group.updateTime = System.currentTimeMillis();
        JsonObject deleted = new JsonObject();
        deleted.addProperty("groupId", group.groupId);
        deleted.addProperty("groupName", group.groupName);
        JsonObject result = new JsonObject();
        result.add("deleteGroup", deleted);
        return result;
    }

    /**
     * The avatar endpoints, which the app posts as multipart (token and groupId in the query,
     * the image in "faceImage"): /s40/group/face/upload keeps the image and answers its address
     * (GroupAvatarData), /s40/group/face/update also makes it the group's avatar (GroupData).
     */
    static void face(HttpExchange exchange, State state) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = StandInServer.form(exchange);
            TeamFiles.Blob blob = TeamFiles.uploadedPart(exchange, "faceImage");
            String reply;
            synchronized (state) {
                try {
                    State.User user = state.caller(form);
                    if (blob == null) throw new Reply.Failure(400, "no faceImage part");
                    String url = TeamFiles.keep(exchange, state, blob);
                    JsonObject result = new JsonObject();
                    if (path.endsWith("/upload")) {
                        JsonObject avatar = new JsonObject();
                        avatar.addProperty("faceSrc", url);
                        avatar.addProperty("largeSrc", url);
                        avatar.addProperty("smallSrc", url);
                        result.add("avatar", avatar);
                    } else {
                        State.Group group = live(state.groups.get(form.get("groupId")));
                        member(group, user);
                        group.face = url;
                        group.updateTime = System.currentTimeMillis();
                        result.add("group", group.json(user.uid));
                    }
                    reply = Reply.success(result);
                } catch (Reply.Failure failure) {
                    StandInServer.log(path + " -> " + failure.code + " " + failure.getMessage());
                    reply = Reply.failure(failure);
                }
            }
            Reply.send(exchange, 200, reply);
        } finally {
            exchange.close();
        }
    }


    static State.Group live(State.Group group) throws Reply.Failure {
        if (group == null || group.isDel == 1) throw new Reply.Failure(GROUP_UNKNOWN, "群组不存在或已解散");
        return group;
    }

    static State.Member member(State.Group group, State.User user) throws Reply.Failure {
        State.Member member = group.members.get(user.uid);
        if (member == null) throw new Reply.Failure(NOT_MEMBER, "你不是该群成员");
        return member;
    }

    private static State.Member master(State.Group group, State.User user) throws Reply.Failure {
        State.Member member = member(group, user);
        if (member.role != State.ROLE_MASTER) throw new Reply.Failure(NOT_MASTER, "只有群主可以操作");
        return member;
    }

    JsonArray members(State.Group group) {
        JsonArray members = new JsonArray();
        for (State.Member member : group.members.values()) {
            members.add(member.json(group, state.users.get(member.uid)));
        }
        return members;
    }

    /** A JSON array of numbers, e.g. "[10001,10002]", as the app's GsonUtil.toJson writes it. */
    static List<Integer> uids(String json) {
        if (json == null || json.isEmpty()) return Collections.emptyList();
        List<Integer> uids = new ArrayList<>();
        for (Number n : GSON.fromJson(json, Number[].class)) uids.add(n.intValue());
        return uids;
    }
}
