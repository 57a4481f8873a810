/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the team files of
 * com.belmevia.conference.file (FileApiService: list or search, used space, create a folder or
 * register an uploaded file, rename, delete, move) and the file server the engine's
 * FileManagerService uploads to and downloads from. Folders and files are kept per team
 * (owerId), folders nest by parentId ("0" is a team's top folder); the uploaded bytes are kept in
 * memory. Every list answer is the FileBean page of the folder concerned, all rows in one page.
 */
package conference.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The six form endpoints that addTo registers each take the parsed form, resolve the caller's
 * session from State, and work on State.teamFiles. Create, rename, delete and move answer with the
 * folder the change touched, which folder builds by scanning every entry. The page method then
 * wraps those rows, and json counts each row's children with another full scan. Delete drops an
 * entry and then, recursively, every entry of the same team whose parentId is its id. Upload and
 * download are separate static handlers on the raw HttpExchange. Upload finds the named part with
 * filePart and stores the Blob as "f" plus a counter while holding the lock on state, and download
 * reads back the id that sits between the prefix and the next slash.
 */
final class TeamFiles {

    static final String UPLOAD = "/s100/fileStorage/upload";
    static final String DOWNLOAD = "/s100/fileStorage/download/";
    static final int NO_SUCH_FILE = 404;
    static final String DIR = "1";

    private static final Gson GSON = new Gson();

    /** One folder or file of a team. */
    static final class Entry {
        final String id;
        final String owerId;
        final String fileType;
        final String createTime;
        final int uploadUid;
        String name;
        String parentId;
        String fileKey;
        String downloadUrl;
        String fileSize;
        String updateTime;

        Entry(String id, String owerId, String fileType, int uploadUid, long now) {
            this.id = id;
            this.owerId = owerId;
            this.fileType = fileType;
            this.uploadUid = uploadUid;
            this.createTime = String.valueOf(now);
            this.updateTime = createTime;
        }
    }

    /** The bytes of one uploaded file. */
    static final class Blob {
        final String name;
        final byte[] bytes;

        Blob(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private final State state;

    TeamFiles(State state) {
        this.state = state;
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s100/fileStorage/queryFileList", this::list);
        routes.put("/s100/fileStorage/queryFileSize", this::size);
        routes.put("/s100/fileStorage/createFileOrDir", this::create);
        routes.put("/s100/fileStorage/renameFileOrDir", this::rename);
        routes.put("/s100/fileStorage/delFileOrDir", this::delete);
        routes.put("/s100/fileStorage/moveFileOrDir", this::move);
    }

    /** A folder of a team (owerId, parentId, optional fileType), or the files of the caller's teams whose name holds nameLike. */
    private Object list(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String nameLike = form.get("nameLike");
        String fileType = form.get("fileType");
        List<Entry> rows = new ArrayList<>();
        for (Entry entry : state.teamFiles.values()) {
            if (nameLike != null) {
                State.Group team = state.groups.get(entry.owerId);
                if (!entry.name.contains(nameLike) || team == null || team.isDel == 1 || !team.members.containsKey(user.uid)) continue;
            } else if (!entry.owerId.equals(form.get("owerId")) || !entry.parentId.equals(form.get("parentId"))) {
                continue;
            }
            if (fileType != null && !fileType.isEmpty() && !fileType.equals(entry.fileType)) continue;
            rows.add(entry);
        }
        return page(rows);
    }

    /** The bytes the files of each team of owerIdArr (['a','b']) take. */
    private Object size(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        JsonArray teams = GSON.fromJson(form.getOrDefault("owerIdArr", "[]"), JsonArray.class);
        JsonArray result = new JsonArray();
        for (int i = 0; i < teams.size(); i++) {
            String teamId = teams.get(i).getAsString();
            long total = 0;
            for (Entry entry : state.teamFiles.values()) {
                if (entry.owerId.equals(teamId) && !DIR.equals(entry.fileType)) total += parseLong(entry.fileSize);
            }
            JsonObject row = new JsonObject();
            row.addProperty("fileSize", total);
            row.addProperty("owerId", teamId);
            result.add(row);
        }
        return result;
    }

    /** A new folder (fileType 1) or an uploaded file (fileType 2) in the team's folder parentId; only a member's. */
    private Object create(Map<String, String> form) throws Reply.Failure {
        State.Session session = state.session(form.get("token"));
        Groups.member(Groups.live(state.groups.get(form.get("owerId"))), state.users.get(session.uid));
        String parentId = form.getOrDefault("parentId", "0");
        Entry entry = new Entry(String.valueOf(state.nextTeamFileId++), form.get("owerId"),
                form.getOrDefault("fileType", DIR), session.uid, System.currentTimeMillis());
        entry.name = form.get("name");
        entry.parentId = parentId;
        entry.fileKey = form.get("fileKey");
        entry.downloadUrl = form.get("downloadUrl");
        entry.fileSize = form.get("fileSize");
        state.teamFiles.put(entry.id, entry);
        return folder(entry.owerId, parentId);
    }

    private Object rename(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        Entry entry = find(form.get("id"));
        entry.name = form.get("name");
        entry.updateTime = String.valueOf(System.currentTimeMillis());
        return folder(entry.owerId, entry.parentId);
    }

    /** Deletes the files and folders of idArr (a JSON array), with all a folder holds. */
    private Object delete(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        String parentId = null;
        for (String id : ids(form.get("idArr"))) {
            Entry entry = find(id);
            parentId = entry.parentId;
            remove(entry);
        }
        return folder(form.get("owerId"), parentId);
    }

    /** Moves the files and folders of idArr (a JSON array) into the folder parentId. */
    private Object move(Map<String, String> form) throws Reply.Failure {
        state.session(form.get("token"));
        String parentId = form.getOrDefault("parentId", "0");
        List<Entry> moved = new ArrayList<>();
        for (String id : ids(form.get("idArr"))) moved.add(find(id));
        for (Entry entry : moved) {
            entry.parentId = parentId;
            entry.updateTime = String.valueOf(System.currentTimeMillis());
        }
        return folder(form.get("owerId"), parentId);
    }

    /** Multipart upload (field "file"): keeps the bytes, answers the fileId and the download url. */
    static void upload(HttpExchange exchange, State state) throws IOException {
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (!"POST".equals(exchange.getRequestMethod()) || b < 0) {
                Reply.send(exchange, 400, Reply.failure(new Reply.Failure(400, "multipart POST expected")));
                return;
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Blob blob = filePart(body, type.substring(b + "boundary=".length()).replace("\"", ""), "file");
            if (blob == null) {
                Reply.send(exchange, 400, Reply.failure(new Reply.Failure(400, "no file part")));
                return;
            }
            JsonObject data = new JsonObject();
            synchronized (state) {
                String fileId = "f" + state.nextBlobId++;
                state.blobs.put(fileId, blob);
                data.addProperty("fileId", fileId);
                data.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + DOWNLOAD + fileId
                        + "/" + URLEncoder.encode(blob.name, "UTF-8").replace("+", "%20"));
            }
            StandInServer.log(UPLOAD + " " + blob.name + " (" + blob.bytes.length + " bytes) -> " + data.get("fileId"));
            Reply.send(exchange, 200, Reply.success(data));
        } finally {
            exchange.close();
        }
    }

    /** GET /s100/fileStorage/download/{fileId}/{name}: the uploaded bytes. */
    static void download(HttpExchange exchange, State state) throws IOException {
        try {
            String rest = exchange.getRequestURI().getPath().substring(DOWNLOAD.length());
            int slash = rest.indexOf('/');
            Blob blob;
            synchronized (state) {
                blob = state.blobs.get(slash < 0 ? rest : rest.substring(0, slash));
            }
            if (blob == null) {
                Reply.send(exchange, 404, Reply.failure(new Reply.Failure(NO_SUCH_FILE, "no such file")));
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, blob.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(blob.bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** The part named field of the exchange's multipart body, null when it has none. */
    static Blob uploadedPart(HttpExchange exchange, String field) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        return b < 0 ? null : filePart(body, type.substring(b + "boundary=".length()).replace("\"", ""), field);
    }

    /** Keeps the uploaded blob with the others (the caller holds state's lock); answers its download address. */
    static String keep(HttpExchange exchange, State state, Blob blob) throws UnsupportedEncodingException {
        String fileId = "f" + state.nextBlobId++;
        state.blobs.put(fileId, blob);
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + DOWNLOAD + fileId
                + "/" + URLEncoder.encode(blob.name, "UTF-8").replace("+", "%20");
    }

    /** The part of the multipart body named field: its file name and bytes. */
    static Blob filePart(byte[] body, String boundary, String field) throws UnsupportedEncodingException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            int next = indexOf(body, delimiter, headersEnd);
            if (next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + field + "\"")) {
                int f = headers.indexOf("filename=\"");
                String name = f < 0 ? "file" : headers.substring(f + 10, headers.indexOf('"', f + 10));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bytes.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                return new Blob(URLDecoder.decode(name.replace("+", "%2B"), "UTF-8"), bytes.toByteArray());
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private Entry find(String id) throws Reply.Failure {
        Entry entry = id == null ? null : state.teamFiles.get(id);
        if (entry == null) throw new Reply.Failure(NO_SUCH_FILE, "文件不存在");
        return entry;
    }

    private void remove(Entry entry) {
        state.teamFiles.remove(entry.id);
        for (Entry child : new ArrayList<>(state.teamFiles.values())) {
            if (child.owerId.equals(entry.owerId) && child.parentId.equals(entry.id)) remove(child);
        }
    }

    private static List<String> ids(String idArr) {
        List<String> ids = new ArrayList<>();
        JsonArray array = GSON.fromJson(idArr == null ? "[]" : idArr, JsonArray.class);
        for (int i = 0; i < array.size(); i++) ids.add(array.get(i).getAsString());
        return ids;
    }

    private JsonObject folder(String owerId, String parentId) {
        List<Entry> rows = new ArrayList<>();
        for (Entry entry : state.teamFiles.values()) {
            if (entry.owerId.equals(owerId) && entry.parentId.equals(parentId)) rows.add(entry);
        }
        return page(rows);
    }

    /** FileBean: the rows (TeamFile) in one page; its counts are strings. */
    private JsonObject page(List<Entry> rows) {
        JsonArray list = new JsonArray();
        for (Entry entry : rows) list.add(json(entry));
        String n = String.valueOf(rows.size());
        JsonObject page = new JsonObject();
        page.addProperty("endRow", n);
        page.addProperty("hasNextPage", false);
        page.addProperty("hasPreviousPage", false);
        page.addProperty("isFirstPage", true);
        page.addProperty("isLastPage", true);
        page.add("list", list);
        page.addProperty("navigateFirstPage", "1");
        page.addProperty("navigateLastPage", "1");
        page.addProperty("navigatePages", "1");
        page.addProperty("nextPage", "0");
        page.addProperty("pageNum", "1");
        page.addProperty("pageSize", n);
        page.addProperty("pages", "1");
        page.addProperty("prePage", "0");
        page.addProperty("size", n);
        page.addProperty("startRow", rows.isEmpty() ? "0" : "1");
        page.addProperty("total", n);
        return page;
    }

    private JsonObject json(Entry entry) {
        int children = 0;
        for (Entry other : state.teamFiles.values()) {
            if (other.owerId.equals(entry.owerId) && other.parentId.equals(entry.id)) children++;
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", entry.id);
        file.addProperty("name", entry.name);
        file.addProperty("fileType", entry.fileType);
        file.addProperty("fileKey", entry.fileKey);
        file.addProperty("fileNum", String.valueOf(children));
        file.addProperty("downloadNum", "0");
        file.addProperty("downloadUrl", entry.downloadUrl);
        file.addProperty("createTime", entry.createTime);
        file.addProperty("fileSize", entry.fileSize);
        file.addProperty("owerId", entry.owerId);
        file.addProperty("parentId", entry.parentId);
        file.addProperty("updateTime", entry.updateTime);
        file.addProperty("uploadUid", String.valueOf(entry.uploadUid));
        State.User user = state.users.get(entry.uploadUid);
        if (user != null) file.add("uploadUserInfo", user.info());
        return file;
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
