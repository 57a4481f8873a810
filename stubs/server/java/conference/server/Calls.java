/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the call-log endpoint that
 * CallApiService calls when a one-to-one call ends, and the conference screen when a conference
 * joined from the dial pad ends (fields of CallApiFactory.addCall, answer AddCallResult); the call
 * history the user module synchronises (CallHistorySyncBean of CallHistoryDB rows) and clears.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class Calls {

    static final int BAD_FIELD = 400;

    /** CallHistoryDB.type: a one-to-one call, a conference. */
    static final int TYPE_CALL = 1;
    static final int TYPE_CONFERENCE = 2;

    private final State state;
    private final Conferences conferences;

    Calls(State state, Conferences conferences) {
        this.state = state;
        this.conferences = conferences;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s40/call/add", this::add);
        routes.put("/s40/call/info/sync", this::sync);
        routes.put("/s40/call/clear", this::clear);
    }

    /**
     * Stores the call (key: the other party, callTime in ms, callType, talkTime in s) for the
     * token's user; AddCallResult with the log's id. An unknown token is 420, a field that is not a
     * number 400.
     */
    private Object add(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        String key = form.get("key");
        if (key == null || key.isEmpty()) throw new Reply.Failure(BAD_FIELD, "key is missing");
        State.CallLog log;
        try {
            log = new State.CallLog(state.callLogs.size() + 1, session.uid, key, Long.parseLong(form.get("callTime")),
                    Integer.parseInt(form.get("callType")), Integer.parseInt(form.get("talkTime")));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(BAD_FIELD, "callTime, callType and talkTime must be numbers");
        }
        state.callLogs.add(log);
        JsonObject result = new JsonObject();
        result.addProperty("id", log.id);
        return result;
    }

    /**
     * The token's call logs changed after updateTime: the ones kept as CallHistoryDB rows
     * (callList), the ids of the cleared ones (delCallIds), and the time to send next.
     */
    private Object sync(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        long since;
        try {
            since = Long.parseLong(form.getOrDefault("updateTime", "0"));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(BAD_FIELD, "updateTime must be a number");
        }
        JsonArray calls = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (State.CallLog log : state.callLogs) {
            if (log.uid != session.uid || log.updateTime <= since) continue;
            if (log.cleared) {
                deleted.add(log.id);
            } else {
                calls.add(row(log));
            }
        }
        JsonObject result = new JsonObject();
        result.add("callList", calls);
        result.add("delCallIds", deleted);
        result.addProperty("updateTime", System.currentTimeMillis());
        return result;
    }

    /** Clears the token's call logs with the other party (or conference) keyId: {"state": 1}. */
    private Object clear(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        String keyId = form.get("keyId");
        long now = System.currentTimeMillis();
        for (State.CallLog log : state.callLogs) {
            if (log.uid == session.uid && !log.cleared && row(log).get("keyId").getAsString().equals(keyId)) {
                log.cleared = true;
                log.updateTime = now;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", 1);
        return result;
    }

    /**
     * The log as a CallHistoryDB row: its key names a conference by number (keyId the number,
     * cube the conference's "c" cube, name its topic) or a user by mobile number or cube (keyId the
     * uid, key the mobile number).
     */
    private JsonObject row(State.CallLog log) {
        JsonObject row = new JsonObject();
        row.addProperty("callId", log.id);
        row.addProperty("callTime", log.callTime);
        row.addProperty("callType", log.callType);
        row.addProperty("createTime", log.createTime);
        row.addProperty("updateTime", log.updateTime);
        row.addProperty("talkTime", log.talkTime);
        row.addProperty("uid", log.uid);
        row.addProperty("key", log.key);
        row.addProperty("keyId", 0);
        row.addProperty("keyName", log.key);
        row.addProperty("type", TYPE_CALL);
        State.User user = state.userByAccount(log.key);
        for (State.User one : state.users.values()) {
            if (one.cube.equals(log.key)) user = one;
        }
        if (user != null) {
            row.addProperty("key", user.registerMobile);
            row.addProperty("keyId", user.uid);
            row.addProperty("keyName", user.name);
            row.addProperty("cube", user.cube);
            row.addProperty("headShot", user.headShot);
            row.addProperty("sHeadShot", user.headShot);
            row.addProperty("lHeadShot", user.headShot);
            return row;
        }
        try {
            JsonObject conference = conferences.byNumber(log.key).bean();
            row.addProperty("keyId", conference.get("conNo").getAsLong());
            row.addProperty("keyName", conference.get("topic").getAsString());
            row.addProperty("cube", conference.get("conCube").getAsString());
            row.addProperty("type", TYPE_CONFERENCE);
        } catch (Reply.Failure unknown) {
            // Neither a user nor a conference: the row keeps the key as its name.
        }
        return row;
    }
}
