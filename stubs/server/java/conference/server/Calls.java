/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the call-log endpoint that
 * CallApiService calls when a one-to-one call ends (fields of CallApiFactory.addCall, answer
 * AddCallResult).
 */
package conference.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class Calls {

    static final int BAD_FIELD = 400;

    private final State state;

    Calls(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s40/call/add", this::add);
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
}
