// Stands in for the app's own backend, which cannot be had here: the frames-and-stickers API
// (app/core2/ApiClients gbvm), the video API (ApiClients video), the feedback API
// (P/nativead/ApiClient) and the sticker category URLs that the sticker fragments fetch with
// Volley. A small HTTP server on the JDK's com.sun.net.httpserver; it reads the data files in
// stubs/backend/data (or the folder named by the system property backend.data) and computes each
// answer from the request. The app reaches it through the system property backend.url (see
// app/core2/BackendUrl), which start() sets.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer running;
    private static Backend current;

    private final Path data;
    private final JsonObject clients;
    private final JsonObject cards;
    private final JsonObject videos;
    private final JsonObject packs;
    /**
     * Live counts per video id: view, share, save, create (video-update types 1 to 4) and
     * download (VideoCount).
     */
    private final Map<Integer, int[]> counts = new LinkedHashMap<>();
    /** The order "random" gives, fixed for the server's life so that pages do not overlap. */
    private final long randomSeed = new Random().nextLong();
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    Backend(Path data) throws IOException {
        this.data = data;
        clients = read("clients.json");
        cards = read("cards.json");
        videos = read("videos.json");
        packs = read("sticker-packs.json");
        for (JsonElement e : videos.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            counts.put(v.get("id").getAsInt(), new int[]{v.get("video_view").getAsInt(),
                    v.get("video_share_count").getAsInt(), v.get("video_save_count").getAsInt(), 0, 0});
        }
    }

    /**
     * Starts the server once per class loader on a free port of 127.0.0.1 and points backend.url
     * at it; later calls return the running server and point backend.url at it again (another
     * class loader's server may have taken the setting meanwhile).
     */
    public static synchronized HttpServer start() throws IOException {
        if (running == null) {
            start(0);
        }
        System.setProperty("backend.url", "http://127.0.0.1:" + running.getAddress().getPort() + "/");
        return running;
    }

    public static HttpServer start(int port) throws IOException {
        Backend backend = new Backend(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        current = backend;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        running = server;
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** The feedback the last server started has recorded, oldest first. */
    public static List<Map<String, String>> feedback() {
        return current.feedback;
    }

    /** Runs the server until the process is stopped: args[0] is the port (default: a free one). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend.url=" + System.getProperty("backend.url"));
        Thread.currentThread().join();
    }

    private JsonObject read(String name) throws IOException {
        try (Reader r = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Thrown to answer an error: the HTTP code and the message of a {status:false} body. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> params = params(ex);
            answer(ex, 200, route(ex, path, params));
        } catch (Failure f) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", false);
            body.put("message", f.getMessage());
            answer(ex, f.code, body);
        } catch (RuntimeException e) {
            answer(ex, 500, Map.of("status", false, "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path, Map<String, String> p) throws Failure, IOException {
        String method = ex.getRequestMethod();
        String[] seg = path.split("/");
        // The Volley sticker URLs: a plain GET with no headers.
        if (path.equals("/category") && method.equals("GET")) {
            return stickerPacks(ex);
        }
        if (path.startsWith("/api/gbvm/")) {
            need(method, "POST");
            client(ex, "gbvm", true);
            switch (path.substring("/api/gbvm/".length())) {
                case "category":
                    return categories(intParam(p, "category_type"));
                case "story-cards":
                    return cardPage(ex, "story-cards", 2, intParam(p, "category_id"), page(p));
                case "birthday-stickers":
                    return cardPage(ex, "birthday-stickers", 5, intParam(p, "category_id"), page(p));
                default:
                    throw new Failure(404, "Not found");
            }
        }
        if (path.equals("/api/feedback")) {
            need(method, "POST");
            client(ex, "feedback", false);
            return recordFeedback(p);
        }
        if (path.startsWith("/api/VideoCount/") && seg.length == 4) {
            need(method, "GET");
            client(ex, "video", false);
            // The player calls this when a download starts: it counts one and answers the counts.
            return wrap("Download counted", countsMap(count(idOf(seg[3]), 4)));
        }
        if (path.equals("/api/video-ly/category")) {
            need(method, "GET");
            client(ex, "video", true);
            return videoCategories(ex);
        }
        if (path.startsWith("/api/video-ly/videos/") && seg.length == 5) {
            need(method, "POST");
            client(ex, "video", true);
            return videoPage(ex, idOf(seg[4]), page(p), p);
        }
        if (path.equals("/api/video-ly/video-details")) {
            need(method, "POST");
            client(ex, "video", true);
            int id = intParam(p, "video_id");
            return wrap("Video details", pageOf(List.of(video(ex, find(id))), 1, 1, true));
        }
        if (path.equals("/api/video-ly/video-update")) {
            need(method, "POST");
            client(ex, "video", true);
            return updateVideo(intParam(p, "video_id"), intParam(p, "type"));
        }
        throw new Failure(404, "Not found");
    }

    // ---- headers -------------------------------------------------------------------------------

    /**
     * The Authorization header must name a client allowed to call this api; where the app sends
     * an AuthorizationKey, it must be that client's key.
     */
    private void client(HttpExchange ex, String api, boolean keyed) throws Failure {
        String name = ex.getRequestHeaders().getFirst("Authorization");
        if (name == null) {
            throw new Failure(401, "Authorization header missing");
        }
        for (JsonElement e : clients.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("authorization").getAsString().equals(name)
                    || !c.getAsJsonArray("apis").contains(new JsonPrimitive(api))) {
                continue;
            }
            if (keyed) {
                String key = ex.getRequestHeaders().getFirst("AuthorizationKey");
                if (key == null) {
                    throw new Failure(401, "AuthorizationKey header missing");
                }
                if (!c.has("key") || !c.get("key").getAsString().equals(key)) {
                    throw new Failure(401, "Invalid AuthorizationKey");
                }
            }
            return;
        }
        throw new Failure(401, "Unauthorized client");
    }

    private static void need(String method, String expected) throws Failure {
        if (!method.equals(expected)) {
            throw new Failure(405, "Method not allowed");
        }
    }

    // ---- frames and stickers (gbvm) ------------------------------------------------------------

    private Object categories(int type) throws Failure {
        if (type != 2 && type != 5) {
            throw new Failure(422, "Invalid category_type");
        }
        String list = type == 2 ? "story-cards" : "birthday-stickers";
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : cards.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            // Only categories of the asked type that hold items are listed.
            if (c.get("category_type").getAsInt() == type && cards.getAsJsonObject(list).has(c.get("id").getAsString())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id").getAsString());
                m.put("category_name", c.get("category_name").getAsString());
                m.put("category_type", String.valueOf(type));
                out.add(m);
            }
        }
        return wrap(out.size() + " categories", out);
    }

    private Object cardPage(HttpExchange ex, String list, int type, int categoryId, int page) throws Failure {
        JsonArray items = cards.getAsJsonObject(list).getAsJsonArray(String.valueOf(categoryId));
        if (items == null || !categoryOfType(categoryId, type)) {
            throw new Failure(404, "Category not found");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String art = items.get(i).getAsString();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", categoryId * 100 + i + 1);
            m.put("category_id", categoryId);
            if (type == 2) {
                m.put("thumb", url(ex, "frames/" + art + "_thumb.png"));
                m.put("image", url(ex, "frames/" + art + ".png"));
            } else {
                m.put("thumb", url(ex, "stickers/" + art + ".png"));
            }
            all.add(m);
        }
        int perPage = cards.get("per_page").getAsInt();
        return wrap(list, pageOf(slice(all, page, perPage), page, lastPage(all.size(), perPage), false));
    }

    private boolean categoryOfType(int id, int type) {
        for (JsonElement e : cards.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) {
                return c.get("category_type").getAsInt() == type;
            }
        }
        return false;
    }

    // ---- videos ----------------------------------------------------------------------------------

    private Object videoCategories(HttpExchange ex) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : videos.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int n = videosOf(c.get("id").getAsInt()).size();
            // A category without videos is not listed.
            if (n > 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id").getAsInt());
                m.put("category_name", c.get("category_name").getAsString());
                m.put("category_icon", url(ex, "video/" + c.get("icon").getAsString()));
                m.put("videos_count", n);
                out.add(m);
            }
        }
        return wrap(out.size() + " categories", out);
    }

    /** Category 0 is every category. */
    private List<JsonObject> videosOf(int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : videos.getAsJsonArray("videos")) {
            if (categoryId == 0 || e.getAsJsonObject().get("category_id").getAsInt() == categoryId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Sorted by the first flag set of random, popular, latest; oldest first otherwise. */
    private Object videoPage(HttpExchange ex, int categoryId, int page, Map<String, String> p) throws Failure, IOException {
        List<JsonObject> list = videosOf(categoryId);
        if (list.isEmpty()) {
            throw new Failure(404, "Category not found");
        }
        Comparator<JsonObject> byDate = Comparator.comparing(v -> v.get("created").getAsString());
        Comparator<JsonObject> byId = Comparator.comparingInt(v -> v.get("id").getAsInt());
        String sort;
        if (flag(p, "random")) {
            sort = "random";
            list.sort(byId);
            Collections.shuffle(list, new Random(randomSeed + categoryId));
        } else if (flag(p, "popular")) {
            sort = "popular";
            list.sort(Comparator.<JsonObject>comparingInt(v -> -countsOf(v.get("id").getAsInt())[0]).thenComparing(byId));
        } else if (flag(p, "latest")) {
            sort = "latest";
            list.sort(byDate.reversed().thenComparing(byId.reversed()));
        } else {
            sort = "oldest";
            list.sort(byDate.thenComparing(byId));
        }
        int perPage = videos.get("per_page").getAsInt();
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject v : slice(list, page, perPage)) {
            items.add(video(ex, v));
        }
        return wrap("Videos, " + sort, pageOf(items, page, lastPage(list.size(), perPage), true));
    }

    private JsonObject find(int id) throws Failure {
        for (JsonObject v : videosOf(0)) {
            if (v.get("id").getAsInt() == id) {
                return v;
            }
        }
        throw new Failure(404, "Video not found");
    }

    /** One video as VideosClass.Datas.Datass reads it; the template's facts come from its zip. */
    private Map<String, Object> video(HttpExchange ex, JsonObject v) throws IOException {
        int id = v.get("id").getAsInt();
        String template = v.get("template").getAsString();
        Path zip = data.resolve("files/video").resolve(template);
        JsonObject log;
        try (ZipFile z = new ZipFile(zip.toFile())) {
            ZipEntry entry = z.getEntry("system_log.json");
            try (Reader r = new InputStreamReader(z.getInputStream(entry), StandardCharsets.UTF_8)) {
                log = JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        JsonArray images = log.getAsJsonArray("images");
        int[] c = countsOf(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(id));
        m.put("category_id", v.get("category_id").getAsInt());
        m.put("title", v.get("title").getAsString());
        m.put("thumbnail", url(ex, "video/" + v.get("thumb").getAsString()));
        m.put("video_thumb", url(ex, "video/preview.mp4"));
        m.put("zip_file", url(ex, "video/" + template));
        m.put("asset_size", (int) Files.size(zip));
        m.put("duration", v.get("duration").getAsInt());
        m.put("width", v.get("width").getAsInt());
        m.put("height", v.get("height").getAsInt());
        m.put("crop_width", images.get(0).getAsJsonObject().get("w").getAsInt());
        m.put("crop_height", images.get(0).getAsJsonObject().get("h").getAsInt());
        m.put("no_of_image", images.size());
        m.put("is_watermark", v.get("is_watermark").getAsInt());
        m.put("video_view", String.valueOf(c[0]));
        m.put("video_share_count", String.valueOf(c[1]));
        m.put("video_save_count", String.valueOf(c[2]));
        m.put("created_at", v.get("created").getAsString());
        List<Map<String, Object>> texts = new ArrayList<>();
        JsonArray t = v.getAsJsonArray("texts");
        for (int i = 0; i < t.size(); i++) {
            Map<String, Object> tm = new LinkedHashMap<>();
            tm.put("id", id * 10 + i + 1);
            tm.put("video_id", id);
            tm.put("text", t.get(i).getAsJsonObject().get("text").getAsString());
            tm.put("type", t.get(i).getAsJsonObject().get("type").getAsString());
            texts.add(tm);
        }
        m.put("texts", texts);
        return m;
    }

    private int[] countsOf(int id) {
        synchronized (counts) {
            int[] c = counts.get(id);
            return c == null ? null : c.clone();
        }
    }

    private Map<String, Object> countsMap(int id) throws Failure {
        int[] c = countsOf(id);
        if (c == null) {
            throw new Failure(404, "Video not found");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(id));
        m.put("video_view", String.valueOf(c[0]));
        m.put("video_share_count", String.valueOf(c[1]));
        m.put("video_save_count", String.valueOf(c[2]));
        m.put("video_create_count", String.valueOf(c[3]));
        m.put("video_download_count", String.valueOf(c[4]));
        return m;
    }

    /** type 1 counts a view, 2 a share, 3 a save (download), 4 a video made from the template. */
    private Object updateVideo(int id, int type) throws Failure {
        if (type < 1 || type > 4) {
            throw new Failure(422, "Invalid type");
        }
        return wrap("Video updated", countsMap(count(id, type - 1)));
    }

    private int count(int id, int which) throws Failure {
        synchronized (counts) {
            int[] c = counts.get(id);
            if (c == null) {
                throw new Failure(404, "Video not found");
            }
            c[which]++;
        }
        return id;
    }

    // ---- feedback and Volley sticker packs -------------------------------------------------------

    private Object recordFeedback(Map<String, String> p) throws Failure, IOException {
        for (String field : new String[]{"app_name", "package_name", "description"}) {
            if (p.getOrDefault(field, "").trim().isEmpty()) {
                throw new Failure(422, "The " + field + " field is required.");
            }
        }
        Map<String, String> entry = new LinkedHashMap<>();
        for (String field : new String[]{"app_name", "package_name", "title", "description", "device_name", "android_version", "version"}) {
            entry.put(field, p.getOrDefault(field, ""));
        }
        feedback.add(entry);
        String file = System.getProperty("backend.feedback");
        if (file != null) {
            Files.write(Paths.get(file), (GSON.toJson(entry) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("message", "Thank you for your feedback (#" + feedback.size() + ")");
        return m;
    }

    private Object stickerPacks(HttpExchange ex) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : packs.getAsJsonArray("packs")) {
            JsonObject pk = e.getAsJsonObject();
            String name = pk.get("name").getAsString();
            Path zip = data.resolve("files/packs/" + name + ".zip");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", pk.get("id").getAsInt());
            m.put("category_name", pk.get("category_name").getAsString());
            m.put("name", name);
            m.put("thumb", url(ex, "packs/" + name + ".png"));
            m.put("zip_file", url(ex, "packs/" + name + ".zip"));
            try (ZipFile z = new ZipFile(zip.toFile())) {
                m.put("stickers", z.size());
            }
            m.put("size", Files.size(zip));
            out.add(m);
        }
        return wrap(out.size() + " sticker packs", out);
    }

    // ---- plumbing --------------------------------------------------------------------------------

    private static Map<String, Object> wrap(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** A page as the models read it; the video API sends the page numbers as strings. */
    private static Map<String, Object> pageOf(List<?> items, int page, int last, boolean asText) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", asText ? String.valueOf(page) : page);
        m.put("last_page", asText ? String.valueOf(last) : last);
        m.put("data", items);
        return m;
    }

    private static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    private static int lastPage(int total, int perPage) {
        return Math.max(1, (total + perPage - 1) / perPage);
    }

    private static String url(HttpExchange ex, String file) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + "/files/" + file;
    }

    private static int idOf(String s) throws Failure {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Failure(404, "Not found");
        }
    }

    private static int intParam(Map<String, String> p, String name) throws Failure {
        try {
            return Integer.parseInt(p.get(name).trim());
        } catch (RuntimeException e) {
            throw new Failure(422, "The " + name + " field must be a number.");
        }
    }

    private static int page(Map<String, String> p) throws Failure {
        return p.containsKey("page") ? Math.max(1, intParam(p, "page")) : 1;
    }

    private static boolean flag(Map<String, String> p, String name) {
        String v = p.get(name);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** The query string and a form body, decoded. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, p);
            }
        }
        return p;
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void answer(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path root = data.resolve("files").toAbsolutePath().normalize();
        Path file = root.resolve(URLDecoder.decode(name, StandardCharsets.UTF_8)).normalize();
        if (!ex.getRequestMethod().equals("GET") || !file.startsWith(root) || !Files.isRegularFile(file)) {
            answer(ex, 404, Map.of("status", false, "message", "Not found"));
            return;
        }
        String n = file.getFileName().toString();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".zip") ? "application/zip"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }
}
