/*
 * Stand-in for the FormAssist app's backend (the ".../api_v2/" service), for local runs and tests.
 *
 * A small in-memory server on 127.0.0.1 that answers every endpoint the app calls, with the keys and types
 * of the app's response models. Content (workouts, diet, recipes, blog, banners, chatbots, notifications,
 * vouchers) comes from data.json beside this file; accounts, chats, uploads, timeline entries, settings and
 * purchases are kept in memory while the server runs. Media paths in data.json are relative and are rewritten
 * to absolute URLs on this server, which also serves /media/ (placeholder images, video and audio, and the
 * uploaded files) and /webview/ pages.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final ObjectMapper M = new ObjectMapper();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
    private static final List<String> COACHES = List.of("dietician", "trainer", "admin");
    /** The account fields kept from register/user (under its request keys) and updated by the profile endpoints. */
    private static final List<String> PROFILE = List.of("register_type", "first_name", "last_name", "email", "phone", "country_code",
            "facebook_id", "google_id", "profile_picture", "language", "device_token", "device_type", "receive_news_offers", "dob",
            "weight", "height", "city", "address", "target_weight");
    private static final int CHAT_PAGE = 20;
    private static final int BLOG_PAGE = 3;
    private static final int TIMELINE_PAGE = 5;
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAATElEQVR42u3PMQ0"
            + "AAAwDoPr3WC+VsHsJOCB9LgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgIClwHG2HJobrTcqgAAAABJRU5ErkJggg==");
    private static final byte[] MP4 = mp4();
    private static final byte[] MP3 = mp3();

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonNode data;
    private final String origin;
    private final LocalDateTime startedAt = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.MINUTES);
    private final Map<String, Function<Req, JsonNode>> routes = new HashMap<>();

    // State, guarded by "this".
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 1001;
    private int nextMessageId = 1;
    private int nextUploadId = 1;
    private int nextPlanId = 1;

    /** One account and everything the app stored for it. */
    private static final class User {
        String id = "", password = "";
        /** The PROFILE fields. */
        final ObjectNode p = M.createObjectNode();
        LocalDate registered = LocalDate.now(ZONE);
        boolean afterSignupBotDone;
        ObjectNode plan;
        final List<JsonNode> receipts = new ArrayList<>();
        final Map<String, List<ObjectNode>> chats = new HashMap<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Map<String, Integer> sent = new HashMap<>();
        final Set<String> readNotifications = new HashSet<>();
        final Map<String, Integer> notificationSettings = new HashMap<>();
        final List<ObjectNode> entries = new ArrayList<>();
        final List<ObjectNode> workoutsDone = new ArrayList<>();
        final Map<String, String> sticked = new HashMap<>();
        final Map<String, Long> stickedAt = new HashMap<>();
        final Set<String> mealPhotos = new HashSet<>();
        final Map<String, Deque<String>> botPaths = new HashMap<>();
        final List<ObjectNode> botAnswers = new ArrayList<>();
    }

    /** A decoded request: text fields from a JSON, form or multipart body (and the query), and uploaded files. */
    private static final class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonNode json = M.createObjectNode();

        String g(String key) { return f.getOrDefault(key, "").trim(); }
        String raw(String key) { return f.getOrDefault(key, ""); }
        boolean hasFile(String name) { return files.containsKey(name) && files.get(name).bytes().length > 0; }
    }

    private record Part(String name, String filename, String contentType, byte[] bytes) { }

    private BackendServer(int port) throws IOException {
        data = M.readTree(loadData());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one) and returns it running. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL for the app's API clients, e.g. http://127.0.0.1:8080/api_v2/ */
    public String baseUrl() { return origin + "/api_v2/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    /** data.json: -Dbackend.data, else stubs/backend/data.json under the working directory or a directory above it. */
    private static byte[] loadData() throws IOException {
        String prop = System.getProperty("backend.data");
        if (prop != null) return Files.readAllBytes(Path.of(prop));
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path file = dir.resolve("stubs/backend/data.json");
            if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        }
        throw new IOException("data.json not found (set -Dbackend.data=/path/to/data.json)");
    }

    // ------------------------------------------------------------------------------------------------ routing
    private void addRoutes() {
        routes.put("register/user", this::register);
        routes.put("login/user", this::login);
        routes.put("password/forgot_password", this::forgotPassword);
        routes.put("register/after_signup_video", r -> afterSignupVideo());
        routes.put("profile/update", this::updateProfile);
        routes.put("edit_profile/profile_picture", this::profilePicture);
        routes.put("profile/update_device_info", r -> setFields(r, "device_type", "device_token"));
        routes.put("Settings/changeLanguage", r -> setFields(r, "language"));
        routes.put("settings/delete_account", r -> users.remove(r.g("user_id")) == null
                ? sample(false, "User not found") : sample(true, "Your account was deleted"));
        routes.put("settings/app_version", r -> appVersion());
        routes.put("app_banner/home_page", r -> homeBanners());
        routes.put("home/get_data", this::homeData);
        routes.put("home/advertise_banners", this::advertiseBanners);
        routes.put("home/user_tags", this::userTags);
        routes.put("home/after_signup_bot_status", this::afterSignupBotStatus);
        routes.put("home/get_inapp_plan", this::inAppPlan);
        routes.put("workouts/list", r -> workoutList(r, false));
        routes.put("workouts/common", r -> workoutList(r, true));
        routes.put("workouts/notification_workout", this::notificationWorkout);
        routes.put("workouts/save_step_count", this::saveStepCount);
        routes.put("dailyworkout/addWorkout", this::addWorkout);
        routes.put("diet/get_list", this::dietList);
        routes.put("diet/update_sticked_status", this::updateSticked);
        routes.put("recipes/list", r -> o("success", true, "message", "", "recipes", recipes(null)));
        routes.put("recipes/list_all", r -> recipesAll());
        routes.put("recipes/by_type", this::recipesByType);
        routes.put("blog/list_tags", r -> o("success", true, "message", "", "tags", data.path("blog_tags")));
        routes.put("blog/list_blog", this::blogByTag);
        routes.put("blog/search_posts", this::blogSearch);
        routes.put("feeds/create", this::createFeed);
        routes.put("userchat/allchat", this::allChat);
        routes.put("userchat/chatlist", this::sendMessage);
        routes.put("userchat/clear_chat_count", this::clearChatCount);
        routes.put("userchat/get_chat_count", this::chatCount);
        routes.put("bot/info", r -> botInfo(findBot("bot_location", r.g("bot_location"))));
        routes.put("bot/banner_chatbot_info", r -> botInfo(findBot("bot_id", r.g("bot_id"))));
        routes.put("chatbot/chatbot_play", this::chatbotPlay);
        routes.put("notification/notification_types_list", this::notificationTypes);
        routes.put("notification/get_notification_by_type", this::notificationsByType);
        routes.put("notification/clear_notification_type_badge", this::clearNotificationBadge);
        routes.put("notification/get_notification_settings", this::notificationSettings);
        routes.put("notification/save_notification_settings", this::saveNotificationSettings);
        routes.put("voucher/check_voucher", this::checkVoucher);
        routes.put("Iap/android", this::iapReceipt);
        routes.put("iap/android_restore_subscription", this::restoreSubscription);
        routes.put("timeline/get_list", this::timeline);
        routes.put("measure/add_weight", r -> addWeight(r, false));
        routes.put("measure/add_weight_pound", r -> addWeight(r, true)); // the app names it with a trailing space, which its URL parser trims
        routes.put("measure/add_blood_analysis", this::bloodAnalysis);
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api_v2/") && routes.containsKey(path.substring(8))) {
                Req req = parse(ex);
                JsonNode out;
                synchronized (this) {
                    out = routes.get(path.substring(8)).apply(req).deepCopy();
                }
                send(ex, 200, "application/json; charset=utf-8", json(absolute(out)));
            } else if (path.startsWith("/media/")) {
                media(ex, path.substring(7));
            } else if (path.startsWith("/webview/")) {
                Req req = new Req();
                parseForm(ex.getRequestURI().getRawQuery(), req);
                String html;
                synchronized (this) {
                    html = webview(path.substring(9), req);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? page("Not found", "") : html).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json", json(sample(false, "Unknown endpoint: " + path)));
            }
        } catch (Exception e) {
            try {
                // IOException: an unreadable request (such as bad JSON); anything else is a fault here.
                send(ex, e instanceof IOException ? 400 : 500, "application/json", json(sample(false, "Cannot answer: " + e)));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] json(JsonNode node) throws IOException { return M.writeValueAsBytes(node); }

    /** Rewrites relative media and page paths (as written in data.json) to absolute URLs on this server. */
    private JsonNode absolute(JsonNode node) {
        if (node.isTextual() && (node.asText().startsWith("/media/") || node.asText().startsWith("/webview/"))) {
            return TextNode.valueOf(origin + node.asText());
        } else if (node.isObject()) {
            node.fields().forEachRemaining(e -> e.setValue(absolute(e.getValue())));
        } else if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) ((ArrayNode) node).set(i, absolute(node.get(i)));
        }
        return node;
    }

    // ------------------------------------------------------------------------------------------ request bodies
    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), req);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/json")) {
            req.json = M.readTree(text);
            req.json.fields().forEachRemaining(e -> {
                JsonNode v = e.getValue();
                String value = v.isNull() ? "" : v.isValueNode() ? v.asText() : v.toString();
                req.f.put(e.getKey(), value);
                req.f.putIfAbsent(e.getKey().trim(), value);
            });
        } else if (type.contains("boundary=")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", ""), req);
        } else if (!text.isEmpty()) {
            parseForm(text, req);
        }
        return req;
    }

    private static void parseForm(String text, Req req) {
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty()) req.f.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start + 2);
            int headerEnd = indexOf(body, new byte[] {'\r', '\n', '\r', '\n'}, start + 2);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start + 2, headerEnd - start - 2, StandardCharsets.UTF_8);
            byte[] bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = find(PART_NAME, headers);
            String filename = find(PART_FILE, headers);
            if (name != null && filename != null) {
                req.files.put(name, new Part(name, filename, find(PART_TYPE, headers), bytes));
            } else if (name != null) {
                req.f.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String find(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ----------------------------------------------------------------------------------------- small helpers
    /** An object from key/value pairs; null values become "" so that no key is ever sent as null. */
    private static ObjectNode o(Object... kv) {
        ObjectNode n = M.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) n.set((String) kv[i], node(kv[i + 1]));
        return n;
    }

    private static JsonNode node(Object v) {
        if (v instanceof JsonNode j) return j.isMissingNode() || j.isNull() ? TextNode.valueOf("") : j;
        return v == null ? TextNode.valueOf("") : M.valueToTree(v);
    }

    /** The first element of a data.json list whose key has the given value (ignoring case), or null. */
    private static JsonNode first(JsonNode list, String key, String value) {
        for (JsonNode n : list) if (!value.isEmpty() && t(n, key).equalsIgnoreCase(value)) return n;
        return null;
    }

    /** The given keys of a data.json object, as text ("" when absent). */
    private static ObjectNode pick(JsonNode src, String... keys) {
        ObjectNode n = M.createObjectNode();
        for (String key : keys) n.put(key, t(src, key));
        return n;
    }

    private static ArrayNode arr() { return M.createArrayNode(); }
    private static String t(JsonNode n, String key) { return n == null ? "" : n.path(key).asText(""); }
    private static String str(int n) { return String.valueOf(n); }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A positive decimal below 1000 (weights, heights), accepting a decimal comma; null when invalid. */
    private static Double decimal(String s) {
        try {
            double d = Double.parseDouble(s.trim().replace(',', '.'));
            return d > 0 && d < 1000 ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fmt(double d) { return d == Math.rint(d) ? str((int) d) : String.format(Locale.ROOT, "%.1f", d); }
    private static ObjectNode sample(boolean success, String message) { return o("success", success, "message", message); }
    private static long now() { return Instant.now().getEpochSecond(); }
    private static LocalDate today() { return LocalDate.now(ZONE); }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String dayLabel(LocalDate d) {
        return d.equals(today()) ? "Today" : d.equals(today().minusDays(1)) ? "Yesterday" : d.format(LABEL);
    }

    private User user(Req r) { return users.get(r.g("user_id")); }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> t(u.p, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** The account linked to a facebook or google id (type "facebook" / "google"). */
    private User bySocialId(String type, String id) {
        return users.values().stream().filter(u -> id.equals(t(u.p, type + "_id"))).findFirst().orElse(null);
    }

    /** Keeps an uploaded file in memory and returns its /media/uploads/ path. */
    private String store(Part part, String prefix) {
        String name = part.filename().toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^a-z0-9]", "") : "";
        if (ext.isEmpty()) {
            String type = String.valueOf(part.contentType());
            ext = type.startsWith("video/") ? "mp4" : type.startsWith("image/png") ? "png" : "jpg";
        }
        String file = prefix + "_" + (nextUploadId++) + "." + ext;
        uploads.put(file, part.bytes());
        return "/media/uploads/" + file;
    }

    // ----------------------------------------------------------------------------------- account and profile
    private JsonNode register(Req r) {
        String type = r.g("register_type").isEmpty() ? "formassist" : r.g("register_type");
        boolean social = type.equals("facebook") || type.equals("google");
        String email = r.g("email").toLowerCase(Locale.ROOT);
        String socialId = r.g(type + "_id");
        String problem = email.isEmpty() ? "Empty request parameter: email"
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid email address"
                : social && socialId.isEmpty() ? "Empty request parameter: " + type + "_id"
                : !social && r.raw("password").length() < 8 ? "The password must have at least 8 characters"
                : byEmail(email) != null ? "This email address is already registered"
                : social && bySocialId(type, socialId) != null ? "This " + type + " account is already registered" : null;
        if (problem != null) return loginFailure(problem);
        User u = new User();
        u.id = str(nextUserId++);
        u.password = social ? "" : r.raw("password");
        PROFILE.forEach(key -> u.p.put(key, r.g(key)));
        u.p.put("register_type", type).put("email", email).put("language", r.g("language").isEmpty() ? "en" : r.g("language"))
                .put("profile_picture", r.g("profile_picture").isEmpty() ? "/media/avatar.png" : r.g("profile_picture"));
        users.put(u.id, u);
        return loginModel(u, "Your account was created");
    }

    /** login_type "facebook" / "google" match facebook_id / google_id; anything else ("formassist") identity + password. */
    private JsonNode login(Req r) {
        String type = r.g("login_type");
        User u;
        if (type.equals("facebook") || type.equals("google")) {
            String id = r.g(type + "_id");
            if (id.isEmpty()) return loginFailure("Empty request parameter: " + type + "_id");
            u = bySocialId(type, id);
            if (u == null) return loginFailure("No account is linked to this " + type + " login");
        } else {
            String identity = r.g("identity").isEmpty() ? r.g("email") : r.g("identity");
            if (identity.isEmpty() || r.raw("password").isEmpty()) {
                return loginFailure("Empty request parameter: identity and password are required");
            }
            u = byEmail(identity);
            if (u == null || u.password.isEmpty() || !u.password.equals(r.raw("password"))) {
                return loginFailure("Invalid email or password");
            }
        }
        if (!r.g("device_token").isEmpty()) u.p.put("device_token", r.g("device_token")).put("device_type", r.g("device_type"));
        return loginModel(u, "Login successful");
    }

    private static ObjectNode loginModel(User u, String message) {
        return o("success", true, "message", message, "username", t(u.p, "first_name"), "Phone", t(u.p, "phone"), "user_id", u.id,
                "full_name", (t(u.p, "first_name") + " " + t(u.p, "last_name")).trim(), "body_mass_index", bmi(u))
                .setAll(pick(u.p, "profile_picture", "first_name", "city", "dob", "email", "last_name", "height", "weight", "address",
                        "target_weight"));
    }

    private static ObjectNode loginFailure(String message) {
        return loginModel(new User(), message).put("success", false);
    }

    private static String bmi(User u) {
        Double w = decimal(t(u.p, "weight"));
        Double h = decimal(t(u.p, "height"));
        return w == null || h == null ? "" : String.format(Locale.ROOT, "%.1f", w / Math.pow(h / 100, 2));
    }

    private JsonNode forgotPassword(Req r) {
        String email = r.g("email").toLowerCase(Locale.ROOT);
        return email.isEmpty() ? sample(false, "Empty request parameter: email")
                : byEmail(email) != null ? sample(true, "A reset link was sent to " + email + ".")
                : sample(false, "No account was found with this email address.");
    }

    private JsonNode afterSignupVideo() {
        JsonNode v = data.path("after_signup_video");
        JsonNode bot = v.path("bot_data");
        return o("success", true, "message", "", "data", o("is_enabled", v.path("is_enabled").asLong(),
                "video_link", t(v, "video_link"), "bot_data", o("bot_active", bot.path("bot_active").asBoolean(),
                        "bot_id", t(bot, "bot_id"), "bot_location", t(bot, "bot_location"))));
    }

    private JsonNode updateProfile(Req r) {
        User u = user(r);
        if (u == null) return loginFailure("User not found");
        for (String key : List.of("weight", "height")) {
            if (!r.g(key).isEmpty() && decimal(r.g(key)) == null) return loginFailure("Please enter a valid " + key);
        }
        for (String key : List.of("dob", "weight", "height", "city", "phone")) if (r.f.containsKey(key)) u.p.put(key, r.g(key));
        if (!r.g("language").isEmpty()) u.p.put("language", r.g("language"));
        return loginModel(u, "Your profile was updated");
    }

    private JsonNode profilePicture(Req r) {
        User u = user(r);
        if (u == null || !r.hasFile("profile_picture")) {
            return o("profile_image", "", "success", false, "message", u == null ? "User not found" : "Please choose a picture");
        }
        u.p.put("profile_picture", store(r.files.get("profile_picture"), "profile_" + u.id));
        return o("profile_image", t(u.p, "profile_picture"), "success", true, "message", "Your profile picture was updated");
    }

    /** Stores the given profile fields; the first one must not be empty. */
    private JsonNode setFields(Req r, String... keys) {
        User u = user(r);
        if (u == null || r.g(keys[0]).isEmpty()) return sample(false, u == null ? "User not found" : "Empty request parameter: " + keys[0]);
        for (String key : keys) u.p.put(key, r.g(key));
        return sample(true, "Saved: " + String.join(", ", keys));
    }

    private JsonNode appVersion() {
        JsonNode v = data.path("app_version");
        return o("success", 1, "message", "", "versions", List.of(o("android", pick(v, "version", "ff_update_msg", "n_update_msg")
                .put("forcefully_update", v.path("forcefully_update").asInt()))));
    }

    // --------------------------------------------------------------------------------------------------- home
    private ObjectNode chatbotInfo(String botId) {
        return o("bot_id", botId, "bot_location", t(findBot("bot_id", botId), "bot_location"));
    }

    private ArrayNode workoutsById(JsonNode ids) {
        ArrayNode list = arr();
        for (JsonNode id : ids) {
            JsonNode w = workout(id.asText());
            if (w != null) list.add(workoutJson(w, programDayOf(id.asText()), "program", "0", "0"));
        }
        return list;
    }

    private JsonNode homeBanners() {
        ArrayNode banners = arr();
        for (JsonNode b : data.path("home_banners")) {
            banners.add(pick(b, "tag_name", "tag_short_name", "tag_priority", "actions", "banner_link", "desc1", "desc2",
                    "subscription_plan_id").setAll(o("chatbot_info", chatbotInfo(t(b, "bot_id")),
                    "workout_info", workoutsById(b.path("workouts")), "banner_id", t(b, "banner_id"))));
        }
        return o("type", "home", "message", banners.isEmpty() ? "No banners" : "", "success", !banners.isEmpty(), "banners", banners);
    }

    /** Advertisements of a home slot (main, two, three, four), or, with slot null, those shown on a page type. */
    private ArrayNode ads(String slot, int pageType) {
        ArrayNode list = arr();
        for (JsonNode a : data.path("advertisements")) {
            boolean onPage = false;
            for (JsonNode p : a.path("page_types")) onPage |= p.asInt() == pageType;
            if (slot != null ? slot.equals(t(a, "slot")) : onPage) {
                list.add(pick(a, "advertise_image", "advertise_link", "advertise_id", "actions", "subscription_plan_id")
                        .setAll(o("workout_info", workoutsById(a.path("workouts")), "chatbot_info", chatbotInfo(t(a, "bot_id")))));
            }
        }
        return list;
    }

    private JsonNode homeData(Req r) {
        User u = user(r);
        ArrayNode recipes = recipes(null);
        while (recipes.size() > 4) recipes.remove(recipes.size() - 1);
        return o("success", u != null, "message", u == null ? "User not found" : "",
                "workout_progress", workoutProgress(u), "nutrition_progress", nutritionProgress(u),
                "custom_advertisement", ads("main", 0), "custom_advertisement_two", ads("two", 0),
                "custom_advertisement_three", ads("three", 0), "custom_advertisement_four", ads("four", 0),
                "recipes", recipes, "latest_posts", latestPosts(), "notification_badge", str(unreadNotifications(u)));
    }

    private JsonNode advertiseBanners(Req r) {
        ArrayNode list = ads(null, num(r.g("page_type"), 0));
        return o("success", !list.isEmpty(), "message", list.isEmpty() ? "No banners for this page" : "",
                "custom_advertisement", list);
    }

    private JsonNode userTags(Req r) {
        User u = user(r);
        List<String> tags = u == null ? null : tagsFor(r.g("page_type"), r.g("meal_period_id"), r.g("date"));
        if (tags == null) {
            return o("data", o("tag_list", "", "webview_link", "", "close_view_link", ""), "message",
                    u == null ? "User not found" : "Nothing was found for this page", "success", false);
        }
        String query = "user_id=" + enc(u.id) + "&page_type=" + enc(r.g("page_type")) + "&meal_period_id="
                + enc(r.g("meal_period_id")) + "&date=" + enc(r.g("date"));
        return o("data", o("tag_list", String.join(", ", tags), "webview_link", "/webview/user_tags?" + query,
                "close_view_link", closeLink(u.id)), "message", "", "success", true);
    }

    private static String closeLink(String userId) { return "/webview/close_view?user_id=" + enc(userId); }
    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** Tags of a meal (page type 1: meal period on a diet date) or of a workout (page type 2: workout id). */
    private List<String> tagsFor(String pageType, String id, String day) {
        JsonNode source = null;
        if (pageType.equals("2")) {
            source = workout(id);
        } else {
            LocalDate d = date(day);
            JsonNode days = data.path("diet");
            int index = d == null ? -1 : (int) ChronoUnit.DAYS.between(today(), d);
            source = first(index >= 0 && index < days.size() ? days.get(index).path("meals") : arr(), "meal_period_id", id);
        }
        if (source == null) return null;
        List<String> tags = new ArrayList<>();
        source.path("tags").forEach(x -> tags.add(x.asText()));
        return tags;
    }

    /** The bot shown after the sign-up video (bot_active, bot_id, bot_location). */
    private JsonNode afterSignupBot() { return data.path("after_signup_video").path("bot_data"); }

    /** success with the bot's id while the after-signup bot is active and unfinished; bot_status 1 finishes it. */
    private JsonNode afterSignupBotStatus(Req r) {
        User u = user(r);
        JsonNode botData = afterSignupBot();
        JsonNode bot = findBot("bot_id", t(botData, "bot_id"));
        if (u != null && "1".equals(r.g("bot_status"))) u.afterSignupBotDone = true;
        if (u == null || u.afterSignupBotDone || !botData.path("bot_active").asBoolean() || bot == null) {
            return botInfo(null).put("message", u == null ? "User not found" : "No pending chatbot");
        }
        return botInfo(bot).put("message", "Please finish the welcome chatbot");
    }

    private JsonNode inAppPlan(Req r) {
        User u = user(r);
        if (u == null || u.plan == null) {
            return o("success", false, "message", u == null ? "User not found" : "No active plan",
                    "plan", o("id", "", "product_id", "", "product_type", "", "product_name", ""));
        }
        return o("success", true, "message", "", "plan", u.plan);
    }

    // ----------------------------------------------------------------------------------------------- workouts
    private JsonNode workout(String id) { return first(data.path("workouts"), "workout_id", id); }

    private String programDayOf(String workoutId) {
        for (JsonNode day : data.path("program")) {
            for (JsonNode id : day.path("workouts")) if (id.asText().equals(workoutId)) return t(day, "day");
        }
        return "";
    }

    /**
     * A workout as the app's NewWorkoutListModel; calories follow the app's own count (kcal per second x seconds).
     * time_limit is the whole workout in seconds (the player counts it down as seconds), minutes the same rounded up.
     */
    private static ObjectNode workoutJson(JsonNode w, String day, String from, String completed, String half) {
        ArrayNode exercises = arr();
        int calories = 0;
        for (JsonNode e : w.path("exercises")) {
            exercises.add(pick(e, "id", "workout_counter", "time_limit", "workout_name", "gif_image", "audio_clip",
                    "show_popup", "preparation_time", "popup_question", "instruction", "calories"));
            calories += num(t(e, "calories"), 0) * num(t(e, "time_limit"), 0);
        }
        int seconds = workoutSeconds(w);
        String minutes = str((seconds + 59) / 60);
        return pick(w, "workout_type_image", "workout_type", "image", "workouts_name", "workout_id")
                .setAll(o("calorie", str(calories), "minutes", minutes, "day", day, "exercises", exercises, "time_limit", str(seconds),
                        "from", from, "is_completed", completed, "is_half_completed", half));
    }

    /** A workout's length in seconds: every exercise's time_limit and preparation_time. */
    private static int workoutSeconds(JsonNode w) {
        int seconds = 0;
        for (JsonNode e : w.path("exercises")) seconds += num(t(e, "time_limit"), 0) + num(t(e, "preparation_time"), 0);
        return seconds;
    }

    /** "1" when finished (on that program day, or today for the common list), "0.5" when only half done, else "0". */
    private static String doneState(User u, String workoutId, String day, boolean common) {
        String state = "0";
        for (ObjectNode done : u.workoutsDone) {
            boolean same = t(done, "workout_id").equals(workoutId) && (common
                    ? t(done, "workout_from").equals("common") && t(done, "date").equals(today().toString())
                    : !t(done, "workout_from").equals("common") && t(done, "day").equals(day));
            if (same) state = t(done, "is_completed").equals("1") || state.equals("1") ? "1" : "0.5";
        }
        return state;
    }

    private JsonNode workoutList(Req r, boolean common) {
        User u = user(r);
        ArrayNode days = arr();
        for (JsonNode day : u == null ? arr() : data.path(common ? "common" : "program")) {
            ArrayNode workouts = arr();
            int calories = 0, minutes = 0, exercises = 0;
            for (JsonNode id : day.path("workouts")) {
                JsonNode w = workout(id.asText());
                if (w != null) {
                    String state = doneState(u, id.asText(), t(day, "day"), common);
                    ObjectNode json = workoutJson(w, t(day, "day"), common ? "common" : "program",
                            state.equals("1") ? "1" : "0", state.equals("0.5") ? "1" : "0");
                    workouts.add(json);
                    calories += num(t(json, "calorie"), 0);
                    minutes += num(t(json, "minutes"), 0);
                    exercises += json.path("exercises").size();
                }
            }
            days.add(o("day_lable", t(day, "day_lable"), "calorie", str(calories), "day", t(day, "day"),
                    "minutes", str(minutes), "exercise", str(exercises), "title_label", t(day, "title_label"),
                    "workouts", workouts));
        }
        return o("success", u != null, "message", u == null ? "User not found" : "", "data", days, "latest_posts", latestPosts());
    }

    private JsonNode notificationWorkout(Req r) {
        JsonNode w = workout(r.g("workout_id"));
        return o("success", w != null, "data", w == null ? workoutJson(M.createObjectNode(), "", "", "0", "0")
                : workoutJson(w, programDayOf(r.g("workout_id")), "program", "0", "0"));
    }

    private JsonNode addWorkout(Req r) {
        User u = user(r);
        JsonNode w = workout(r.g("workout_id"));
        if (u == null || w == null && r.g("workout_name").isEmpty()) {
            return o("success", 0, "message", u == null ? "User not found" : "Unknown workout");
        }
        LocalDate created = date(r.g("created_on"));
        u.workoutsDone.add(o("workout_id", r.g("workout_id"), "workout_name",
                r.g("workout_name").isEmpty() ? t(w, "workouts_name") : r.g("workout_name"),
                "workout_minutes", r.g("workout_minutes"), "calories_burn", r.g("calories_burn"),
                "workout_type", r.g("workout_type"), "workout_from", r.g("workout_from"), "comment", r.g("comment"),
                "day", r.g("day"), "is_completed", r.g("is_completed").equals("1") ? "1" : "0",
                "user_inputs", r.json.path("user_inputs"), "date", (created == null ? today() : created).toString(),
                "ts", now()));
        return o("success", 1, "message", r.g("is_completed").equals("1") ? "Workout completed" : "Workout saved");
    }

    private static int seconds(String hms) {
        int total = 0;
        for (String part : hms.split(":")) total = total * 60 + num(part, 0);
        return total;
    }

    private static int leadingInt(String s) {
        return num(s.trim().replaceAll("[^0-9].*", ""), 0);
    }

    /** Today's program day: the program repeats from the day the account was created. */
    private JsonNode programDayToday(User u) {
        JsonNode program = data.path("program");
        if (u == null || program.isEmpty()) return null;
        return program.get((int) (Math.max(0, ChronoUnit.DAYS.between(u.registered, today())) % program.size()));
    }

    private ObjectNode workoutProgress(User u) {
        JsonNode day = programDayToday(u);
        int total = 0, completed = 0, remaining = 0, spent = 0, calories = 0;
        for (JsonNode id : day == null ? arr() : day.path("workouts")) {
            JsonNode w = workout(id.asText());
            if (w != null) {
                total++;
                boolean done = doneState(u, id.asText(), t(day, "day"), false).equals("1");
                completed += done ? 1 : 0;
                remaining += done ? 0 : (workoutSeconds(w) + 59) / 60;
            }
        }
        for (ObjectNode done : u == null ? List.<ObjectNode>of() : u.workoutsDone) {
            if (t(done, "date").equals(today().toString())) {
                spent += seconds(t(done, "workout_minutes"));
                calories += leadingInt(t(done, "calories_burn"));
            }
        }
        return o("status", total > 0 ? 1 : 0, "time_spent", str(spent / 60), "remaining_minutes", str(remaining),
                "completed_percent", str(total == 0 ? 0 : completed * 100 / total), "completed", completed + "/" + total,
                "date", today().toString(), "calorie", str(calories));
    }

    /** step_count_data: {"yyyy-MM-dd": steps, ...} (or {"date": ..., "steps": n}); one Activity entry per day. */
    private JsonNode saveStepCount(Req r) {
        User u = user(r);
        JsonNode steps = r.json.path("step_count_data");
        Map<String, Integer> counts = new TreeMap<>();
        LocalDate day = date(t(steps, "date"));
        if (steps.has("steps")) counts.put((day == null ? today() : day).toString(), steps.path("steps").asInt());
        steps.fields().forEachRemaining(e -> {
            LocalDate d = date(e.getKey());
            if (d != null && e.getValue().canConvertToInt()) counts.put(d.toString(), e.getValue().asInt());
        });
        if (u == null || counts.isEmpty()) return sample(false, u == null ? "User not found" : "No step counts were sent");
        counts.forEach((d, n) -> {
            u.entries.removeIf(e -> t(e, "type").equals("Activity") && t(e, "_date").equals(d));
            u.entries.add(entry("Activity", "Activity", LocalDate.parse(d), now()).put("weight", str(n)));
        });
        return sample(true, "Step count saved");
    }

    // ---------------------------------------------------------------------------------- nutrition and recipes
    private String mealPeriod(String id) { return t(data.path("meal_periods"), id); }

    /** The diet days of data.json, day 1 being today; sticked and photo states come from the user's updates. */
    private JsonNode dietList(Req r) {
        User u = user(r);
        ArrayNode days = arr();
        JsonNode diet = data.path("diet");
        for (int i = 0; u != null && i < diet.size(); i++) {
            String date = today().plusDays(i).toString();
            ArrayNode meals = arr();
            for (JsonNode m : diet.get(i).path("meals")) {
                ArrayNode items = arr();
                for (JsonNode item : m.path("items")) {
                    int n = items.size() + 1;
                    items.add(o("diet_item_image" + n, item.path(0).asText(), "diet_item_text" + n, item.path(1).asText()));
                }
                String key = t(m, "meal_period_id") + "|" + date;
                ObjectNode meal = pick(m, "diet_list_id", "diet", "image", "diet_type", "meal_period_id", "health", "batch_update_id")
                        .setAll(o("meal_period", mealPeriod(t(m, "meal_period_id")), "day", t(diet.get(i), "day"), "date", date,
                                "sticked", u.sticked.getOrDefault(key, "0"), "diet_items", items,
                                "meal_picture_status", u.mealPhotos.contains(key) ? "1" : "0"));
                for (String k : List.of("protein", "fat", "carbohydrate", "calorie")) {
                    meal.put(k, m.path(k).asDouble()).put(k + "_percentage", m.path(k + "_percentage").asInt());
                }
                meals.add(meal);
            }
            days.add(o("day", t(diet.get(i), "day"), "meal", meals));
        }
        return o("success", u != null, "message", u == null ? "User not found" : "", "latest_posts", latestPosts(), "diet", days);
    }

    private JsonNode updateSticked(Req r) {
        User u = user(r);
        String period = r.g("meal_period_id");
        LocalDate d = date(r.g("diet_date"));
        if (u == null || mealPeriod(period).isEmpty() || d == null || r.g("status").isEmpty()) {
            return sample(false, u == null ? "User not found" : "Please send a valid meal_period_id, diet_date and status");
        }
        u.sticked.put(period + "|" + d, r.g("status"));
        u.stickedAt.put(period + "|" + d, now());
        return sample(true, "Your meal status was saved");
    }

    private String nutritionProgress(User u) {
        JsonNode meals = data.path("diet").path(0).path("meals");
        int stuck = 0;
        for (JsonNode m : u == null ? arr() : meals) {
            stuck += "1".equals(u.sticked.get(t(m, "meal_period_id") + "|" + today())) ? 1 : 0;
        }
        return str(meals.isEmpty() ? 0 : stuck * 100 / meals.size());
    }

    private ArrayNode recipes(String type) {
        ArrayNode list = arr();
        for (JsonNode x : data.path("recipes")) {
            if (type == null || t(x, "type").equals(type)) {
                list.add(pick(x, "recipe_id", "title", "description", "featured_image", "featured_thumb"));
            }
        }
        return list;
    }

    private JsonNode recipesAll() {
        ArrayNode groups = arr();
        for (JsonNode type : data.path("recipe_types")) {
            ArrayNode list = recipes(t(type, "type"));
            if (!list.isEmpty()) groups.add(o("type", t(type, "type"), "type_label", t(type, "type_label"), "data", list));
        }
        return o("success", !groups.isEmpty(), "message", groups.isEmpty() ? "No recipes found" : "", "recipes", groups);
    }

    private JsonNode recipesByType(Req r) {
        JsonNode type = first(data.path("recipe_types"), "type", r.g("type"));
        ArrayNode list = type == null ? arr() : recipes(t(type, "type"));
        return o("success", !list.isEmpty(), "message", type == null ? "Unknown recipe type: " + r.g("type") : list.isEmpty()
                ? "No recipes found" : "", "type", type == null ? r.g("type") : t(type, "type"), "type_label", t(type, "type_label"),
                "recipes", list);
    }

    // ---------------------------------------------------------------------------------------------------- blog
    private String tagName(String id) { return t(first(data.path("blog_tags"), "id", id), "name"); }

    /** Posts newest first (data.json lists them oldest first). */
    private List<JsonNode> posts() {
        List<JsonNode> posts = new ArrayList<>();
        data.path("posts").forEach(p -> posts.add(0, p));
        return posts;
    }

    private ArrayNode latestPosts() {
        ArrayNode list = arr();
        for (JsonNode p : posts().subList(0, Math.min(3, data.path("posts").size()))) {
            list.add(pick(p, "post_id", "title", "description", "featured_image", "featured_thumb")
                    .setAll(o("tag", tagName(p.path("tags").path(0).asText()), "recipe_id", "")));
        }
        return list;
    }

    /** One page (offset = page number) of posts. */
    private JsonNode postPage(List<JsonNode> matches, String offset, String empty) {
        int page = Math.max(0, num(offset, 0));
        ArrayNode posts = arr();
        int from = Math.min(matches.size(), page * BLOG_PAGE);
        for (JsonNode p : matches.subList(from, Math.min(matches.size(), from + BLOG_PAGE))) {
            ArrayNode tags = arr();
            p.path("tags").forEach(id -> tags.add(o("id", id.asText(), "name", tagName(id.asText()))));
            posts.add(pick(p, "post_id", "title", "description", "featured_image", "featured_thumb").set("tags", tags));
        }
        return o("success", !posts.isEmpty(), "message", posts.isEmpty() ? (page == 0 ? empty : "No more posts") : "",
                "posts", posts);
    }

    private JsonNode blogByTag(Req r) {
        List<JsonNode> matches = posts();
        matches.removeIf(p -> !p.path("tags").toString().contains("\"" + r.g("tag_id") + "\"") || r.g("tag_id").isEmpty());
        return postPage(matches, r.g("offset"), "No posts for this tag");
    }

    private JsonNode blogSearch(Req r) {
        String term = r.g("string").toLowerCase(Locale.ROOT);
        List<JsonNode> matches = posts();
        matches.removeIf(p -> term.isEmpty() || !(t(p, "title") + "\n" + t(p, "description")).toLowerCase(Locale.ROOT).contains(term));
        return postPage(matches, r.g("offset"), term.isEmpty() ? "Empty request parameter: string" : "No posts found");
    }

    // ------------------------------------------------------------------------------------------------- uploads
    /** type "diet": a meal photo (marks the meal's picture status); type "workout": an exercise video. */
    private JsonNode createFeed(Req r) {
        User u = user(r);
        String type = r.g("type");
        if (u == null || !r.hasFile("media_file") || !type.equals("diet") && !type.equals("workout")) {
            return sample(false, u == null ? "User not found" : !r.hasFile("media_file") ? "Please choose a file to upload"
                    : "Unknown feed type: " + type);
        }
        String url = store(r.files.get("media_file"), (type.equals("diet") ? "meal_" : "workout_") + u.id);
        ObjectNode entry = type.equals("diet") ? entry("meal", "Meal photo", today(), now())
                : entry("workout_video", "Workout video", today(), now());
        entry.put("description", r.raw("description").trim()).put("media_path", url);
        if (type.equals("diet")) {
            String period = r.g("meal_period_id");
            String date = today().toString();
            JsonNode diet = data.path("diet");
            for (int i = 0; i < diet.size(); i++) {
                for (JsonNode m : diet.get(i).path("meals")) {
                    if (!r.g("batch_update_id").isEmpty() && t(m, "batch_update_id").equals(r.g("batch_update_id"))) {
                        period = t(m, "meal_period_id");
                        date = today().plusDays(i).toString();
                    }
                }
            }
            if (!period.isEmpty()) u.mealPhotos.add(period + "|" + date);
            entry.put("meal_period", mealPeriod(period)).put("meal_period_label", mealPeriod(period))
                    .put("media_type", "image").put("media_thumb", url);
        } else {
            JsonNode w = workout(r.g("workout_id"));
            JsonNode e = first(w == null ? arr() : w.path("exercises"), "id", r.g("exercise_id"));
            entry.put("meal_period", e == null ? t(w, "workouts_name") : t(e, "workout_name"))
                    .put("workout_name", w == null ? "" : t(w, "workouts_name"))
                    .put("media_type", "video").put("media_thumb", "/media/video_thumb.png");
        }
        u.entries.add(entry);
        return sample(true, type.equals("diet") ? "Your meal photo was shared with your dietician"
                : "Your video was shared with your trainer");
    }

    private JsonNode addWeight(Req r, boolean pounds) {
        User u = user(r);
        Double value = decimal(r.g("answer"));
        if (u == null || value == null) return sample(false, u == null ? "User not found" : "Please enter a valid weight");
        u.p.put("weight", fmt(Math.round((pounds ? value * 0.45359237 : value) * 10) / 10.0));
        String shown = fmt(value) + (pounds ? " lb" : " kg");
        ObjectNode entry = entry("Measure", "Weight", today(), now()).put("weight", shown);
        ((ArrayNode) entry.get("data")).add(item("type", "weight", "name", "Weight", "value", shown));
        if (pounds) {
            ((ArrayNode) entry.get("data")).add(item("type", "weight", "name", "Weight (kg)", "value", t(u.p, "weight") + " kg"));
        }
        u.entries.add(entry);
        return sample(true, "Your weight was saved");
    }

    private JsonNode bloodAnalysis(Req r) {
        User u = user(r);
        if (u == null || !r.hasFile("picture")) {
            return sample(false, u == null ? "User not found" : "Please choose a picture of your blood analysis");
        }
        String url = store(r.files.get("picture"), "blood_" + u.id);
        ObjectNode entry = entry("Measure", "Blood analysis", today(), now())
                .put("media_type", "image").put("media_path", url).put("media_thumb", url);
        ((ArrayNode) entry.get("data")).add(item("type", "blood", "name", "Blood analysis",
                "value", "Received, your dietician will review it"));
        u.entries.add(entry);
        return sample(true, "Your blood analysis was uploaded");
    }

    // ------------------------------------------------------------------------------------------------ timeline
    /** A timeline entry with every key of the app's TimelineData2; _date and _ts are dropped when sent. */
    private static ObjectNode entry(String type, String label, LocalDate day, long ts) {
        return o("type", type, "type_label", label, "description", "", "comment", "", "completed_percent", "",
                "progress", "", "weight", "", "date_label", Instant.ofEpochSecond(ts).atZone(ZONE).format(STAMP),
                "meal_period_label", "", "media_type", "", "media_path", "", "media_thumb", "", "ratings", "0",
                "meal_period", "", "sticked", "", "workout_name", "", "workout_minutes", "", "calories_burn", "",
                "data", arr(), "_date", day.toString(), "_ts", ts);
    }

    /** A NutritionData item (the rows inside nutrition, exercise and measure entries). */
    private static ObjectNode item(Object... kv) {
        ObjectNode n = o("type", "", "name", "", "value", "", "is_completed", "", "completed_percent", "", "progress", "",
                "data", arr(), "workout_name", "", "workout_minutes", "", "calories_burn", "", "meal_period", "",
                "meal_period_label", "", "sticked", "");
        return (ObjectNode) n.setAll(o(kv));
    }

    /** Stored entries plus one "exercise" entry per day with workouts and one "nutrition" entry per day with meal updates. */
    private List<ObjectNode> timelineEntries(User u) {
        List<ObjectNode> all = new ArrayList<>(u.entries);
        Map<String, List<ObjectNode>> workouts = new TreeMap<>();
        u.workoutsDone.forEach(w -> workouts.computeIfAbsent(t(w, "date"), k -> new ArrayList<>()).add(w));
        workouts.forEach((day, list) -> {
            ObjectNode entry = entry("exercise", "Workout", LocalDate.parse(day), list.get(list.size() - 1).path("ts").asLong());
            int complete = 0, calories = 0;
            for (ObjectNode w : list) {
                complete += t(w, "is_completed").equals("1") ? 1 : 0;
                calories += leadingInt(t(w, "calories_burn"));
                ((ArrayNode) entry.get("data")).add(item("type", "exercise", "workout_name", t(w, "workout_name"),
                        "is_completed", t(w, "is_completed"), "completed_percent", t(w, "is_completed").equals("1") ? "100" : "50",
                        "workout_minutes", t(w, "workout_minutes"), "calories_burn", t(w, "calories_burn")));
            }
            String progress = complete + " of " + list.size() + " workouts completed, " + calories + " kcal";
            ((ArrayNode) entry.get("data")).add(item("type", "workout", "progress", progress));
            all.add(entry.put("progress", progress).put("completed_percent", str(complete * 100 / list.size())));
        });
        Map<String, List<String>> meals = new TreeMap<>();
        u.stickedAt.keySet().forEach(k -> meals.computeIfAbsent(k.split("\\|")[1], x -> new ArrayList<>()).add(k));
        meals.forEach((day, keys) -> {
            Collections.sort(keys);
            ObjectNode entry = entry("nutrition", "Nutrition", LocalDate.parse(day),
                    keys.stream().mapToLong(u.stickedAt::get).max().orElse(0));
            int stuck = 0;
            for (String key : keys) {
                String period = key.split("\\|")[0];
                String status = u.sticked.get(key);
                stuck += status.equals("1") ? 1 : 0;
                ((ArrayNode) entry.get("data")).add(item("type", "meal", "name", mealPeriod(period), "value", status,
                        "meal_period", period, "meal_period_label", mealPeriod(period), "sticked", status));
            }
            all.add(entry.put("completed_percent", str(stuck * 100 / Math.max(1, data.path("meal_periods").size()))));
        });
        return all;
    }

    /** Timeline filters: a group name, or any entry type itself. */
    private static final Map<String, List<String>> FILTERS = Map.of("workout", List.of("exercise", "workout_video"),
            "exercise", List.of("exercise", "workout_video"),
            "nutrition", List.of("nutrition", "meal"), "diet", List.of("nutrition", "meal"), "weight", List.of("measure"),
            "photo", List.of("meal"), "video", List.of("workout_video"), "steps", List.of("activity"));

    private static boolean matchesFilter(String type, String filter) {
        type = type.toLowerCase(Locale.ROOT);
        return filter.isEmpty() || filter.equals("all") || type.equals(filter)
                || FILTERS.getOrDefault(filter, List.of()).contains(type);
    }

    /** Days newest first, TIMELINE_PAGE days a page; offset counts days, and the answer's offset is the next one. */
    private JsonNode timeline(Req r) {
        User u = user(r);
        ObjectNode out = o("success", false, "message", "", "last_date", "", "offset", 0, "timeline", arr());
        if (u == null) return out.put("message", "User not found");
        String filter = r.g("filter").toLowerCase(Locale.ROOT);
        LocalDate until = date(r.g("date"));
        int offset = Math.max(0, num(r.g("offset"), 0));
        TreeMap<String, List<ObjectNode>> byDate = new TreeMap<>(Comparator.reverseOrder());
        for (ObjectNode e : timelineEntries(u)) {
            if (matchesFilter(t(e, "type"), filter) && (until == null || !LocalDate.parse(t(e, "_date")).isAfter(until))) {
                byDate.computeIfAbsent(t(e, "_date"), k -> new ArrayList<>()).add(e);
            }
        }
        List<String> dates = new ArrayList<>(byDate.keySet());
        List<String> page = dates.subList(Math.min(offset, dates.size()), Math.min(offset + TIMELINE_PAGE, dates.size()));
        if (page.isEmpty()) {
            return out.put("message", offset == 0 ? "There is nothing on your timeline yet" : "No more entries").put("offset", offset);
        }
        for (String day : page) {
            List<ObjectNode> list = byDate.get(day);
            list.sort(Comparator.comparingLong((ObjectNode e) -> e.path("_ts").asLong()).reversed());
            ArrayNode entries = arr();
            list.forEach(e -> entries.add(e.deepCopy().without(List.of("_date", "_ts"))));
            ((ArrayNode) out.get("timeline")).add(o("date", day, "date_label", dayLabel(LocalDate.parse(day)),
                    "timestamp", String.valueOf(list.get(0).path("_ts").asLong()), "data", entries));
        }
        return out.put("success", true).put("last_date", page.get(page.size() - 1)).put("offset", offset + page.size());
    }

    // ---------------------------------------------------------------------------------------------------- chat
    private ObjectNode chatBase(User u, JsonNode coach, String type) {
        return o("success", false, "message", "", "profile_image", t(coach, "profile_image"), "user_name", t(coach, "name"),
                "inapp_purchase_id", u == null || u.plan == null ? "" : t(u.plan, "product_id"),
                "total_message_sent", str(messagesLeft(u, type)), "chat_list", arr());
    }

    /** The app shows total_message_sent as the messages a free user has left with this coach (free_chat_messages less those sent). */
    private int messagesLeft(User u, String type) {
        return u == null ? 0 : Math.max(0, data.path("free_chat_messages").asInt() - u.sent.getOrDefault(type, 0));
    }

    private static ArrayNode groupByDate(List<ObjectNode> messages) {
        Map<LocalDate, ArrayNode> groups = new LinkedHashMap<>();
        for (ObjectNode m : messages) {
            groups.computeIfAbsent(Instant.ofEpochSecond(num(t(m, "time"), 0)).atZone(ZONE).toLocalDate(), d -> arr()).add(m);
        }
        ArrayNode list = arr();
        groups.forEach((d, items) -> list.add(o("date", d.toString(), "date_label", dayLabel(d), "data", items)));
        return list;
    }

    /** A chat message; "time" is epoch seconds (the app formats it), "timestamp" the HH:mm shown beside the name. */
    private ObjectNode message(String from, String to, String text, String type, String nickname, String picture, long ts,
                               String read) {
        int id = nextMessageId++;
        return o("id", str(id), "guid", String.format("msg-%08d", id), "user_from", from, "user_to", to,
                "message", text, "type", type, "timestamp", Instant.ofEpochSecond(ts).atZone(ZONE).format(CLOCK),
                "isread", read, "nickname", nickname, "image", "", "time", String.valueOf(ts), "profile_image", picture,
                "subscription_plan_id", "");
    }

    /** offset is a page number counted from the newest messages; each page is returned oldest first. */
    private JsonNode allChat(Req r) {
        User u = users.get(r.g("user_from"));
        String type = r.g("user_type");
        ObjectNode out = chatBase(u, data.path("coaches").path(type), type);
        if (u == null || !COACHES.contains(type)) {
            return out.put("message", u == null ? "User not found" : "Unknown user_type: " + type);
        }
        List<ObjectNode> messages = u.chats.getOrDefault(type, List.of());
        int page = Math.max(0, num(r.g("offset"), 0));
        int end = messages.size() - page * CHAT_PAGE;
        if (end <= 0) return out.put("success", page == 0).put("message", page == 0 ? "No messages yet" : "No more messages");
        out.set("chat_list", groupByDate(messages.subList(Math.max(0, end - CHAT_PAGE), end)));
        return out.put("success", true);
    }

    /** Stores the user's message and the coach's automatic reply, which stays unread until the count is cleared. */
    private JsonNode sendMessage(Req r) {
        User u = users.get(r.g("user_from"));
        String type = r.g("user_type");
        JsonNode coach = data.path("coaches").path(type);
        ObjectNode out = chatBase(u, coach, type);
        String text = r.raw("message").trim();
        if (u == null || !COACHES.contains(type) || text.isEmpty()) {
            return out.put("message", u == null ? "User not found"
                    : !COACHES.contains(type) ? "Unknown user_type: " + type : "Empty request parameter: message");
        }
        String name = r.g("first_name").isEmpty() ? t(u.p, "first_name") : r.g("first_name");
        long ts = now();
        ObjectNode mine = message(u.id, t(coach, "id"), text, r.g("type").isEmpty() ? "string" : r.g("type"), name,
                t(u.p, "profile_picture"), ts, "1");
        ObjectNode reply = message(t(coach, "id"), u.id, t(coach, "reply").replace("{first_name}", name), "string",
                t(coach, "name"), t(coach, "profile_image"), ts, "0");
        u.chats.computeIfAbsent(type, k -> new ArrayList<>()).addAll(List.of(mine, reply));
        u.unread.merge(type, 1, Integer::sum);
        if ("1".equals(r.g("decrement_chat_count"))) u.sent.merge(type, 1, Integer::sum);
        out.set("chat_list", groupByDate(List.of(mine, reply)));
        return out.put("success", true).put("message", "Message sent")
                .put("total_message_sent", str(messagesLeft(u, type)));
    }

    private ObjectNode counts(User u, boolean success, String message) {
        Map<String, Integer> unread = u == null ? Map.of() : u.unread;
        int dietician = unread.getOrDefault("dietician", 0);
        int trainer = unread.getOrDefault("trainer", 0);
        int admin = unread.getOrDefault("admin", 0);
        return o("success", success, "message", message,
                "chat_count", str(dietician + trainer + admin), "admin_count", str(admin),
                "dietician_count", str(dietician), "trainer_count", str(trainer),
                "notification_badge", str(unreadNotifications(u)));
    }

    private JsonNode chatCount(Req r) {
        User u = user(r);
        return counts(u, u != null, u == null ? "User not found" : "");
    }

    private JsonNode clearChatCount(Req r) {
        User u = user(r);
        String type = r.g("user_type");
        if (u == null || !COACHES.contains(type)) {
            return counts(u, false, u == null ? "User not found" : "Unknown user_type: " + type);
        }
        u.unread.put(type, 0);
        u.chats.getOrDefault(type, List.of()).forEach(m -> m.put("isread", "1"));
        return counts(u, true, "Chat count cleared");
    }

    // ------------------------------------------------------------------------------------------------- chatbot
    private JsonNode findBot(String key, String value) { return first(data.path("bots"), key, value); }

    private static JsonNode question(JsonNode bot, String id) { return first(bot.path("questions"), "question_id", id); }

    private static ObjectNode botInfo(JsonNode bot) {
        if (bot == null) {
            return o("success", false, "message", "No chatbot was found", "bot_id", "", "question_type", "",
                    "next_question_id", "", "hide_question", "0", "video_link", "", "video_last_image", "");
        }
        JsonNode first = question(bot, t(bot, "first_question_id"));
        return o("success", true, "message", "", "question_type", first == null ? "" : t(first, "question_type"),
                "next_question_id", t(bot, "first_question_id")).setAll(pick(bot, "bot_id", "hide_question", "video_link",
                "video_last_image"));
    }

    private static ObjectNode botEnd(String message) {
        return o("success", false, "message", message, "bot_question", o("question_type", "", "question_text", "",
                "question_id", "", "next_question_id", "", "previous_question_id", "0", "flag", "0", "hide_question", "0",
                "input_box_heading", "", "video_link", "", "video_last_image", ""), "bot_answers", arr(), "data", arr());
    }

    /**
     * Records the answer to current_question_id and shows next_question_id; a missing next question ("0") ends the
     * bot with success false and its closing message. previous_question "1" walks back along the user's path.
     */
    private JsonNode chatbotPlay(Req r) {
        JsonNode bot = findBot("bot_id", r.g("bot_id"));
        User u = user(r);
        if (bot == null || u == null) return botEnd(bot == null ? "No chatbot was found" : "User not found");
        String botId = t(bot, "bot_id");
        String current = r.g("current_question_id");
        String next = r.g("next_question_id");
        boolean back = "1".equals(r.g("previous_question"));
        if (!current.isEmpty() && !back) {
            String picture = r.hasFile("picture") ? store(r.files.get("picture"), "bot_" + u.id)
                    : r.hasFile("answer_image") ? store(r.files.get("answer_image"), "bot_" + u.id) : "";
            u.botAnswers.add(o("bot_id", botId, "question_id", current, "answer_id", r.g("answer_id"),
                    "answer_type", r.g("answer_type"), "input_text", r.raw("input_text").trim(), "picture", picture,
                    "time", now()));
        }
        Deque<String> path = u.botPaths.computeIfAbsent(botId, k -> new ArrayDeque<>());
        JsonNode q = question(bot, next);
        if (q == null) {
            path.clear();
            u.afterSignupBotDone |= botId.equals(t(afterSignupBot(), "bot_id"));
            return botEnd(t(bot, "closing_message"));
        }
        if (current.isEmpty()) path.clear();
        while (back && !path.isEmpty() && !path.peek().equals(next)) path.pop();
        if (!next.equals(path.peek())) path.push(next);
        Iterator<String> it = path.iterator();
        it.next();
        ArrayNode answers = arr();
        for (JsonNode a : q.path("answers")) {
            answers.add(pick(a, "answer_id", "answer_text", "next_answer_id", "next_question_id", "subscription_plan_id",
                    "link", "answer_type", "input_box_heading").setAll(o("is_undefined", "0", "flag", "0")));
        }
        ObjectNode question = pick(q, "question_type", "question_text", "question_id", "next_question_id", "input_box_heading",
                "video_link").setAll(o("previous_question_id", it.hasNext() ? it.next() : "0", "flag", "0",
                "hide_question", t(bot, "hide_question"),
                "video_last_image", t(q.has("video_last_image") ? q : bot, "video_last_image")));
        return o("success", true, "message", "", "bot_question", question, "bot_answers", answers,
                "data", List.of(o("bot_id", botId, "template", "", "sub_id", "", "template_type", "")));
    }

    // ------------------------------------------------------------------------------------------- notifications
    /** Notifications of a type (all with null), newest first; their times count back from the server's start. */
    private List<JsonNode> notificationsOf(String type) {
        List<JsonNode> list = new ArrayList<>();
        data.path("notifications").forEach(n -> {
            if (type == null || t(n, "notification_type").equals(type)) list.add(n);
        });
        list.sort(Comparator.comparingInt(n -> n.path("days_ago").asInt()));
        return list;
    }

    /** How many of the notifications the user has not read. */
    private static int countUnread(User u, List<JsonNode> notifications) {
        return (int) notifications.stream().filter(n -> !u.readNotifications.contains(t(n, "id"))).count();
    }

    private int unreadNotifications(User u) { return u == null ? 0 : countUnread(u, notificationsOf(null)); }

    private LocalDateTime sentAt(JsonNode n) { return startedAt.minusDays(n.path("days_ago").asInt()); }

    /** is_read is "1" while the type has unread notifications (the app shows its counter then). */
    private JsonNode notificationTypes(Req r) {
        User u = user(r);
        ArrayNode types = arr();
        for (JsonNode type : u == null ? arr() : data.path("notification_types")) {
            List<JsonNode> list = notificationsOf(t(type, "id"));
            int unread = countUnread(u, list);
            types.add(pick(type, "id", "name", "image").setAll(o("time", list.isEmpty() ? "" : sentAt(list.get(0)).format(STAMP),
                    "count", String.valueOf(unread), "is_read", unread > 0 ? "1" : "0")));
        }
        return o("success", u != null, "message", u == null ? "User not found" : "", "notification_types", types);
    }

    private JsonNode notificationsByType(Req r) {
        User u = user(r);
        ArrayNode list = arr();
        for (JsonNode n : u == null ? List.<JsonNode>of() : notificationsOf(r.g("notification_type"))) {
            list.add(pick(n, "id", "notification_message", "notification_type", "tags").setAll(o("user_id", u.id,
                    "time", dayLabel(sentAt(n).toLocalDate()) + ", " + sentAt(n).format(CLOCK), "created_on", sentAt(n).format(SQL))));
        }
        return o("success", !list.isEmpty(), "message", u == null ? "User not found" : list.isEmpty() ? "No notifications" : "",
                "notifications", list);
    }

    private JsonNode clearNotificationBadge(Req r) {
        User u = user(r);
        List<JsonNode> list = notificationsOf(r.g("notification_type"));
        if (u == null || list.isEmpty()) return sample(false, u == null ? "User not found" : "No notifications of this type");
        list.forEach(n -> u.readNotifications.add(t(n, "id")));
        return sample(true, "Notifications marked as read");
    }

    private JsonNode notificationSettings(Req r) {
        User u = user(r);
        ArrayNode list = arr();
        for (JsonNode type : u == null ? arr() : data.path("notification_types")) {
            list.add(pick(type, "name", "image").setAll(o("notification_type_id", t(type, "id"),
                    "on_off_status", u.notificationSettings.getOrDefault(t(type, "id"), 1))));
        }
        return o("success", u != null, "message", u == null ? "User not found" : "", "data", list);
    }

    private JsonNode saveNotificationSettings(Req r) {
        User u = user(r);
        JsonNode settings = r.json.path("setting");
        if (u == null || !settings.isArray() || settings.isEmpty()) {
            return sample(false, u == null ? "User not found" : "Empty request parameter: setting");
        }
        for (JsonNode s : settings) {
            String id = t(s, "notification_type_id");
            if (first(data.path("notification_types"), "id", id) == null) return sample(false, "Unknown notification type: " + id);
        }
        settings.forEach(s -> u.notificationSettings.put(t(s, "notification_type_id"), s.path("on_off_status").asInt() == 1 ? 1 : 0));
        return sample(true, "Your notification settings were saved");
    }

    // --------------------------------------------------------------------------------------------- purchases
    private void grantPlan(User u, String productId, String productType) {
        String name = t(data.path("plans"), productId);
        u.plan = o("id", str(nextPlanId++), "product_id", productId, "product_type", productType,
                "product_name", name.isEmpty() ? productId : name);
    }

    /** status 1: a valid code (its plan becomes the user's), status 2: no such code. */
    private JsonNode checkVoucher(Req r) {
        User u = user(r);
        String code = r.g("voucher_code");
        if (u == null || code.isEmpty()) {
            return o("success", false, "message", u == null ? "User not found" : "Empty request parameter: voucher_code", "status", 0);
        }
        JsonNode voucher = first(data.path("vouchers"), "code", code);
        if (voucher == null) return o("success", true, "message", "This voucher code was not found", "status", 2);
        grantPlan(u, t(voucher, "product_id"), "voucher");
        return o("success", true, "message", t(voucher, "message"), "status", 1);
    }

    private static String productId(JsonNode purchase) {
        String id = t(purchase, "productId");
        return id.isEmpty() ? purchase.path("productIds").path(0).asText("") : id;
    }

    private static JsonNode readJson(String text, String fallback) {
        try {
            return M.readTree(text.isEmpty() ? fallback : text);
        } catch (IOException e) {
            return null;
        }
    }

    /** receipt: a Google Play purchase's original JSON; a purchased one (purchaseState 0) becomes the user's plan. */
    private JsonNode iapReceipt(Req r) {
        User u = user(r);
        JsonNode receipt = readJson(r.g("receipt"), "{}");
        if (u == null || receipt == null || productId(receipt).isEmpty()) {
            return sample(false, u == null ? "User not found" : "The receipt is not a purchase with a productId");
        }
        u.receipts.add(receipt);
        if (receipt.path("purchaseState").asInt(0) != 0) return sample(true, "The purchase is pending");
        grantPlan(u, productId(receipt), "subs");
        return sample(true, "Your purchase was saved");
    }

    /** receipt: a JSON array of purchases. The app reads the answer with Gson's getAsString(): a bare JSON string. */
    private JsonNode restoreSubscription(Req r) {
        User u = user(r);
        JsonNode receipts = readJson(r.g("receipt"), "[]");
        if (u == null || receipts == null) {
            return TextNode.valueOf(u == null ? "User not found" : "The receipt is not valid JSON");
        }
        JsonNode latest = null;
        int count = 0;
        for (JsonNode p : receipts.isArray() ? receipts : arr().add(receipts)) {
            if (!productId(p).isEmpty()) {
                u.receipts.add(p);
                count++;
                boolean newer = latest == null || p.path("purchaseTime").asLong() >= latest.path("purchaseTime").asLong();
                latest = p.path("purchaseState").asInt(0) == 0 && newer ? p : latest;
            }
        }
        if (latest != null) grantPlan(u, productId(latest), "subs");
        return TextNode.valueOf(count == 0 ? "No purchases to restore" : "Restored " + count + " purchase(s)");
    }

    // ---------------------------------------------------------------------------------------- media and pages
    /** Uploaded files, or for any other name a placeholder chosen by extension (image, video or audio). */
    private void media(HttpExchange ex, String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        byte[] body;
        synchronized (this) {
            body = name.startsWith("uploads/") ? uploads.get(name.substring(8)) : name.contains("/") ? null : switch (ext) {
                case "png", "jpg", "jpeg", "gif", "webp" -> PNG;
                case "mp4" -> MP4;
                case "mp3" -> MP3;
                default -> null;
            };
        }
        String type = body == PNG || ext.equals("png") ? "image/png" : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg"
                : ext.equals("mp4") ? "video/mp4" : ext.equals("mp3") ? "audio/mpeg" : "application/octet-stream";
        if (body == null) send(ex, 404, "application/json", json(sample(false, "No such media: " + name)));
        else send(ex, 200, type, body);
    }

    /** /webview/{page}/{lang} from data.json, the user_tags page with its close link, and the close page. */
    private String webview(String path, Req r) {
        if (path.equals("user_tags")) {
            User u = user(r);
            List<String> tags = u == null ? null : tagsFor(r.g("page_type"), r.g("meal_period_id"), r.g("date"));
            if (tags == null) return null;
            StringBuilder body = new StringBuilder("<ul>");
            tags.forEach(tag -> body.append("<li>").append(escape(tag)).append("</li>"));
            return page("Your tags", body.append("</ul><p><a id=\"close\" href=\"").append(escape(origin + closeLink(u.id)))
                    .append("\">Done</a></p>").toString());
        }
        if (path.equals("close_view")) return page("Saved", "<p>You can go back to the app.</p>");
        String[] parts = path.split("/");
        JsonNode p = data.path("pages").path(parts[0]);
        return p.isMissingNode() ? null : page(t(p, "title"),
                "<p lang=\"" + escape(parts.length > 1 ? parts[1] : "en") + "\">" + escape(t(p, "body")) + "</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A few bytes shaped like an MP4 file (ftyp, free and mdat boxes): enough to download, not to play. */
    private static byte[] mp4() {
        return ByteBuffer.allocate(72).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII)).putInt(8).put("free".getBytes(StandardCharsets.US_ASCII))
                .putInt(40).put("mdat".getBytes(StandardCharsets.US_ASCII)).array();
    }

    /** Eight silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono). */
    private static byte[] mp3() {
        byte[] frames = new byte[417 * 8];
        for (int i = 0; i < frames.length; i += 417) System.arraycopy(new byte[] {-1, -5, -112, -64}, 0, frames, i, 4);
        return frames;
    }
}
