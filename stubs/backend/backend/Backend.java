// Stands in for the app's PHP back end: an in-memory HTTP server on 127.0.0.1, seeded from stubs/backend/seed.json.
// Seed logins: 9876543210 or asha@example.com / secret1; 9123456780 or ravi@example.com / secret2;
// 9988776655 or meera@example.com / secret3 (has bought nothing).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RND = new Random();
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final Map<String, H> ROUTES = new HashMap<>();
    private static final Map<String, Boolean> LISTS = new HashMap<>();
    private static HttpServer server;
    private static String base;
    private static int seq;
    private static Map<String, List<JsonObject>> db;
    private static Map<String, Sess> sessions;
    private static Map<String, String> otps;
    private static Map<String, byte[]> files;
    private static Map<String, Integer> failing;

    interface H { JsonElement handle(Req r); }

    static final class Req {
        final Map<String, String> f = new HashMap<>();
        byte[] file;
        String fileName = "", fileType = "";
        String f(String k) { return f.getOrDefault(k, "").trim(); }
    }

    private static final class Sess {
        final String acc, dev, kind;
        boolean verified;
        Sess(String acc, String dev, String kind) { this.acc = acc; this.dev = dev; this.kind = kind; }
    }

    private static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    private Backend() { }

    public static synchronized String start() {
        try {
            if (server != null) server.stop(0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", Backend::handle);
        server.start();
        System.setProperty("backend.url", base);
        return base;
    }

    public static synchronized String lastOtp(String mobile) {
        return otps == null ? null : otps.get(mobile);
    }

    /** The push token that the account's last login sent. */
    public static synchronized String pushToken(String mobile) {
        return s(account(mobile), "push_token");
    }

    /** The app's store page (store.html), showing its "Current Version". */
    public static synchronized void storeVersion(String version) {
        files.put("store.html", ("<html><body><div><span>Current Version</span><span>" + version + "</span></div></body></html>").getBytes(UTF_8));
    }

    /** Makes the endpoint answer with that HTTP error status and no JSON, as a failing server does; 0 ends it. */
    public static synchronized void fail(String endpoint, int code) {
        if (code == 0) failing.remove(endpoint);
        else failing.put(endpoint, code);
    }

    public static synchronized String enquiries() {
        return GSON.toJson(t("enquiries"));
    }

    private static void load() throws IOException {
        String text;
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            text = in != null ? new String(in.readAllBytes(), UTF_8)
                    : Files.readString(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        }
        JsonObject seed = GSON.fromJson(text, JsonObject.class);
        db = new HashMap<>();
        sessions = new HashMap<>();
        otps = new HashMap<>();
        files = new HashMap<>();
        failing = new HashMap<>();
        seq = 900;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) t(e.getKey()).add(x.getAsJsonObject());
        }
        seed.getAsJsonObject("pages").entrySet().forEach(e -> files.put(e.getKey(), e.getValue().getAsString().getBytes(UTF_8)));
        Media.pictures(seed, files);
        storeVersion(s(seed, "store_version"));
        for (JsonObject c : t("courses")) owner(c, s(c, "id"));
        for (JsonObject l : t("liveclasses")) {
            owner(l, s(l, "course"));
            for (JsonElement n : l.getAsJsonArray("notes")) files.put(s(n, "file"), Media.pdf(s(n, "nots_title"), s(n, "notes_description")));
        }
        byte[] wav = Media.wav(), aac = Media.aac();
        for (JsonObject v : videos()) {
            for (String q : new String[]{"360", "720"}) files.put("media/" + s(v, "video_url") + "-" + q + ".mp4", wav);
            if (liveContent(v)) {
                files.put("hls/" + s(v, "video_url") + ".m3u8", Media.playlist(s(v, "video_url") + "-0.aac"));
                files.put("hls/" + s(v, "video_url") + "-0.aac", aac);
            }
        }
    }

    private static void owner(JsonObject holder, String course) {
        for (JsonElement v : holder.getAsJsonArray("videos")) v.getAsJsonObject().addProperty("course", course);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath().substring(1);
        byte[] in = ex.getRequestBody().readAllBytes();
        String type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        String endpoint = p.startsWith("APIs/") ? p.substring(5).split("/")[0] : null;
        synchronized (Backend.class) {
            if (failing.containsKey(endpoint)) {
                code = failing.get(endpoint);
                out = "Server error".getBytes(UTF_8);
                type = "text/plain";
            } else if (endpoint != null) {
                out = api(endpoint, in, ex.getRequestHeaders().getFirst("Content-Type"));
            } else if (p.startsWith("youtube/")) {
                JsonElement y = youtube(p.substring(8));
                code = y == null ? 404 : 200;
                out = GSON.toJson(y == null ? no("Video unavailable") : y).getBytes(UTF_8);
            } else if (files.containsKey(p)) {
                out = files.get(p);
                type = Media.type(p);
            } else {
                code = 404;
                out = "Not found".getBytes(UTF_8);
                type = "text/plain";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] api(String name, byte[] body, String ct) {
        H h = ROUTES.get(name);
        JsonElement res;
        if (h == null) {
            res = no("Unknown endpoint " + name);
        } else {
            Req r = new Req();
            if (ct != null && ct.startsWith("multipart/")) Media.multipart(body, ct, r);
            else for (String kv : new String(body, UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            try {
                res = h.handle(r);
            } catch (RuntimeException e) {
                String m = e instanceof Fail ? e.getMessage() : "Server error: " + e;
                JsonObject o = no(m);
                if (name.equals("coinslist")) put(o, o("amount", "0", "list", arr(no(m))));
                res = LISTS.get(name) ? arr(o) : o;
            }
        }
        return GSON.toJson(res).getBytes(UTF_8);
    }

    private static void on(String name, boolean list, H h) {
        ROUTES.put(name, h);
        LISTS.put(name, list);
    }

    static {
        // accounts, sessions and OTPs
        on("user_login", false, r -> login(r, false));
        on("user_loginNew", false, r -> login(r, true));
        on("user_reg", false, Backend::register);
        on("SendOtp", false, r -> {
            JsonObject a = find("accounts", "mobile", r.f("mobile"));
            if (a == null) throw new Fail("This mobile number is not registered");
            if (bool(a, "verified")) throw new Fail("This mobile number is already verified");
            sendOtp(r.f("mobile"));
            return yes("OTP sent again");
        });
        on("resendOtp", false, r -> {
            sendOtp(s(acc(pending(r).acc), "mobile"));
            return yes("OTP sent again");
        });
        on("otpVerfiy", false, r -> {
            Sess s = pending(r);
            JsonObject a = acc(s.acc);
            if (!r.f("otp").equals(otps.get(s(a, "mobile")))) throw new Fail("Invalid OTP");
            if (s.kind.equals("reset")) {
                s.verified = true;
                return yes("OTP verified, set your new password");
            }
            a.addProperty("verified", true);
            sessions.remove(r.f("auth_token"));
            return yes("Mobile number verified, please log in");
        });
        on("regotpverifiy", false, r -> {
            JsonObject a = find("accounts", "mobile", r.f("mobile"));
            if (a == null || !r.f("otp").equals(otps.get(r.f("mobile")))) throw new Fail("Invalid OTP");
            a.addProperty("verified", true);
            sessions.values().removeIf(x -> x.kind.equals("reg") && x.acc.equals(s(a, "id")));
            return yes("Mobile number verified, please log in");
        });
        on("forgotPassword", false, r -> {
            JsonObject a = account(r.f("email_mobile"));
            if (a == null || !bool(a, "verified")) throw new Fail("No account found for " + r.f("email_mobile"));
            sendOtp(s(a, "mobile"));
            return put(yes("OTP sent to your registered mobile number"), o("auth_token", token(s(a, "id"), "", "reset")));
        });
        on("NewPassword", false, r -> {
            Sess s = pending(r);
            if (!s.kind.equals("reset") || !s.verified) throw new Fail("Verify the OTP first");
            if (r.f("new_password").isEmpty()) throw new Fail("Enter a new password");
            acc(s.acc).addProperty("password", r.f("new_password").toLowerCase());
            sessions.values().removeIf(x -> x.acc.equals(s.acc));
            return yes("Password changed, please log in");
        });
        on("changePassword", false, r -> {
            JsonObject a = user(r);
            if (!r.f("old_pass").equalsIgnoreCase(s(a, "password"))) throw new Fail("Old password is incorrect");
            if (r.f("new_pass").isEmpty()) throw new Fail("Enter a new password");
            a.addProperty("password", r.f("new_pass").toLowerCase());
            return yes("Password changed");
        });
        on("status_check", false, r -> {
            Sess s = sessions.get(r.f("auth_token"));
            if (s == null || !s.kind.equals("login")) throw new Fail("Your session has ended, please log in again");
            if (!s.dev.equals(r.f("mob_id"))) throw new Fail("This account is in use on another device");
            return yes("");
        });
        on("logout", false, r -> {
            user(r);
            sessions.remove(r.f("auth_token"));
            return yes("Logged out");
        });
        on("profile", false, r -> put(yes(""), profileOf(user(r))));
        on("updateprofile", false, r -> {
            JsonObject a = user(r);
            String email = r.f("email");
            if (r.f("name").isEmpty()) throw new Fail("Name is required");
            if (!email.matches(EMAIL)) throw new Fail("Enter a valid e-mail");
            JsonObject other = account(email);
            if (other != null && other != a) throw new Fail("This e-mail is already in use");
            put(a, o("name", r.f("name"), "email", email, "state", r.f("state"), "city", r.f("city")));
            return yes("Profile updated");
        });
        on("Imageuploadserver", false, r -> {
            JsonObject a = user(r);
            a.addProperty("image", store(r));
            return put(yes("Profile picture updated"), o("image", url(s(a, "image"))));
        });

        // courses, payments and purchases
        on("bannerlist", true, r -> {
            user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : t("banners")) l.add(o("banner_url", url(s(b, "image"))));
            return list(l, "No banners");
        });
        on("courselist", true, r -> {
            user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : t("courses"))
                if (s(c, "category").equals(r.f("id"))) l.add(o("id", s(c, "id"), "name", s(c, "name"), "image", url(s(c, "image"))));
            return list(l, "No courses in this category");
        });
        on("batch_details", false, Backend::batch);
        on("paymnetDetails", false, r -> {
            user(r);
            JsonObject c = course(r.f("an_subsject_id"));
            return put(yes(""), o("name", s(c, "name"), "amount", s(c, "total_price"), "discount", "0", "total_price", s(c, "total_price")));
        });
        on("GetOrderId", false, r -> {
            String amount = r.f("amount");
            if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) throw new Fail("Invalid amount");
            return put(yes(""), o("order_id", "order_" + next(), "amount", amount));
        });
        on("InsertPaymnetDetails", false, r -> {
            JsonObject a = user(r), c = course(r.f("an_subsubject_id"));
            if (r.f("payment_id").isEmpty()) throw new Fail("Payment id is missing");
            if (!bought(a, s(c, "id"))) t("purchases").add(o("account", s(a, "id"), "course", s(c, "id"), "payment_id", r.f("payment_id"),
                    "date", LocalDate.now().toString(), "valid_to", LocalDate.now().plusYears(1).toString(), "actual_amount", s(c, "actual_price"),
                    "discount", s(c, "price_off"), "amount", s(c, "total_price"), "coins_amount", "0"));
            return yes("Payment successful");
        });
        on("InsertCanRejPaymnetDetails", false, r -> {
            t("failed_payments").add(o("account", s(user(r), "id"), "payment_id", r.f("payment_id"), "liv_classId", r.f("liv_classId"), "date", now()));
            return yes("Payment failed");
        });
        on("purchasedlist", true, r -> {
            JsonObject a = user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : mine("purchases", a))
                l.add(put(o("subject_name", s(find("courses", "id", s(p, "course")), "name")), pick(p, "valid_to", "actual_amount", "discount", "amount", "coins_amount")));
            return list(l, "No purchases yet");
        });
        on("coinslist", false, r -> {
            JsonObject a = user(r);
            int balance = 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine("coins", a)) {
                balance += (s(c, "statsu").equals("Credited") ? 1 : -1) * Integer.parseInt(s(c, "amount"));
                l.add(pick(c, "Subject_name", "time", "statsu", "amount"));
            }
            return put(yes(""), o("amount", String.valueOf(balance), "list", list(l, "No coins yet")));
        });

        // live classes, videos, notes and chat
        on("myPaymentUser", true, Backend::liveHub);
        on("StudLiveclass", true, Backend::liveHub);
        on("live_classlist", true, r -> liveHub(r).get(0).getAsJsonObject().get("demoliveclass"));
        on("myCourseUser", true, r -> liveHub(r).get(0).getAsJsonObject().get("liveclass"));
        on("live_Democlass", true, Backend::demo);
        on("live_classUser", true, Backend::demo);
        on("Mycourselist", true, r -> {
            JsonObject a = user(r), l = live(r.f("live_class_id"));
            boolean paid = bought(a, s(l, "course"));
            String why = "Buy this batch to open it";
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement n : l.getAsJsonArray("notes")) notes.add(noteRow(n));
            JsonObject h = paid ? yes("") : no(why);
            h.add("mynotes", paid ? list(notes, "No notes yet") : arr(no(why)));
            h.add("myvideo", paid ? list(videoRows(l, a), "No videos yet") : arr(no(why)));
            return arr(h);
        });
        on("My_classVideos", true, r -> {
            JsonObject a = user(r), l = live(r.f("live_class_id"));
            if (!bought(a, s(l, "course"))) throw new Fail("Buy this batch to open it");
            return list(videoRows(l, a), "No videos yet");
        });
        on("InsertMessageList", true, r -> {
            user(r);
            String vid = video("id", r.f("live_class_video_id"));
            JsonArray out = arr(yes(""));
            for (JsonObject m : t("chat")) {
                if (!s(m, "video").equals(vid)) continue;
                JsonObject from = acc(s(m, "account"));
                out.add(o("key", s(from, "mobile"), "sender", s(from, "name"), "message", s(m, "message"),
                        "created_on", s(m, "created_on"), "updated_on", s(m, "created_on")));
            }
            return out;
        });
        on("InsertMessage", false, r -> {
            JsonObject a = user(r);
            String vid = video("id", r.f("live_class_video_id"));
            if (r.f("messsage").isEmpty()) throw new Fail("Type a message");
            t("chat").add(o("video", vid, "account", s(a, "id"), "message", r.f("messsage"), "created_on", now()));
            return yes("Message sent");
        });

        // banners' comments, doubts, notices, notifications, enquiries
        on("promoBannercommentlist", true, r -> {
            user(r);
            String b = banner(r.f("tbl_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : t("comments")) {
                if (!s(c, "banner_id").equals(b) || !s(c, "parent_id").isEmpty()) continue;
                JsonArray subs = new JsonArray();
                for (JsonObject x : t("comments"))
                    if (s(x, "parent_id").equals(s(c, "id"))) subs.add(put(author(x), o("sub_omment", s(x, "comment"), "created_at", s(x, "created_at"))));
                l.add(put(author(c), o("id", s(c, "id"), "banner_id", b, "comment", s(c, "comment"), "created_at", s(c, "created_at"), "sub_omment", subs)));
            }
            return list(l, "No comments yet");
        });
        on("promoBannerComment", true, r -> {
            JsonObject a = user(r);
            String b = banner(r.f("banner_id")), parent = r.f("parent_id");
            if (r.f("comment").isEmpty()) throw new Fail("Write a comment");
            JsonObject pc = find("comments", "id", parent);
            if (!parent.isEmpty() && (pc == null || !s(pc, "banner_id").equals(b) || !s(pc, "parent_id").isEmpty()))
                throw new Fail("Comment not found");
            t("comments").add(o("id", next(), "banner_id", b, "account", s(a, "id"), "comment", r.f("comment"), "created_at", now(), "parent_id", parent));
            return arr(yes(parent.isEmpty() ? "Comment posted" : "Reply posted"));
        });
        on("myDautsSubj", true, r -> {
            user(r);
            List<JsonObject> l = new ArrayList<>(Collections.singletonList(o("id", "0", "subject_name", "All")));
            for (JsonObject x : t("doubt_subjects")) l.add(pick(x, "id", "subject_name"));
            return list(l, "No subjects");
        });
        on("myDautsList", true, r -> {
            JsonObject a = user(r);
            String sub = r.f("an_doubt_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : mine("doubts", a))
                if (sub.equals("0") || s(d, "subject").equals(sub))
                    l.add(0, put(pick(d, "id", "message", "qus_status", "qus_coment_count", "create_date"),
                            o("user_name", s(a, "name"), "qus_no", "Q" + s(d, "id"), "qus_img", url(s(d, "qus_img")))));
            return list(l, "No doubts yet");
        });
        on("myDoubtMsg", false, r -> {
            JsonObject a = user(r);
            if (find("doubt_subjects", "id", r.f("an_live_class_id")) == null) throw new Fail("Choose a subject first");
            if (r.f("doubt_qus_msg").isEmpty() && r.file == null) throw new Fail("Write your question");
            t("doubts").add(o("id", next(), "subject", r.f("an_live_class_id"), "account", s(a, "id"), "message", r.f("doubt_qus_msg"),
                    "qus_status", "pending", "qus_coment_count", "0", "create_date", LocalDate.now().toString(), "qus_img", r.file == null ? "" : store(r)));
            return yes("Doubt submitted");
        });
        on("noticelist", true, r -> {
            user(r);
            return list(t("notices"), "No notices");
        });
        on("notificationlist", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : mine("notifications", user(r))) l.add(pick(n, "id", "title", "body", "dates"));
            return list(l, "No notifications");
        });
        on("notificationDelete", false, r -> {
            String me = s(user(r), "id");
            if (!t("notifications").removeIf(n -> s(n, "account").equals(me) && s(n, "id").equals(r.f("id"))))
                throw new Fail("Notification not found");
            return yes("Notification deleted");
        });
        on("InsertEnquiry", false, r -> {
            JsonObject a = user(r);
            if (r.f("name").isEmpty() || r.f("mobile").isEmpty()) throw new Fail("Name and mobile number are required");
            JsonObject e = o("id", next(), "account", s(a, "id"), "image", "");
            r.f.forEach((k, v) -> { if (!k.equals("auth_token")) e.addProperty(k, v.trim()); });
            t("enquiries").add(e);
            return put(yes("Enquiry submitted"), o("last_id", s(e, "id")));
        });
        on("ImageuploadEnquiry", false, r -> {
            JsonObject e = find("enquiries", "id", r.f("last_id"));
            if (e == null) throw new Fail("Unknown enquiry");
            e.addProperty("image", store(r));
            return put(yes("Picture attached"), o("image", url(s(e, "image"))));
        });
    }

    private static JsonElement login(Req r, boolean force) {
        JsonObject a = account(r.f("mobile"));
        if (a == null) return code(404, "No account is registered with this mobile number or e-mail");
        if (!r.f("password").equalsIgnoreCase(s(a, "password"))) return code(403, "Wrong password");
        if (!bool(a, "verified")) return code(403, "Please verify your mobile number first");
        String id = s(a, "id"), dev = r.f("mobile_check");
        if (!force && sessions.values().stream().anyMatch(x -> x.kind.equals("login") && x.acc.equals(id) && !x.dev.equals(dev)))
            return code(401, "This account is logged in on another device. Log out there and continue here?");
        sessions.values().removeIf(x -> x.kind.equals("login") && x.acc.equals(id));
        a.addProperty("push_token", r.f("token"));
        return put(put(yes("Login successful"), o("auth_token", token(id, dev, "login"))), profileOf(a));
    }

    private static JsonElement register(Req r) {
        String mobile = r.f("mobile"), email = r.f("email");
        if (r.f("name").isEmpty()) throw new Fail("Name is required");
        if (!mobile.matches("\\d{10}")) throw new Fail("Enter a valid 10-digit mobile number");
        if (!email.matches(EMAIL)) throw new Fail("Enter a valid e-mail");
        if (r.f("password").isEmpty()) throw new Fail("Password is required");
        if (t("accounts").stream().anyMatch(a -> bool(a, "verified") && (s(a, "mobile").equals(mobile) || s(a, "email").equalsIgnoreCase(email))))
            throw new Fail("This mobile number or e-mail is already registered");
        t("accounts").removeIf(a -> s(a, "mobile").equals(mobile) || s(a, "email").equalsIgnoreCase(email));
        sessions.values().removeIf(x -> acc(x.acc) == null);
        JsonObject a = o("id", next(), "name", r.f("name"), "email", email, "mobile", mobile, "password", r.f("password").toLowerCase(),
                "state", r.f("state"), "city", r.f("city"), "image", "", "verified", false);
        t("accounts").add(a);
        sendOtp(mobile);
        return put(yes("OTP sent to your mobile number"), o("auth_token", token(s(a, "id"), r.f("mobile_check"), "reg")));
    }

    private static JsonElement batch(Req r) {
        JsonObject a = user(r), c = course(r.f("id"));
        JsonObject ov = pick(c, "id", "name", "description", "teacher", "batch_timing", "batch_duration", "actual_price", "price_off", "total_price");
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement v : c.getAsJsonArray("videos"))
            if (s(v, "live_class").matches("[03]")) free.add(pick(v.getAsJsonObject(), "id", "video_url", "video_title"));
        put(ov, o("image", url(s(c, "image")), "live_class_for_user", bought(a, s(c, "id")) ? 1 : 0, "free_video", list(free, "No free videos")));
        JsonArray students = new JsonArray();
        for (JsonElement n : c.getAsJsonArray("students")) students.add(o("name", n.getAsString()));
        for (JsonObject p : t("purchases"))
            if (s(p, "course").equals(s(c, "id"))) students.add(o("name", s(acc(s(p, "account")), "name")));
        return put(yes(""), o("overview", arr(ov), "content", list(videoRows(c, a), "No videos yet"), "student", students,
                "announcement", c.get("announcement").deepCopy()));
    }

    private static JsonArray liveHub(Req r) {
        JsonObject a = user(r);
        List<JsonObject> promos = new ArrayList<>(), all = new ArrayList<>(), own = new ArrayList<>();
        for (JsonObject b : t("promobanners")) {
            long n = t("comments").stream().filter(c -> s(c, "banner_id").equals(s(b, "id"))).count();
            promos.add(put(pick(b, "id", "description"), o("comment_count", String.valueOf(n))));
        }
        for (JsonObject l : t("liveclasses")) {
            JsonObject row = put(pick(l, "id", "subject_name", "teacher_name", "live_class"), o("profile_pic", url(s(l, "profile_pic"))));
            all.add(row);
            if (bought(a, s(l, "course"))) own.add(row);
        }
        return arr(put(yes(""), o("live_class_for_user", own.isEmpty() ? "0" : "1", "promobanner", list(promos, "No offers"),
                "demoliveclass", list(all, "No live classes"), "liveclass", list(own, "You have not bought a live class yet"))));
    }

    private static JsonElement demo(Req r) {
        JsonObject a = user(r), l = live(r.f("live_classid"));
        boolean paid = bought(a, s(l, "course"));
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement n : l.getAsJsonArray("notes")) if (n.getAsJsonObject().get("free").getAsBoolean()) notes.add(noteRow(n));
        JsonObject amount = o("an_subsubject_id", s(l, "course"), "batch_timing", s(l, "batch_timing"), "total_price", s(course(s(l, "course")), "total_price"),
                "payment_active", paid ? "0" : s(l, "payment_active"), "payment_active_message", paid ? "You already own this batch" : s(l, "payment_active_message"));
        return arr(put(yes(""), o("amountlist", arr(amount), "demolivevideo", list(videoRows(l, a), "No videos yet"), "demolivenotes", list(notes, "No notes yet"))));
    }

    private static JsonObject youtube(String id) {
        for (JsonObject v : videos())
            if (s(v, "video_url").equals(id)) {
                JsonArray streams = new JsonArray();
                for (String q : new String[]{"360", "720"}) streams.add(o("url", base + "media/" + id + "-" + q + ".mp4", "quality", q + "p"));
                return o("title", s(v, "video_title"), "hls", liveContent(v) ? base + "hls/" + id + ".m3u8" : "", "streams", streams);
            }
        return null;
    }

    // ---- helpers ----

    /** A live class's video ("live_class" 1 or 2) is live content, streamed over HLS. */
    private static boolean liveContent(JsonObject video) {
        return s(video, "live_class").matches("[12]");
    }

    private static JsonObject user(Req r) {
        Sess s = sessions.get(r.f("auth_token"));
        if (s == null || !s.kind.equals("login")) throw new Fail("Session expired, please log in again");
        return acc(s.acc);
    }

    private static Sess pending(Req r) {
        Sess s = sessions.get(r.f("auth_token"));
        if (s == null || s.kind.equals("login")) throw new Fail("This request has expired, please start again");
        return s;
    }

    private static String token(String acc, String dev, String kind) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, new Sess(acc, dev, kind));
        return t;
    }

    private static void sendOtp(String mobile) {
        String code;
        do code = String.format("%04d", RND.nextInt(10000)); while (code.equals(otps.get(mobile)));
        otps.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
    }

    private static JsonObject account(String mobileOrEmail) {
        for (JsonObject a : t("accounts"))
            if (!mobileOrEmail.isEmpty() && (s(a, "mobile").equals(mobileOrEmail) || s(a, "email").equalsIgnoreCase(mobileOrEmail))) return a;
        return null;
    }

    private static JsonObject profileOf(JsonObject a) {
        return put(pick(a, "name", "email", "mobile", "state", "city"), o("image", url(s(a, "image"))));
    }

    private static JsonObject author(JsonObject row) {
        String name = s(acc(s(row, "account")), "name");
        StringBuilder sh = new StringBuilder();
        for (String w : name.trim().split("\\s+")) if (!w.isEmpty() && sh.length() < 2) sh.append(Character.toUpperCase(w.charAt(0)));
        return o("user_name", name, "user_nameshort", sh.toString());
    }

    private static List<JsonObject> videoRows(JsonObject holder, JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement v : holder.getAsJsonArray("videos"))
            l.add(put(pick(v.getAsJsonObject(), "id", "video_url", "video_title", "video_time", "live_class"),
                    o("paymnet_user", bought(a, s(v, "course")) ? "1" : "0")));
        return l;
    }

    private static JsonObject noteRow(JsonElement n) {
        return put(pick(n.getAsJsonObject(), "nots_title", "notes_description"), o("notes_url", url(s(n, "file"))));
    }

    private static List<JsonObject> videos() {
        List<JsonObject> l = new ArrayList<>();
        for (String table : new String[]{"courses", "liveclasses"})
            for (JsonObject h : t(table)) for (JsonElement v : h.getAsJsonArray("videos")) l.add(v.getAsJsonObject());
        return l;
    }

    private static String video(String key, String value) {
        for (JsonObject v : videos()) if (s(v, key).equals(value)) return s(v, "id");
        throw new Fail("Video not found");
    }

    private static boolean bought(JsonObject a, String course) {
        return mine("purchases", a).stream().anyMatch(p -> s(p, "course").equals(course));
    }

    private static JsonObject course(String id) {
        JsonObject c = find("courses", "id", id);
        if (c == null) throw new Fail("Course not found");
        return c;
    }

    private static JsonObject live(String id) {
        JsonObject l = find("liveclasses", "id", id);
        if (l == null) throw new Fail("Live class not found");
        return l;
    }

    private static String banner(String id) {
        if (find("promobanners", "id", id) == null) throw new Fail("Offer not found");
        return id;
    }

    private static String store(Req r) {
        if (r.file == null || r.file.length == 0) throw new Fail("No picture received");
        String n = r.fileName.toLowerCase(), ext = n.substring(n.lastIndexOf('.') + 1);
        if (!n.contains(".") || !ext.matches("[a-z0-9]{1,5}")) ext = r.fileType.endsWith("png") ? "png" : "jpg";
        String path = "uploads/" + next() + "." + ext;
        files.put(path, r.file);
        return path;
    }

    private static JsonObject acc(String id) {
        return find("accounts", "id", id);
    }

    private static List<JsonObject> mine(String table, JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : t(table)) if (s(x, "account").equals(s(a, "id"))) l.add(x);
        return l;
    }

    private static List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private static JsonObject find(String table, String key, String value) {
        for (JsonObject x : t(table)) if (s(x, key).equals(value)) return x;
        return null;
    }

    private static String s(JsonElement e, String key) {
        JsonElement v = e == null ? null : e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String url(String rel) {
        return rel.isEmpty() ? "" : base + rel;
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    private static JsonObject put(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
        return to;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement x : items) a.add(x);
        return a;
    }

    private static JsonArray list(List<JsonObject> rows, String empty) {
        if (rows.isEmpty()) return arr(no(empty));
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) a.add(put(a.size() == 0 && !x.has("message") ? yes("") : o("status", true), x));
        return a;
    }

    private static JsonObject yes(String m) {
        return o("status", true, "message", m);
    }

    private static JsonObject no(String m) {
        return o("status", false, "message", m);
    }

    private static JsonObject code(int c, String m) {
        return put(no(m), o("status_code", c));
    }
}
