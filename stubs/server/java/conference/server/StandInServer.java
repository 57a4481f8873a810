/*
 * STAND-IN for the app's HTTP backend (the server behind com.midetro.conference.user.data.
 * UserApiService, cube.ware's *ApiService and CallApiService and the meeting module's
 * ConferenceApiService and IMApiService), which can't be had. It answers the
 * app's form-encoded POSTs on the paths the app calls, in the envelope the app's beans parse
 * ({"code": 200 | error code, "desc": text, "data": payload}), from state it keeps in memory.
 * Verification codes and mails (with their links) are written to this log, for a person to type in
 * or follow. The team files' file server (TeamFiles) takes multipart uploads and serves the
 * uploaded bytes.
 *
 * From tests: StandInServer.start(0) gives the port, baseUrl() the address to put in the system
 * property "conference.server" (read by Api.domain), lastCode(account) the code last sent to an
 * account, lastMail(address) the mail last sent to an address, setAppVersion(...) the newest
 * published app version, stop() ends it.
 * As its own process: main(port), see the README.
 */
package conference.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One endpoint: the request's form fields (query string and form body) in, the data out. */
    interface Endpoint {
        Object handle(Map<String, String> form) throws Reply.Failure;
    }

    /** The form field that holds a path's last segment, for the routes ending in "/" it is matched by. */
    static final String PATH_END = "pathEnd";

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;

    private StandInServer() {
    }

    /** Starts the server on the port (0: a free one) of this machine and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started on port " + server.getAddress().getPort());
        }
        State newState = new State();
        Map<String, Endpoint> routes = new HashMap<>();
        new Accounts(newState).addTo(routes);
        Conferences conferences = new Conferences(newState);
        new Calls(newState, conferences).addTo(routes);
        new Groups(newState).addTo(routes);
        new Contacts(newState).addTo(routes);
        new Verifications(newState).addTo(routes);
        new TeamFiles(newState).addTo(routes);
        conferences.addTo(routes);
        new Scans(newState, conferences).addTo(routes);

        HttpServer newServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        newServer.createContext("/", exchange -> serve(exchange, routes, newState));
        newServer.createContext(TeamFiles.UPLOAD, exchange -> TeamFiles.upload(exchange, newState));
        newServer.createContext(TeamFiles.DOWNLOAD, exchange -> TeamFiles.download(exchange, newState));
        newServer.createContext(Accounts.HEAD_SHOT, exchange -> Accounts.headShot(exchange, newState));
        newServer.createContext("/s40/group/face/upload", exchange -> Groups.face(exchange, newState));
        newServer.createContext("/s40/group/face/update", exchange -> Groups.face(exchange, newState));
        newServer.createContext(Scans.PNG, Scans::png);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        newServer.setExecutor(executor);
        newServer.start();
        server = newServer;
        state = newState;
        log("listening on " + baseUrl());
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        state = null;
    }

    /** The address the app's hosts are pointed at, e.g. "http://127.0.0.1:40123". */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The verification code last sent to the account (mobile number), null if none was. */
    public static String lastCode(String account) {
        State current = running();
        synchronized (current) {
            return current.lastCodes.get(account);
        }
    }

    /** The text of the mail last sent to the address (holding its link, if any), null if none was. */
    public static String lastMail(String address) {
        State current = running();
        synchronized (current) {
            return current.lastMails.get(address);
        }
    }

    /**
     * Publishes a new app version: what /s70/edition answers from now on (before any, it answers
     * no data).
     */
    public static void setAppVersion(int editionNo, String apkUrl, String apkMd5, boolean force, String detail) {
        State current = running();
        synchronized (current) {
            current.appVersion = new State.AppVersion(editionNo, apkUrl, apkMd5, force, detail);
        }
    }

    /**
     * Publishes a new app version whose APK the server keeps and serves itself; the MD5 it
     * announces is upper-case hex, as the app's file check computes it.
     */
    public static void publishApp(int editionNo, byte[] apk, boolean force, String detail) throws java.security.NoSuchAlgorithmException {
        State current = running();
        StringBuilder md5 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(apk)) md5.append(String.format("%02X", b));
        synchronized (current) {
            String fileId = "f" + current.nextBlobId++;
            current.blobs.put(fileId, new TeamFiles.Blob("app_" + editionNo + ".apk", apk));
            current.appVersion = new State.AppVersion(editionNo, baseUrl() + TeamFiles.DOWNLOAD + fileId + "/app_" + editionNo + ".apk",
                    md5.toString(), force, detail);
        }
    }

    private static synchronized State running() {
        if (state == null) throw new IllegalStateException("the stand-in server is not started");
        return state;
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private static void serve(HttpExchange exchange, Map<String, Endpoint> routes, State state) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = routes.get(path);
            String end = path.substring(path.lastIndexOf('/') + 1);
            if (endpoint == null) endpoint = routes.get(path.substring(0, path.length() - end.length()));
            if (endpoint == null) {
                log(exchange.getRequestMethod() + " " + path + " -> 404");
                Reply.send(exchange, 404, Reply.failure(new Reply.Failure(404, "no such endpoint: " + path)));
                return;
            }
            Map<String, String> form = form(exchange);
            form.put(PATH_END, end);
            String body;
            synchronized (state) {
                try {
                    body = Reply.success(endpoint.handle(form));
                } catch (Reply.Failure failure) {
                    log(path + " -> " + failure.code + " " + failure.getMessage());
                    body = Reply.failure(failure);
                }
            }
            Reply.send(exchange, 200, body);
        } catch (RuntimeException e) {
            log(exchange.getRequestURI() + " failed: " + e);
            Reply.send(exchange, 500, Reply.failure(new Reply.Failure(500, String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    /** The fields of the query string and of a form-encoded body, decoded as UTF-8. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        addFields(exchange.getRequestURI().getRawQuery(), form);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                addFields(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            }
        }
        return form;
    }

    private static void addFields(String encoded, Map<String, String> form) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Runs the server on the port given as the only argument until the process is ended. */
    public static void main(String[] args) throws IOException, InterruptedException {
        if (args.length != 1) {
            System.err.println("usage: StandInServer <port>");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]));
        log("set -Dconference.server=" + baseUrl() + " to point the app at it");
        Thread.currentThread().join();
    }
}
