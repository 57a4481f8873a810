/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): writes the envelope the
 * app's NetResult and ResultData parse, {"code", "desc", "data"}, where code 200 is success.
 */
package conference.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class Reply {

    static final int OK = 200;

    private static final Gson GSON = new Gson();

    private Reply() {
    }

    /** An answer with an error code; data, when given, is sent along (e.g. who took a token). */
    static final class Failure extends Exception {
        final int code;
        final Object data;

        Failure(int code, String desc) {
            this(code, desc, null);
        }

        Failure(int code, String desc, Object data) {
            super(desc);
            this.code = code;
            this.data = data;
        }
    }

    static String success(Object data) {
        return envelope(OK, "success", data);
    }

    static String failure(Failure failure) {
        return envelope(failure.code, failure.getMessage(), failure.data);
    }

    private static String envelope(int code, String desc, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("desc", desc);
        if (data != null) body.add("data", GSON.toJsonTree(data));
        return GSON.toJson(body);
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
