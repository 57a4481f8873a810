/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the contact endpoints that
 * cube.ware's ContactApiService calls for the contact and chat settings screens (a contact's
 * detail by cube number, several by cube number, the mute state of contacts and changing it,
 * deleting a contact), and those UserApiService calls for the contacts, add-friend and phone book
 * pages (the contacts sync, adding one, their online state, a user by mobile, the registered
 * numbers of a phone book, an SMS invitation). Every call needs the token of a live session; the
 * caller is that session's account. Fields and answers follow ContactApiFactory, ContactViewModel,
 * ContactListData, ContactDisturbStateModel and UserViewModel, and ContactSyncBean,
 * AddContactResultBean, UserOnlineStateBean, UserSummeryBean, BatchQueryByAccountBean and
 * CommonResult.
 */
package conference.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Contacts {

    /** The account is not one of the caller's contacts. */
    static final int NOT_CONTACT = 10801;

    private static final Gson GSON = new Gson();

    private final State state;

    Contacts(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s40/contacts/info/by_cube", this::infoByCube);
        routes.put("/s40/contacts/info/batch_by_cube", this::infoBatchByCube);
        routes.put("/s40/contacts/notifications/batch_by_id", this::notifications);
        routes.put("/s40/contacts/notifications/update", this::updateNotifications);
        routes.put("/s40/contacts/delete", this::delete);
        routes.put("/s40/contacts/info/sync", this::sync);
        routes.put("/s40/contacts/add", this::add);
        routes.put("/s20/user/online/batch_by_cube", this::online);
        routes.put("/s20/user/search/friend", this::searchFriend);
        routes.put("/s20/user/search/batch_by_account", this::searchBatchByAccount);
        routes.put("/s20/user/invite/register", this::inviteRegister);
    }

    /** Makes the account uid and the caller each other's contacts; AddContactResultBean. */
    private Object add(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.User user = state.users.get(intOf(form.get("uid")));
        if (user == null || user == me) throw new Reply.Failure(Accounts.UID_UNKNOWN, "用户不存在");
        state.befriend(me.uid, user.uid);
        JsonObject result = new JsonObject();
        result.addProperty("code", Reply.OK);
        result.addProperty("desc", "添加成功");
        result.addProperty("ok", true);
        return result;
    }

    /** UserOnlineStateBean: for each cube of cubes (a JSON array), its work state while it has a live login, else "0". */
    private Object online(Map<String, String> form) throws Reply.Failure {
        state.caller(form);
        JsonArray list = new JsonArray();
        String json = form.get("cubes");
        for (JsonElement cube : json == null ? new JsonArray() : GSON.fromJson(json, JsonArray.class)) {
            State.User user = byCube(cube.getAsString());
            if (user == null) continue;
            State.Session live = state.liveSession(user.uid);
            JsonObject bean = new JsonObject();
            bean.addProperty("uid", String.valueOf(user.uid));
            bean.addProperty("cube", user.cube);
            bean.addProperty("online", live == null ? "0" : user.online);
            bean.addProperty("onlineTime", live == null ? "" : String.valueOf(live.loginTime));
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("userList", list);
        return result;
    }

    /** UserSummeryBean of the account (mobile or e-mail), isFriend 1 for a contact; 10606 none. */
    private Object searchFriend(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.User user = state.userByAccount(form.get("account"));
        if (user == null) throw new Reply.Failure(Accounts.ACCOUNT_UNKNOWN, "该账号未注册");
        JsonObject bean = detail(me, user);
        bean.addProperty("isFriend", bean.has("contacts") ? 1 : 0);
        JsonObject result = new JsonObject();
        result.add("user", bean);
        return result;
    }

    /** BatchQueryByAccountBean: the accounts among accounts ("[13800000000,...]") that are registered. */
    private Object searchBatchByAccount(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        JsonArray list = new JsonArray();
        String accounts = form.get("accounts");
        for (String account : accounts == null ? new String[0] : accounts.replaceAll("[\\[\\]\"' ]", "").split(",")) {
            State.User user = state.userByAccount(account);
            if (user != null) list.add(detail(me, user));
        }
        JsonObject result = new JsonObject();
        result.add("userList", list);
        return result;
    }

    /** Sends an SMS (to the log) inviting the unregistered mobile to register; CommonResult. */
    private Object inviteRegister(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        String mobile = form.get("mobile");
        if (state.userByAccount(mobile) != null) throw new Reply.Failure(Accounts.MOBILE_TAKEN, "该手机号已注册");
        StandInServer.log("SMS to " + mobile + ": " + me.name + " invites you to register");
        JsonObject result = new JsonObject();
        result.addProperty("state", 1);
        return result;
    }

    /**
     * ContactSyncBean: the caller's contacts by uid from nextUid on, count at a time (nextUid of
     * the next page, 0 on the last); with incre 1 only those changed after contactsUpdateTime,
     * and the contacts removed since then. Only the last page answers the newest change.
     */
    private Object sync(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        long since = "1".equals(form.get("incre")) ? parseLong(form.get("contactsUpdateTime")) : 0;
        long from = parseLong(form.get("nextUid"));
        long count = parseLong(form.get("count"));
        java.util.TreeMap<Integer, State.Contact> mine = new java.util.TreeMap<>(state.contacts.getOrDefault(me.uid, Map.of()));
        long newest = since;
        JsonArray list = new JsonArray();
        int next = 0;
        for (State.Contact contact : mine.values()) {
            newest = Math.max(newest, contact.updateTime);
            if (contact.uid < from || contact.updateTime <= since) continue;
            if (count > 0 && list.size() >= count) {
                if (next == 0) next = contact.uid;
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.add("user", detail(me, state.users.get(contact.uid)));
            list.add(bean);
        }
        JsonArray deletedUids = new JsonArray();
        JsonArray deletedCubes = new JsonArray();
        for (Map.Entry<Integer, Long> deleted : state.deletedContacts.getOrDefault(me.uid, Map.of()).entrySet()) {
            if (deleted.getValue() <= since || mine.containsKey(deleted.getKey())) continue;
            newest = Math.max(newest, deleted.getValue());
            deletedUids.add(deleted.getKey());
            deletedCubes.add(state.users.get(deleted.getKey()).cube);
        }
        JsonObject result = new JsonObject();
        result.add("contactsList", list);
        result.addProperty("contactsUpdateTime", next == 0 ? newest : since);
        result.add("deletedUids", deletedUids);
        result.add("deletedCubes", deletedCubes);
        result.addProperty("incre", since > 0 ? 1 : 0);
        result.addProperty("nextUid", next);
        return result;
    }

    /** ContactViewModel of the account with this cube number (contacts is absent for a stranger). */
    private Object infoByCube(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.User user = byCube(form.get("cube"));
        if (user == null) throw new Reply.Failure(Accounts.UID_UNKNOWN, "用户不存在");
        JsonObject result = new JsonObject();
        result.add("user", detail(me, user));
        return result;
    }

    /** ContactListData of the caller's contacts among the cube numbers in list [{cube, updateTime}]. */
    private Object infoBatchByCube(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        Map<Integer, State.Contact> mine = state.contacts.get(me.uid);
        JsonArray list = new JsonArray();
        String json = form.get("list");
        if (json != null && mine != null) {
            for (JsonElement element : GSON.fromJson(json, JsonArray.class)) {
                State.User user = byCube(element.getAsJsonObject().get("cube").getAsString());
                if (user == null || !mine.containsKey(user.uid)) continue;
                JsonObject bean = new JsonObject();
                JsonObject summary = new JsonObject();
                summary.addProperty("uid", user.uid);
                summary.addProperty("cube", user.cube);
                summary.addProperty("name", user.name);
                summary.addProperty("headShot", user.headShot);
                summary.addProperty("mobile", user.registerMobile);
                summary.addProperty("email", user.registerEmail);
                bean.add("user", summary);
                list.add(bean);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** ContactDisturbStateModel: the mute state of each of the caller's contacts in uids "[..]". */
    private Object notifications(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        Map<Integer, State.Contact> mine = state.contacts.get(me.uid);
        JsonArray notification = new JsonArray();
        for (int uid : Groups.uids(form.get("uids"))) {
            State.Contact contact = mine == null ? null : mine.get(uid);
            if (contact == null) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("masterId", me.uid);
            bean.addProperty("uid", uid);
            bean.addProperty("notifications", contact.notifications);
            bean.addProperty("updateTime", contact.updateTime);
            notification.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("notification", notification);
        return result;
    }

    /** Mutes (1) or unmutes (0) the contact uid for the caller; ContactViewModel. */
    private Object updateNotifications(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.Contact contact = contact(me, form.get("uid"));
        contact.notifications = "1".equals(form.get("notifications")) ? 1 : 0;
        contact.updateTime = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.add("user", detail(me, state.users.get(contact.uid)));
        return result;
    }

    /** Removes the contact uid from the caller's contacts (and the caller from theirs); UserViewModel. */
    private Object delete(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        State.Contact contact = contact(me, form.get("uid"));
        state.contacts.get(me.uid).remove(contact.uid);
        Map<Integer, State.Contact> theirs = state.contacts.get(contact.uid);
        if (theirs != null) theirs.remove(me.uid);
        long now = System.currentTimeMillis();
        state.deletedContacts.computeIfAbsent(me.uid, k -> new java.util.HashMap<>()).put(contact.uid, now);
        state.deletedContacts.computeIfAbsent(contact.uid, k -> new java.util.HashMap<>()).put(me.uid, now);
        State.User user = state.users.get(contact.uid);
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        return result;
    }

    private State.Contact contact(State.User me, String uid) throws Reply.Failure {
        Map<Integer, State.Contact> mine = state.contacts.get(me.uid);
        State.Contact contact = null;
        try {
            contact = mine == null ? null : mine.get(Integer.parseInt(uid));
        } catch (NumberFormatException ignored) {
            // not a uid: no such contact
        }
        if (contact == null) throw new Reply.Failure(NOT_CONTACT, "对方不是你的联系人");
        return contact;
    }

    /** ContactViewModel.ContactDetail of user as me sees it. */
    private JsonObject detail(State.User me, State.User user) {
        JsonObject detail = user.info();
        detail.addProperty("mobile", user.registerMobile);
        detail.addProperty("email", user.registerEmail);
        detail.addProperty("sHeadShot", user.headShot);
        detail.addProperty("lHeadShot", user.headShot);
        Map<Integer, State.Contact> mine = state.contacts.get(me.uid);
        State.Contact contact = mine == null ? null : mine.get(user.uid);
        if (contact != null) {
            JsonObject contacts = new JsonObject();
            contacts.addProperty("createTime", contact.createTime);
            contacts.addProperty("updateTime", contact.updateTime);
            contacts.addProperty("notifications", contact.notifications);
            contacts.addProperty("remark", "");
            contacts.addProperty("from", 0);
            detail.add("contacts", contacts);
        }
        return detail;
    }

    private static int intOf(String text) {
        return (int) parseLong(text);
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private State.User byCube(String cube) {
        if (cube == null) return null;
        for (State.User user : state.users.values()) {
            if (cube.equals(user.cube)) return user;
        }
        return null;
    }

}
