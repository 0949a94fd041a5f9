// Stand-in for the app's remote services, for tests and local runs: the REST backend under /api/
// (accounts, people, chats, stories, tickets, diamonds, stars, subscriptions), the Pusher websocket
// service (request-<id> channels) and the Firebase Realtime Database tree (/db/<path>).
// State lives in memory; reference data comes from reference-data.json next to this file.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    static final Set<String> PUBLIC = Set.of("login", "register", "visitor/register", "send-verify-code", "verify-code",
            "forget-password", "reset-password", "countries", "delete-reasons");
    static final SecureRandom RND = new SecureRandom();

    final HttpServer http;
    final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool();
    final Pusher pusher;
    final JsonObject ref;
    int seq;
    final Map<Integer, U> users = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Integer, Sub> subs = new HashMap<>();
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    final Map<Integer, FReq> friendRequests = new LinkedHashMap<>();
    final Map<String, long[]> friendships = new LinkedHashMap<>(); // "a:b" (a<b) -> {id, since}
    final Map<String, Long> blocks = new LinkedHashMap<>();        // "blocker:blocked" -> since
    final Map<Integer, Story> stories = new LinkedHashMap<>();
    final List<JsonObject> tickets = new ArrayList<>(), feedback = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Upload> media = new ConcurrentHashMap<>();
    JsonObject db = new JsonObject();

    // ---------------------------------------------------------------- lifecycle

    private BackendServer(int httpPort, int pusherPort) throws IOException, InterruptedException {
        ref = loadRef();
        pusher = new Pusher(pusherPort);
        pusher.start();
        if (!pusher.started.await(10, TimeUnit.SECONDS)) throw new IOException("pusher stand-in did not start");
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        System.out.println("BACKEND at " + getBaseUrl() + " (pusher ws port " + getPusherPort() + ")");
    }

    /** Starts the HTTP backend and the Pusher websocket stand-in; 0 picks a free port. */
    public static BackendServer start(int httpPort, int pusherPort) {
        try {
            return new BackendServer(httpPort, pusherPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public int getPusherPort() { return pusher.getPort(); }

    /** For example http://127.0.0.1:8080 (the value of the app's privibex.backend property). */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pusher.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last code issued for an email (send-verify-code, forget-password, update-email), or null. */
    public static String lastCode(String email) {
        return email == null ? null : LAST_CODES.get(email.trim().toLowerCase());
    }

    /** The device token (update-fcm-token) the account with this email last sent, or null. */
    public synchronized String fcmToken(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).map(u -> u.fcm).findFirst().orElse(null);
    }

    /** For tests: the account's current subscription ends now, as if its days had passed. */
    public synchronized void expireSubscription(String email) {
        users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).forEach(u -> subs.get(u.id).finish = now() - 1);
    }

    /** For tests: the feedback and delete-account records (contacts/store, delete-account) of this email, as JSON. */
    public synchronized List<String> feedbackOf(String email) {
        Set<Integer> ids = users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).map(u -> u.id).collect(Collectors.toSet());
        return feedback.stream().filter(f -> ids.contains(f.get("user_id").getAsInt())).map(JsonObject::toString).collect(Collectors.toList());
    }

    /** For tests: support staff reply to the ticket with this title (the backend's admin side). */
    public synchronized void replyToTicket(String title, String text) {
        tickets.stream().filter(t -> title.equals(t.get("title").getAsString())).forEach(t -> t.getAsJsonArray("replies")
                .add(obj("id", ++seq, "ticket_id", t.get("id"), "reply", text, "created_at", iso(now()), "updated_at", iso(now()))));
    }

    /** Runs on -Dport (default 8080) and -DpusherPort (default 8081) until killed. */
    public static void main(String[] args) throws InterruptedException {
        start(Integer.getInteger("port", 8080), Integer.getInteger("pusherPort", 8081));
        Thread.currentThread().join();
    }

    static JsonObject loadRef() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("reference-data.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        Path file = Path.of(System.getProperty("privibex.referenceData", "stubs/backendstub/reference-data.json"));
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- model

    static final class U {
        int id, countryId, complete, available = 1, online = 1, link, seeFollowers = 1, seeLikes = 1, seeLinks = 1, seeChats = 1;
        String type, name = "", userName = "", email, password, mobCode, image, bio = "", birth = "", gander = "", fcm;
        double diamonds;
        long created, lastSeen, starUntil;
        boolean deleted;
    }

    static final class Code { String code; long expires; }

    static final class Sub { int id; JsonObject plan; String txn, paidBy; long paidAt, finish; }

    static final class Chat {
        int id, first, second, special, accepted;
        String type;
        boolean ended, delFirst, delSecond;
        long created, updated;
        final List<Msg> msgs = new ArrayList<>();
    }

    static final class Msg {
        int id, chat, sender, oneTime, read;
        String text, mediaType, mediaName, file;
        long created;
        final Set<Integer> hiddenFor = new HashSet<>();
    }

    static final class FReq { int id, from, to; }

    static final class Story {
        int id, user;
        String file, text;
        long created;
        final Set<Integer> likes = new HashSet<>();
        final List<Cm> comments = new ArrayList<>();
    }

    static final class Cm { int id, story, user; String text; long created; }

    record Upload(String name, byte[] data) {}

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String message) { super(message); this.code = code; }
    }

    /** One API request: JSON body, multipart fields and files, query, caller. */
    static final class Req {
        final String path, host, locale, token;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonObject body = new JsonObject();
        U me;

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath().substring("/api/".length()).trim();
            host = ex.getRequestHeaders().getFirst("Host");
            token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer\\s*", "");
            locale = "ar".equals(ex.getRequestHeaders().getFirst("locale")) ? "ar" : "en";
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (ct.startsWith("multipart/") && b.find()) parseMultipart(raw, b.group(1));
            else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        void parseMultipart(byte[] raw, String boundary) {
            String s = new String(raw, ISO_8859_1), delim = "--" + boundary;
            for (int pos = s.indexOf(delim); pos >= 0; ) {
                int start = pos + delim.length();
                if (s.startsWith("--", start)) break;
                int next = s.indexOf("\r\n" + delim, start);
                if (next < 0) break;
                String part = s.substring(start + 2, next);
                int split = part.indexOf("\r\n\r\n");
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(ISO_8859_1);
                String name = attr(headers, "name"), file = attr(headers, "filename");
                if (file != null) files.put(name, new Upload(file, content));
                else form.put(name, new String(content, UTF_8));
                pos = next + 2;
            }
        }

        static String attr(String headers, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        String s(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.containsKey(k) ? form.get(k) : query.get(k);
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw new Err(422, "The " + k.replace('_', ' ') + " field is required.");
            return v.trim();
        }
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        try {
            if (path.startsWith("/media/")) {
                Upload m = media.get(path.substring("/media/".length()));
                if (m == null) {
                    send(ex, code = 404, obj("message", "Not found"));
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", mime(m.name()));
                ex.sendResponseHeaders(200, m.data().length);
                ex.getResponseBody().write(m.data());
                ex.close();
                return;
            }
            JsonElement out;
            // The path segments are used as they stand and the query string is not read, unlike
            // the Firebase Realtime Database REST API, which addresses nodes with a .json suffix
            // and takes options such as auth, shallow and orderBy.
            if (path.equals("/db") || path.startsWith("/db/")) {
                List<String> segs = java.util.Arrays.stream(path.substring(3).split("/")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
                synchronized (this) {
                    // Only PUT writes here; POST, PATCH and DELETE are answered like GET with the
                    // node unchanged, unlike the REST API, where they push a child, merge and
                    // delete.
                    if ("PUT".equals(ex.getRequestMethod())) dbPut(segs, JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
                    out = dbGet(segs);
                }
            } else if (path.startsWith("/api/")) {
                Req r = new Req(ex);
                try {
                    synchronized (this) {
                        out = route(r);
                    }
                } catch (Err e) {
                    code = e.code;
                    out = obj("status", false, "code", e.code, "message", e.getMessage());
                }
            } else {
                code = 404;
                out = obj("message", "Not found");
            }
            send(ex, code, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, code = 500, obj("status", false, "message", "Server error: " + e));
        } finally {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
    }

    static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = G.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
    }

    JsonObject route(Req r) {
        String p = r.path;
        Integer uid = tokens.get(r.token);
        r.me = uid == null ? null : users.get(uid);
        if (r.me != null) r.me.lastSeen = now();
        if (r.me == null && !PUBLIC.contains(p)) throw new Err(401, "Unauthenticated.");
        return switch (p) {
            // accounts
            case "register" -> register(r);
            case "login" -> login(r);
            case "visitor/register" -> visitor(r);
            case "send-verify-code" -> sendCode(emailFree(r.need("email"), null));
            case "verify-code" -> { checkCode(r, false); yield ok("The code is correct"); }
            case "forget-password" -> sendCode(existing(r.need("email")).email);
            case "reset-password" -> resetPassword(r);
            case "update-email" -> sendCode(emailFree(r.need("email"), r.me));
            case "confirm-update-email" -> { r.me.email = checkCode(r, true); yield ok("Email updated"); }
            case "update-password" -> updatePassword(r);
            case "delete-account" -> deleteAccount(r);
            case "myaccount" -> account(r.me, r);
            case "one-user" -> account(user(r.i("user_id")), r);
            case "update-profile" -> updateProfile(r);
            case "complete-profile" -> completeProfile(r);
            case "toggle-online" -> { r.me.online ^= 1; yield account(r.me, r); }
            case "toggle-available" -> { r.me.available ^= 1; yield account(r.me, r); }
            case "toggle-link" -> { r.me.link ^= 1; yield account(r.me, r); }
            case "update-setting" -> updateSetting(r);
            case "update-fcm-token" -> { r.me.fcm = r.s("fcm_tokon"); yield ok("Token updated"); }
            case "countries" -> obj("status", true, "code", 200, "data", ref.get("countries"));
            case "delete-reasons" -> ok("", "data", ref.get("delete_reasons"));
            // people
            case "top-users" -> topUsers(r);
            case "top-users/remaining" -> ok("", "data", (int) Math.max(0, Math.ceil((r.me.starUntil - now()) / 60000.0)));
            case "search" -> search(r);
            case "submit-request" -> submitRequest(r);
            case "chat-request/accept" -> answer(r, true);
            case "chat-request/refuse" -> answer(r, false);
            case "chat-requests" -> chatList(r);
            case "one-chat" -> oneChat(r);
            case "chat-request/send-message" -> sendMessage(r);
            case "chats/delete" -> deleteChats(r);
            case "chat/delete-message" -> deleteMessage(r, true);
            case "chat/hide-message" -> deleteMessage(r, false);
            case "friends" -> friendList(r);
            case "users/un-friend" -> unfriend(r);
            case "users/block-user" -> block(r);
            case "users/blocks" -> blockList(r);
            case "users/blocks/delete" -> { blocks.remove(r.me.id + ":" + user(r.i("user_id")).id); yield ok("User unblocked"); }
            case "users/report-user" -> report(r, "user", user(r.i("friend_id")).id);
            // stories
            case "story/all" -> storyList(r);
            case "story/add" -> addStory(r);
            case "story/delete" -> { stories.remove(ownStory(r).id); yield ok("Story deleted"); }
            case "story/toggle-like" -> toggleLike(r);
            case "story/add-comment" -> addComment(r);
            case "story/delete-comment" -> deleteComment(r);
            case "story/report" -> report(r, "story", story(r.i("story_id")).id);
            // tickets and feedback
            case "contacts/store" -> { feedback.add(record(r, "type", "title", "description", "email")); yield ok("Thank you for your feedback"); }
            case "tickets/store" -> storeTicket(r);
            case "tickets" -> ticketList(r);
            // diamonds, stars, subscriptions
            case "supscription/plans" -> plans(r);
            case "supscription/buy-stars" -> buyStars(r);
            case "supscription/buy-diamonds" -> buyDiamonds(r);
            case "supscription/subscribe" -> subscribe(r);
            default -> {
                if (p.startsWith("end-chat/")) yield endChat(r, Integer.parseInt(p.substring("end-chat/".length())));
                throw new Err(404, "Not found: " + p);
            }
        };
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds an object from name/value pairs; values go through Gson (JsonElement, String, Number, Boolean, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj("status", true, "code", 200, "message", message);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static long now() { return System.currentTimeMillis(); }

    static String iso(long ms) { return ms == 0 ? null : ISO.format(Instant.ofEpochMilli(ms)); }

    int cfg(String key) { return ref.getAsJsonObject("settings").get(key).getAsInt(); }

    String url(Req r, String mediaName) { return mediaName == null ? "" : "http://" + r.host + "/media/" + mediaName; }

    String save(Upload u) {
        String name = ++seq + "_" + u.name().replaceAll("[^A-Za-z0-9._-]", "_");
        media.put(name, u);
        return name;
    }

    /** Laravel-style paginator over a ready list; first is 0 for 0-based pages (stories), else 1. */
    JsonObject page(Req r, List<? extends JsonElement> all, int page, int first) {
        int size = cfg("page_size"), from = Math.min(all.size(), Math.max(0, page - first) * size), to = Math.min(all.size(), from + size);
        int last = first + Math.max(0, all.size() - 1) / size;
        String next = to < all.size() ? "http://" + r.host + "/api/" + r.path + "?page=" + (page + 1) : null;
        return obj("current_page", page, "currentPage", page, "last_page", last, "lastPage", last, "per_page", size,
                "total", all.size(), "next_page_url", next, "prev_page_url", page > first ? "http://" + r.host + "/api/" + r.path + "?page=" + (page - 1) : null,
                "data", arr(all.subList(from, to)));
    }

    JsonObject record(Req r, String... keys) {
        JsonObject o = obj("id", ++seq, "user_id", r.me.id, "created_at", iso(now()), "updated_at", iso(now()));
        for (String k : keys) o.addProperty(k, r.s(k));
        return o;
    }

    // ---------------------------------------------------------------- views

    U user(int id) {
        U u = users.get(id);
        if (u == null || u.deleted) throw new Err(404, "User not found");
        return u;
    }

    boolean friends(int a, int b) { return friendships.containsKey(Math.min(a, b) + ":" + Math.max(a, b)); }

    boolean blocked(int a, int b) { return blocks.containsKey(a + ":" + b) || blocks.containsKey(b + ":" + a); }

    boolean subscribed(U u) { Sub s = subs.get(u.id); return s != null && s.finish > now(); }

    long friendCount(U u) { return friendships.keySet().stream().filter(k -> List.of(k.split(":")).contains(String.valueOf(u.id))).count(); }

    Chat openChat(int a, int b) {
        return chats.values().stream().filter(c -> !c.ended && (c.first == a && c.second == b || c.first == b && c.second == a)).findFirst().orElse(null);
    }

    String countryName(int id, Req r) {
        for (JsonElement e : ref.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c.get("ar".equals(r.locale) ? "country_arName" : "country_enName").getAsString();
        }
        return "";
    }

    /** The user as the caller sees it (the key set of the app's Data and User models). */
    JsonObject userJson(U u, Req r) {
        U me = r.me;
        boolean self = me != null && me.id == u.id, fr = me != null && !self && friends(me.id, u.id);
        boolean star = u.starUntil > now(), sub = subscribed(u);
        Chat chat = me == null || self ? null : openChat(me.id, u.id);
        long likes = stories.values().stream().filter(s -> s.user == u.id).mapToLong(s -> s.likes.size()).sum();
        long links = chats.values().stream().filter(c -> c.accepted == 1 && (c.first == u.id || c.second == u.id)).count();
        boolean sent = me != null && friendRequests.values().stream().anyMatch(f -> f.from == me.id && f.to == u.id);
        return obj("id", u.id, "name", u.name, "user_name", u.userName, "email", u.email, "type", u.type, "image", u.image,
                "imagePath", url(r, u.image), "bio", u.bio, "birth_date", u.birth, "gander", u.gander,
                "country", countryName(u.countryId, r), "country_id", u.countryId, "is_profile_completed", u.complete,
                "is_available", u.available, "is_online", u.online, "is_link", u.link, "is_following", fr ? 1 : 0,
                "is_follower", fr ? 1 : 0, "is_blocked", me != null && blocks.containsKey(me.id + ":" + u.id) ? 1 : 0,
                "sentRequestBefore", sent, "is_star", star ? 1 : 0, "is_top_user", star, "is_subscribed", sub ? 1 : 0,
                "canAddStory", sub && "user".equals(u.type) ? 1 : 0, "diamonds", u.diamonds,
                "currentDiamond", String.valueOf((long) u.diamonds), "chat_id", chat == null ? 0 : chat.id,
                "can_see_followers", u.seeFollowers, "can_see_likes", u.seeLikes, "can_see_links", u.seeLinks, "can_see_chats", u.seeChats,
                "followers", self || u.seeFollowers == 1 ? friendCount(u) : 0, "likes", self || u.seeLikes == 1 ? likes : 0,
                "links", self || u.seeLinks == 1 ? links : 0,
                "blocks_number", blocks.keySet().stream().filter(k -> k.startsWith(u.id + ":")).count(),
                "unread_tickets", 0, "sent_tickets", tickets.stream().filter(t -> t.get("user_id").getAsInt() == u.id).count(),
                "reason", "", "lastSeen", iso(u.lastSeen), "created_at", iso(u.created), "email_verified_at", u.email == null ? null : iso(u.created));
    }

    JsonObject account(U u, Req r) { return ok("", "data", userJson(u, r)); }

    JsonObject login(U u, Req r, String message) {
        String token = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        tokens.put(token, u.id);
        r.me = u;
        return ok(message, "token", token, "data", userJson(u, r));
    }

    // ---------------------------------------------------------------- accounts

    String emailFree(String email, U except) {
        String e = email.toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err(422, "The email must be a valid email address.");
        if (users.values().stream().anyMatch(u -> !u.deleted && e.equals(u.email) && u != except)) throw new Err(422, "The email has already been taken.");
        return e;
    }

    U existing(String email) {
        return users.values().stream().filter(u -> !u.deleted && email.toLowerCase().equals(u.email)).findFirst()
                .orElseThrow(() -> new Err(422, "We can't find a user with that email address."));
    }

    JsonObject sendCode(String email) {
        Code c = new Code();
        c.code = String.valueOf(1000 + RND.nextInt(9000));
        c.expires = now() + cfg("code_minutes") * 60_000L;
        codes.put(email, c);
        LAST_CODES.put(email, c.code);
        System.out.println("EMAIL CODE for " + email + ": " + c.code);
        return ok("The code has been sent to your email");
    }

    /** Checks {email, code}; returns the email, and uses the code up when consume is set. */
    String checkCode(Req r, boolean consume) {
        String email = r.need("email").toLowerCase();
        Code c = codes.get(email);
        if (c == null || !c.code.equals(r.need("code"))) throw new Err(422, "The code is invalid.");
        if (c.expires < now()) throw new Err(422, "The code has expired.");
        if (consume) codes.remove(email);
        return email;
    }

    void checkPasswords(Req r) {
        if (r.need("password").length() < 6) throw new Err(422, "The password must be at least 6 characters.");
        if (!r.need("password").equals(r.s("confirm-password"))) throw new Err(422, "The password confirmation does not match.");
    }

    JsonObject register(Req r) {
        String name = r.need("name");
        emailFree(r.need("email"), null);
        checkPasswords(r);
        String email = checkCode(r, true);
        U u = newUser("user");
        u.name = name;
        u.email = email;
        u.password = r.s("password");
        u.birth = r.s("birth_date") == null ? "" : r.s("birth_date");
        r.files.values().stream().findFirst().ifPresent(f -> u.image = save(f));
        return login(u, r, "Registered successfully");
    }

    U newUser(String type) {
        U u = new U();
        u.id = ++seq;
        u.type = type;
        u.created = u.lastSeen = now();
        u.diamonds = cfg("start_diamonds");
        users.put(u.id, u);
        return u;
    }

    JsonObject login(Req r) {
        String email = r.need("email").toLowerCase(), password = r.need("password");
        U u = users.values().stream().filter(x -> !x.deleted && email.equals(x.email) && password.equals(x.password)).findFirst()
                .orElseThrow(() -> new Err(422, "These credentials do not match our records."));
        return login(u, r, "Logged in successfully");
    }

    JsonObject visitor(Req r) {
        String mob = r.s("mob_code"); // the device id; without one every call makes a new guest
        U u = users.values().stream().filter(x -> !x.deleted && "visitor".equals(x.type) && mob != null && mob.equals(x.mobCode)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("visitor");
            u.name = "Guest";
            u.mobCode = mob;
        }
        return login(u, r, "Logged in as guest");
    }

    JsonObject resetPassword(Req r) {
        U u = existing(r.need("email"));
        checkPasswords(r);
        checkCode(r, true);
        u.password = r.s("password");
        return ok("Password reset successfully");
    }

    JsonObject updatePassword(Req r) {
        if (!r.need("old_password").equals(r.me.password)) throw new Err(422, "The old password is incorrect.");
        checkPasswords(r);
        r.me.password = r.s("password");
        return ok("Password updated successfully");
    }

    JsonObject deleteAccount(Req r) {
        if (r.me.password != null && !r.me.password.equals(r.need("password"))) throw new Err(422, "The password is incorrect.");
        r.me.deleted = true;
        feedback.add(record(r, "reason"));
        tokens.values().removeIf(id -> id == r.me.id);
        return ok("Account deleted");
    }

    JsonObject updateProfile(Req r) {
        U u = r.me;
        for (String k : List.of("name", "user_name", "gander", "bio", "birth_date")) {
            String v = r.s(k);
            if (v == null || v.isBlank()) continue;
            switch (k) {
                case "name" -> u.name = v;
                case "user_name" -> u.userName = v;
                case "gander" -> u.gander = v;
                case "bio" -> u.bio = v;
                default -> u.birth = v;
            }
        }
        if (r.i("country_id") > 0) u.countryId = r.i("country_id");
        r.files.values().stream().findFirst().ifPresent(f -> u.image = save(f));
        if (u.countryId > 0 && !u.bio.isEmpty() && !u.gander.isEmpty()) u.complete = 1;
        return ok("Profile updated", "data", userJson(u, r));
    }

    JsonObject completeProfile(Req r) {
        r.me.bio = r.need("bio");
        r.me.gander = r.need("gander");
        if (r.i("country_id") > 0) r.me.countryId = r.i("country_id");
        r.me.complete = 1;
        return ok("Profile completed", "data", userJson(r.me, r));
    }

    JsonObject updateSetting(Req r) {
        U u = r.me;
        switch (r.need("type")) {
            case "chats" -> u.seeChats ^= 1;
            case "followers" -> u.seeFollowers ^= 1;
            case "likes" -> u.seeLikes ^= 1;
            case "links" -> u.seeLinks ^= 1;
            default -> throw new Err(422, "The selected type is invalid.");
        }
        return account(u, r);
    }

    // ---------------------------------------------------------------- people

    List<U> others(Req r) {
        return users.values().stream().filter(u -> !u.deleted && u.id != r.me.id && "user".equals(u.type) && !blocked(u.id, r.me.id))
                .collect(Collectors.toList());
    }

    JsonObject topUsers(Req r) {
        List<JsonObject> top = users.values().stream().filter(u -> !u.deleted && u.starUntil > now() && !blocked(u.id, r.me.id))
                .sorted(Comparator.comparingLong((U u) -> -u.starUntil)).map(u -> userJson(u, r)).collect(Collectors.toList());
        return ok("", "data", obj("users", arr(top), "diamonds", r.me.diamonds, "stars", ref.get("stars"), "code", 200, "status", true));
    }

    JsonObject search(Req r) {
        String gander = r.s("gander"), period = r.s("time_period");
        int country = r.i("country_id");
        JsonArray range = period == null ? null : ref.getAsJsonObject("settings").getAsJsonObject("age_periods").getAsJsonArray(period);
        List<U> found = others(r).stream().filter(u -> u.available == 1 && (gander == null || gander.equals(u.gander))
                && (country == 0 || country == u.countryId) && (range == null || inAge(u, range.get(0).getAsInt(), range.get(1).getAsInt())))
                .collect(Collectors.toList());
        Collections.shuffle(found);
        return ok("", "data", arr(found.stream().map(u -> userJson(u, r)).collect(Collectors.toList())));
    }

    static boolean inAge(U u, int min, int max) {
        try {
            int age = Period.between(LocalDate.parse(u.birth), LocalDate.now()).getYears();
            return age >= min && age <= max;
        } catch (RuntimeException e) {
            return false;
        }
    }

    JsonObject submitRequest(Req r) {
        U other = user(r.i("user_id")), me = r.me;
        if (other.id == me.id) throw new Err(422, "You can't send a request to yourself.");
        if (blocked(me.id, other.id)) throw new Err(422, "You can't contact this user.");
        if ("friend_request".equals(r.s("type"))) {
            if (!"user".equals(me.type) || !"user".equals(other.type)) throw new Err(422, "Only registered users can add friends.");
            if (friends(me.id, other.id)) throw new Err(422, "You are already friends.");
            FReq f = friendRequests.values().stream().filter(x -> x.from == me.id && x.to == other.id).findFirst().orElseGet(() -> {
                FReq n = new FReq();
                n.id = ++seq;
                n.from = me.id;
                n.to = other.id;
                friendRequests.put(n.id, n);
                return n;
            });
            return ok("Friend request sent", "data", obj("id", f.id, "second_user", userJson(other, r)));
        }
        boolean special = "1".equals(r.s("is_special"));
        if (special) {
            int cost = cfg("special_request_diamonds");
            if (me.diamonds < cost) throw new Err(422, "You don't have enough diamonds.");
            me.diamonds -= cost;
        }
        String type = r.s("type") == null ? "home" : r.s("type");
        Chat c = openChat(me.id, other.id);
        if (c == null) {
            c = new Chat();
            c.id = ++seq;
            c.first = me.id;
            c.second = other.id;
            c.created = c.updated = now();
            chats.put(c.id, c);
        } else if ("request".equals(type)) { // asking again: the caller asks, the other answers
            c.first = me.id;
            c.second = other.id;
            c.accepted = 0;
            c.created = c.updated = now();
        }
        c.type = type;
        c.special = special ? 1 : 0;
        return ok("Request sent", "data", chatJson(c, r));
    }

    JsonObject answer(Req r, boolean accept) {
        int id = r.i("request_id");
        FReq f = friendRequests.get(id);
        if (f != null) {
            if (f.to != r.me.id) throw new Err(403, "This request was not sent to you.");
            friendRequests.values().removeIf(x -> x.from == f.to && x.to == f.from || x == f);
            if (accept) friendships.put(Math.min(f.from, f.to) + ":" + Math.max(f.from, f.to), new long[]{++seq, now()});
            return ok(accept ? "Friend request accepted" : "Friend request refused");
        }
        Chat c = chats.get(id);
        if (c == null) throw new Err(404, "Request not found");
        if (c.second != r.me.id) throw new Err(403, "This request was not sent to you.");
        c.accepted = accept ? 1 : 0;
        if (!accept) c.ended = true;
        c.updated = now();
        pusher.trigger("request-" + c.id, "request-updated", obj("status", accept ? "1" : "0", "request_id", c.id).toString());
        return ok(accept ? "Chat request accepted" : "Chat request refused");
    }

    Chat myChat(Req r, int id) {
        Chat c = chats.get(id);
        if (c == null || c.first != r.me.id && c.second != r.me.id) throw new Err(404, "Chat not found");
        return c;
    }

    boolean visible(Msg m, U me) { return !m.hiddenFor.contains(me.id); }

    JsonObject msgJson(Msg m, Req r) {
        String file = m.file == null ? null : url(r, m.file);
        return obj("id", m.id, "chat_id", m.chat, "sender_id", m.sender, "message", m.text, "media_type", m.mediaType,
                "media_name", m.mediaName, "file", file, "filePath", file, "one_time", m.oneTime, "read", m.read, "is_deleted", 0,
                "created_at", iso(m.created), "updated_at", iso(m.created));
    }

    JsonObject chatJson(Chat c, Req r) {
        Msg last = null;
        for (Msg m : c.msgs) if (visible(m, r.me)) last = m;
        boolean fr = friends(c.first, c.second);
        long unread = c.msgs.stream().filter(m -> visible(m, r.me) && m.sender != r.me.id && m.read == 0).count();
        return obj("id", c.id, "first_user_id", c.first, "second_user_id", c.second, "first_user", userJson(users.get(c.first), r),
                "second_user", userJson(users.get(c.second), r), "is_accepted", c.accepted, "is_special", c.special, "type", c.type,
                "is_blocked", blocked(c.first, c.second) ? 1 : 0, "bookmarked", 0, "delete_from_first_user", c.delFirst ? 1 : 0,
                "delete_from_second_user", c.delSecond ? 1 : 0, "expire_at", fr ? null : String.valueOf(expiry(c)),
                "is_ended", c.ended ? "1" : "0", "unread", unread, "message", last == null ? null : msgJson(last, r),
                "created_at", iso(c.created), "updated_at", iso(c.updated));
    }

    long expiry(Chat c) { return c.created + cfg("chat_minutes") * 60_000L; }

    JsonObject chatList(Req r) {
        String name = r.s("name") == null ? "" : r.s("name").toLowerCase();
        List<JsonObject> list = chats.values().stream()
                .filter(c -> c.first == r.me.id && !c.delFirst || c.second == r.me.id && !c.delSecond)
                .filter(c -> users.get(c.first == r.me.id ? c.second : c.first).name.toLowerCase().contains(name))
                .sorted(Comparator.comparingLong((Chat c) -> -c.updated)).map(c -> chatJson(c, r)).collect(Collectors.toList());
        return ok("", "data", page(r, list, Math.max(1, r.i("page")), 1));
    }

    JsonObject oneChat(Req r) {
        Chat c = myChat(r, r.i("chat_id"));
        List<Msg> list = c.msgs.stream().filter(m -> visible(m, r.me)).collect(Collectors.toList());
        list.forEach(m -> { if (m.sender != r.me.id && m.oneTime == 0) m.read = 1; });
        Collections.reverse(list); // newest first, so page 1 holds the latest messages
        JsonObject data = page(r, list.stream().map(m -> msgJson(m, r)).collect(Collectors.toList()), Math.max(1, r.i("page")), 1);
        data.add("message", JsonNull.INSTANCE);
        return ok("", "chat", chatJson(c, r), "data", data);
    }

    JsonObject sendMessage(Req r) {
        Chat c = myChat(r, r.i("chat_id"));
        if (c.ended || !friends(c.first, c.second) && expiry(c) < now()) throw new Err(422, "This chat has ended.");
        if (blocked(c.first, c.second)) throw new Err(422, "You can't contact this user.");
        Msg m = new Msg();
        m.id = ++seq;
        m.chat = c.id;
        m.sender = r.me.id;
        m.text = r.s("message");
        m.mediaType = r.s("media_type") == null || r.s("media_type").isEmpty() ? "text" : r.s("media_type");
        m.oneTime = r.i("one_time");
        Upload f = r.files.get("media");
        if (f != null) {
            m.file = save(f);
            m.mediaName = f.name();
        }
        m.created = c.updated = now();
        c.msgs.add(m);
        c.delFirst = c.delSecond = false;
        return ok("Message sent", "chat", chatJson(c, r), "data", obj("message", msgJson(m, r)));
    }

    JsonObject deleteChats(Req r) {
        JsonElement ids = r.body.get("chat_id");
        if (ids == null || !ids.isJsonArray()) throw new Err(422, "The chat id field is required.");
        for (JsonElement e : ids.getAsJsonArray()) {
            Chat c = myChat(r, e.getAsInt());
            if (c.first == r.me.id) c.delFirst = true;
            else c.delSecond = true;
        }
        return ok("Chats deleted");
    }

    JsonObject deleteMessage(Req r, boolean forEveryone) {
        int id = r.i("message_id");
        for (Chat c : chats.values())
            for (Msg m : c.msgs)
                if (m.id == id && (c.first == r.me.id || c.second == r.me.id)) {
                    if (!forEveryone) m.hiddenFor.add(r.me.id);
                    else if (m.sender != r.me.id) throw new Err(403, "You can only delete your own messages.");
                    else c.msgs.remove(m);
                    return ok("Message deleted");
                }
        throw new Err(404, "Message not found");
    }

    JsonObject endChat(Req r, int id) {
        Chat c = myChat(r, id);
        c.ended = true;
        c.updated = now();
        dbPut(List.of(String.valueOf(id)), obj("is_ended", "1"));
        return ok("Chat ended");
    }

    JsonObject friendList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        friendships.forEach((k, v) -> {
            String[] ab = k.split(":");
            int a = Integer.parseInt(ab[0]), b = Integer.parseInt(ab[1]), other = a == r.me.id ? b : a;
            if (a != r.me.id && b != r.me.id || users.get(other).deleted) return;
            Chat c = openChat(r.me.id, other);
            JsonObject friend = userJson(users.get(other), r);
            list.add(obj("id", (int) v[0], "user_id", r.me.id, "friend_id", other, "chat_id", c == null ? 0 : c.id, "is_accepted", 1,
                    "friend_obj", friend, "user", friend, "created_at", iso(v[1]), "updated_at", iso(users.get(other).lastSeen), "deleted_at", null));
        });
        return ok("", "data", page(r, list, Math.max(1, r.i("page")), 1));
    }

    JsonObject unfriend(Req r) {
        int other = user(r.i("friend_id")).id;
        if (friendships.remove(Math.min(other, r.me.id) + ":" + Math.max(other, r.me.id)) == null) throw new Err(422, "You are not friends.");
        return ok("Friend removed");
    }

    JsonObject block(Req r) {
        U other = user(r.i("user_id"));
        if (other.id == r.me.id) throw new Err(422, "You can't block yourself.");
        blocks.putIfAbsent(r.me.id + ":" + other.id, now());
        return ok("User blocked");
    }

    JsonObject blockList(Req r) {
        List<JsonObject> list = blocks.keySet().stream().filter(k -> k.startsWith(r.me.id + ":"))
                .map(k -> users.get(Integer.parseInt(k.split(":")[1]))).filter(u -> !u.deleted).map(u -> userJson(u, r)).collect(Collectors.toList());
        return ok("", "data", page(r, list, Math.max(1, r.i("page")), 1));
    }

    JsonObject report(Req r, String kind, int id) {
        reports.add(record(r, "reason"));
        reports.get(reports.size() - 1).addProperty(kind + "_id", id);
        return ok("Report sent");
    }

    // ---------------------------------------------------------------- stories

    boolean live(Story s) { return s.created + cfg("story_hours") * 3_600_000L > now() && !users.get(s.user).deleted; }

    Story story(int id) {
        Story s = stories.get(id);
        if (s == null || !live(s)) throw new Err(404, "Story not found");
        return s;
    }

    Story ownStory(Req r) {
        Story s = story(r.i("story_id"));
        if (s.user != r.me.id) throw new Err(403, "This story is not yours.");
        return s;
    }

    JsonObject storyJson(Story s, Req r) {
        JsonArray comments = new JsonArray();
        s.comments.forEach(c -> comments.add(obj("id", c.id, "comment", c.text, "story_id", c.story, "user_id", c.user,
                "user", userJson(users.get(c.user), r), "created_at", iso(c.created), "updated_at", iso(c.created))));
        return obj("id", s.id, "user_id", s.user, "file", s.file, "video", url(r, s.file), "description", s.text,
                "is_like", s.likes.contains(r.me.id) ? 1 : 0, "likes", s.likes.size(), "comments", comments,
                "created_at", iso(s.created), "updated_at", iso(s.created), "expire_at", iso(s.created + cfg("story_hours") * 3_600_000L));
    }

    JsonObject storyList(Req r) {
        Map<Integer, List<Story>> byUser = new LinkedHashMap<>();
        stories.values().stream().filter(s -> live(s) && !blocked(s.user, r.me.id)).sorted(Comparator.comparingLong((Story s) -> -s.created))
                .forEach(s -> byUser.computeIfAbsent(s.user, k -> new ArrayList<>()).add(0, s));
        List<JsonObject> mine = new ArrayList<>(), rest = new ArrayList<>();
        byUser.forEach((id, list) -> {
            JsonObject u = userJson(users.get(id), r);
            u.add("stories", arr(list.stream().map(s -> storyJson(s, r)).collect(Collectors.toList())));
            (id == r.me.id || friends(id, r.me.id) ? mine : rest).add(u);
        });
        int page = Math.max(0, r.i("page"));
        return ok("", "data", page(r, mine, page, 0), "post", page(r, rest, page, 0));
    }

    JsonObject addStory(Req r) {
        if (!subscribed(r.me) || !"user".equals(r.me.type)) throw new Err(422, "Subscribe to a plan to add stories.");
        Upload f = r.files.get("video");
        if (f == null) throw new Err(422, "The video field is required.");
        Story s = new Story();
        s.id = ++seq;
        s.user = r.me.id;
        s.file = save(f);
        s.text = r.s("text");
        s.created = now();
        stories.put(s.id, s);
        return ok("Story added");
    }

    JsonObject toggleLike(Req r) {
        Story s = story(r.i("story_id"));
        if (!s.likes.remove(r.me.id)) s.likes.add(r.me.id);
        return ok(s.likes.contains(r.me.id) ? "Liked" : "Unliked");
    }

    JsonObject addComment(Req r) {
        if (!"user".equals(r.me.type)) throw new Err(422, "Guests can't comment.");
        Story s = story(r.i("story_id"));
        Cm c = new Cm();
        c.id = ++seq;
        c.story = s.id;
        c.user = r.me.id;
        c.text = r.need("comment");
        c.created = now();
        s.comments.add(c);
        return ok("Comment added");
    }

    JsonObject deleteComment(Req r) {
        int id = r.i("comment_id");
        for (Story s : stories.values())
            for (Cm c : s.comments)
                if (c.id == id) {
                    if (c.user != r.me.id && s.user != r.me.id) throw new Err(403, "You can't delete this comment.");
                    s.comments.remove(c);
                    return ok("Comment deleted");
                }
        throw new Err(404, "Comment not found");
    }

    // ---------------------------------------------------------------- tickets

    JsonObject storeTicket(Req r) {
        r.need("title");
        r.need("description");
        JsonObject t = record(r, "type", "title", "description", "email");
        t.addProperty("status", "pending");
        t.add("replies", new JsonArray());
        tickets.add(t);
        return ok("Ticket sent");
    }

    JsonObject ticketList(Req r) {
        boolean box = "box".equals(r.s("ticket_type")); // box: tickets that got a reply; sent: all the caller's tickets
        List<JsonObject> list = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i);
            if (t.get("user_id").getAsInt() == r.me.id && (!box || t.getAsJsonArray("replies").size() > 0)) list.add(t);
        }
        JsonObject page = page(r, list, Math.max(1, r.i("page")), 1);
        return ok("", "dats", page, "data", page);
    }

    // ---------------------------------------------------------------- diamonds, stars, subscriptions

    JsonObject find(String table, int id) {
        for (JsonElement e : ref.getAsJsonArray(table)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Err(422, "The selected " + table + " item is invalid.");
    }

    String paymentToken(Req r) {
        String t = r.s("transaction_id");
        if (t == null || t.isBlank()) throw new Err(422, "The transaction id field is required.");
        return t;
    }

    JsonObject plans(Req r) {
        Sub s = subs.get(r.me.id);
        JsonObject last = s == null ? null : obj("id", s.id, "plan", s.plan, "subscription_plan_id", s.plan.get("id"),
                "paid", s.plan.get("price"), "paid_at", iso(s.paidAt), "paid_from", s.paidBy, "transaction_id", s.txn,
                "finish_at", iso(s.finish), "created_at", iso(s.paidAt), "updated_at", iso(s.paidAt), "user_id", r.me.id);
        JsonObject lastData = obj("finish_at", s == null ? "" : iso(s.finish), "is_finished", s != null && s.finish <= now() ? 1 : 0,
                "is_subscribed", subscribed(r.me) ? 1 : 0);
        return ok("", "data", obj("plans", ref.get("plans"), "products", ref.get("products"), "stars", ref.get("stars"),
                "diamonds", String.valueOf((long) r.me.diamonds), "last_supscription", last, "last_supscription_data", lastData));
    }

    JsonObject buyStars(Req r) {
        JsonObject star = find("stars", r.i("star_price_id"));
        int cost = star.get("diamonds").getAsInt();
        if (r.me.diamonds < cost) throw new Err(422, "You don't have enough diamonds.");
        r.me.diamonds -= cost;
        r.me.starUntil = Math.max(now(), r.me.starUntil) + (long) (star.get("hours").getAsDouble() * 3_600_000L);
        return ok("You are a star now");
    }

    JsonObject buyDiamonds(Req r) {
        JsonObject product = find("products", r.i("product_id"));
        paymentToken(r);
        r.me.diamonds += product.get("number").getAsInt();
        return ok("Diamonds added");
    }

    JsonObject subscribe(Req r) {
        JsonObject plan = find("plans", r.i("supscription_plan_id"));
        Sub s = new Sub();
        s.id = ++seq;
        s.plan = plan;
        s.txn = paymentToken(r);
        s.paidBy = r.s("paid_by");
        s.paidAt = now();
        s.finish = Math.max(now(), subscribed(r.me) ? subs.get(r.me.id).finish : 0) + plan.get("days").getAsLong() * 86_400_000L;
        subs.put(r.me.id, s);
        r.me.diamonds += plan.get("diamonds").getAsInt();
        return ok("Subscribed successfully");
    }

    // ---------------------------------------------------------------- Firebase Realtime Database tree

    JsonElement dbGet(List<String> path) {
        JsonElement e = db;
        for (String k : path) {
            e = e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
            if (e == null) return JsonNull.INSTANCE;
        }
        return e;
    }

    void dbPut(List<String> path, JsonElement value) {
        if (path.isEmpty()) {
            db = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            return;
        }
        JsonObject o = db;
        for (String k : path.subList(0, path.size() - 1)) {
            if (!(o.get(k) instanceof JsonObject)) o.add(k, new JsonObject());
            o = o.getAsJsonObject(k);
        }
        // An empty object is kept as a node, and parents left empty by a removal stay, unlike the
        // Realtime Database, which stores no empty nodes.
        if (value.isJsonNull()) o.remove(path.get(path.size() - 1));
        else o.add(path.get(path.size() - 1), value);
    }

    // ---------------------------------------------------------------- Pusher

    /** Pusher protocol over websocket: connection_established, subscribe, ping, and events the backend triggers. */
    static final class Pusher extends WebSocketServer {
        final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();
        final CountDownLatch started = new CountDownLatch(1);

        Pusher(int port) {
            super(new InetSocketAddress(port));
            setReuseAddr(true);
        }

        static String event(String event, String channel, String data) {
            JsonObject o = obj("event", event, "data", data);
            if (channel != null) o.addProperty("channel", channel);
            return o.toString();
        }

        /**
         * The handshake is not read, so any path and app key connect, unlike Pusher, which takes
         * the key from the /app/<key> path and rejects unknown ones.
         */
        @Override public void onOpen(WebSocket c, ClientHandshake h) {
            channels.put(c, ConcurrentHashMap.newKeySet());
            c.send(event("pusher:connection_established", null, obj("socket_id", RND.nextInt(1_000_000) + "." + RND.nextInt(1_000_000), "activity_timeout", 120).toString()));
        }

        @Override public void onMessage(WebSocket c, String message) {
            JsonObject o = JsonParser.parseString(message).getAsJsonObject();
            String event = o.get("event").getAsString();
            JsonElement d = o.get("data");
            if (d != null && d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
            String channel = d != null && d.isJsonObject() && d.getAsJsonObject().has("channel") ? d.getAsJsonObject().get("channel").getAsString() : null;
            switch (event) {
                case "pusher:ping" -> c.send(event("pusher:pong", null, "{}"));
                case "pusher:subscribe" -> {
                    // Any channel is joined without a check, unlike Pusher, which needs an auth
                    // signature for private- and presence- channels.
                    channels.get(c).add(channel);
                    c.send(event("pusher_internal:subscription_succeeded", channel, "{}"));
                }
                case "pusher:unsubscribe" -> channels.get(c).remove(channel);
                // Every other event is dropped, so client- events are never passed on to other
                // subscribers, as Pusher does on private and presence channels when client events
                // are enabled.
                default -> { }
            }
        }

        void trigger(String channel, String event, String data) {
            channels.forEach((c, subscribed) -> { if (subscribed.contains(channel) && c.isOpen()) c.send(event(event, channel, data)); });
            System.out.println("PUSHER " + channel + " " + event + " " + data);
        }

        @Override public void onClose(WebSocket c, int code, String reason, boolean remote) { channels.remove(c); }

        @Override public void onError(WebSocket c, Exception e) { e.printStackTrace(); }

        @Override public void onStart() { started.countDown(); }
    }
}
