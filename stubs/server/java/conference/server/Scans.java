/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): what a scanned QR code
 * names (ScanApiService: GET /s20/qr/user/{uid}, /s40/qr/group/{groupNum}, /s30/key/{conNo}, the
 * last segment being the code's id) and the QR images themselves: qrUrl(path) is the address of a
 * PNG (made with ZXing) whose code holds this server's address of the lookup, and whose own text
 * holds it too, so ScanFinishedListener finds its marker in either. Answers follow ScanPersonCode,
 * ScanGroupCode and ScanConferenceQrCodeBean.
 */
package conference.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Map;

final class Scans {

    static final String PNG = "/qr.png";
    /** ScanFinishedListener's "group does not exist". */
    static final int GROUP_UNKNOWN = 10415;

    private final State state;
    private final Conferences conferences;

    Scans(State state, Conferences conferences) {
        this.state = state;
        this.conferences = conferences;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s20/qr/user/", this::user);
        routes.put("/s40/qr/group/", this::group);
        routes.put("/s30/key/", this::conference);
    }

    /** The address of the QR image of the lookup path, e.g. "/s20/qr/user/10001". */
    static String qrUrl(String path) {
        return StandInServer.baseUrl() + PNG + "?text=" + StandInServer.baseUrl() + path;
    }

    /** ScanPersonCode: the account of the uid. */
    private Object user(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        State.User user = state.users.get(intOf(form.get(StandInServer.PATH_END)));
        if (user == null) throw new Reply.Failure(Accounts.UID_UNKNOWN, "用户不存在");
        JsonObject result = new JsonObject();
        result.add("user", user.info());
        return result;
    }

    /** ScanGroupCode: the live group of the number and its members. */
    private Object group(Map<String, String> form) throws Reply.Failure {
        State.User me = state.caller(form);
        for (State.Group group : state.groups.values()) {
            if (group.isDel == 0 && String.valueOf(group.groupNum).equals(form.get(StandInServer.PATH_END))) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 1);
                result.add("group", group.json(me.uid));
                result.add("members", new Groups(state).members(group));
                return result;
            }
        }
        throw new Reply.Failure(GROUP_UNKNOWN, "群组不存在");
    }

    /** ScanConferenceQrCodeBean: the conference of the number. */
    private Object conference(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        JsonObject result = new JsonObject();
        result.add("conference", conferences.byNumber(form.get(StandInServer.PATH_END)).bean());
        return result;
    }

    /** GET /qr.png?text=...: the QR code of the text as a PNG. */
    static void png(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String text = query == null || !query.startsWith("text=") ? "" : URLDecoder.decode(query.substring(5), "UTF-8");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
                ImageIO.write(image, "png", png);
            } catch (WriterException e) {
                Reply.send(exchange, 400, Reply.failure(new Reply.Failure(400, String.valueOf(e))));
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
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
