/*
 * Stand-in for the app's back-end HTTP API: the user centre (accounts, SMS codes, organisations,
 * certification), the content, race and basic centres (home data, messages, templates, version
 * info, statistics, match applications) and the file upload service. Listens on 127.0.0.1 only,
 * answers plain JSON in the BaseResponse shape {code, msg/message, data, success} and keeps all
 * state in memory, seeded at start from a data file with what only the back office creates.
 * SMS codes are printed to stdout and kept instead of being sent.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Codes the app reacts to: missing token, stale token, cancelled account, wrong SMS code. */
    static final int NO_TOKEN = 6020104, STALE_TOKEN = 6020106, ACCOUNT_GONE = 1004010, BAD_CODE = 1004024,
            BAD_REQUEST = 1004001, NOT_FOUND = 1004004, OK = 200;

    final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();          // phone -> {code, type, millis}
    final Map<String, Long> verified = new HashMap<>();         // phone + "/" + type -> millis of a passed code check
    final Map<String, String> tokens = new HashMap<>();         // token -> accountId
    final Map<String, Integer> revoked = new HashMap<>();       // old token -> error code
    final Map<String, String> verifications = new HashMap<>();  // verificationToken -> phone
    final Map<String, String[]> sliders = new HashMap<>();      // nc_token -> {csessionid, sig, used}
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private int nextId = 100000;

    interface Route { Object run(Req r) throws Exception; }

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One request: JSON body fields, query and form fields, the first uploaded file. */
    static final class Req {
        String path, host, token;
        JsonObject body = new JsonObject();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String fileName, fileType;
        byte[] file;

        String s(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return params.get(k);
        }
        Integer i(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty() || v.equals("null")) return null;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new ApiError(BAD_REQUEST, "参数格式错误：" + k); }
        }
        String need(String k, String label) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(BAD_REQUEST, "请填写" + label);
            return v.trim();
        }
        JsonObject o(String k) { JsonElement e = body.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    }

    private StubServer(int port, File dataFile) throws IOException {
        String text = Files.readString(dataFile.toPath(), StandardCharsets.UTF_8);
        db = JsonParser.parseString(resolveDates(text)).getAsJsonObject();
        for (JsonElement f : arr("files")) {
            JsonObject o = f.getAsJsonObject();
            files.put(str(o, "name"), o.has("base64") ? Base64.getDecoder().decode(str(o, "base64")) : str(o, "text").getBytes(StandardCharsets.UTF_8));
        }
        new Accounts(this);
        new Content(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", ex -> {
            busy.incrementAndGet();
            try { handle(ex); } finally { lastDone = System.nanoTime(); busy.decrementAndGet(); }
        });
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone = System.nanoTime();

    public static StubServer start(int port, File dataFile) throws IOException { return new StubServer(port, dataFile); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); }
    /** True when no request is being handled and the last one ended at least millis ago. */
    public boolean quiet(long millis) { return busy.get() == 0 && System.nanoTime() - lastDone > millis * 1_000_000L; }
    public synchronized String lastSmsCode(String phone) { String[] c = sms.get(phone); return c == null ? null : c[0]; }

    /** Back-office decision on a submission: kind org, member, realName, broker, referee, competition, integral or company. */
    public synchronized void review(String kind, String id, boolean pass, String remark) {
        String[] k = switch (kind) {
            case "org" -> new String[]{"orgs", "organizationId", "authStatus", "2", "3", "企业认证"};
            case "member" -> new String[]{"accounts", "accountId", "memberStatus", "2", "3", "加入企业申请"};
            case "realName" -> new String[]{"realNames", "accountId", "auditStatus", "3", "4", "实名认证"};
            case "broker" -> new String[]{"brokers", "agentId", "auditStatus", "1", "2", "经纪人注册"};
            case "referee" -> new String[]{"referees", "refereeId", "auditStatus", "1", "2", "裁判员申请"};
            case "competition" -> new String[]{"competitions", "pkId", "auditStatus", "1", "2", "赛事申办"};
            case "integral" -> new String[]{"integralApplies", "applyId", "auditStatus", "1", "2", "积分申请"};
            case "company" -> new String[]{"companies", "companyId", "auditStatus", "1", "2", "企业资料"};
            default -> throw new ApiError(BAD_REQUEST, "未知的审核类型：" + kind);
        };
        JsonObject row = find(k[0], k[1], id);
        if (row == null) throw new ApiError(NOT_FOUND, "未找到待审核记录");
        row.addProperty(k[2], Integer.parseInt(pass ? k[3] : k[4]));
        row.addProperty("auditRemark", remark);
        row.addProperty("auditTime", now());
        message(str(row, "accountId"), k[5] + (pass ? "已通过" : "未通过"), "您的" + k[5] + (pass ? "已审核通过。" : "未通过审核：" + (remark == null ? "" : remark)));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/data/seed.json");
        StubServer s = start(port, data);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    void on(String path, Route r) { routes.put(path, r); }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String base = "http://" + (ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1:" + port() : ex.getRequestHeaders().getFirst("Host")) + "/";
        try {
            Req r = parse(ex);
            // Stored files, and the web pages of the data file (agreements, policies) at the root.
            String name = r.path.startsWith("/files/") ? URLDecoder.decode(r.path.substring(7), StandardCharsets.UTF_8)
                    : r.path.endsWith(".html") ? r.path.substring(1) : null;
            if (name != null) {
                byte[] b;
                synchronized (this) { b = files.get(name); }
                if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, mime(r.path), b);
                return;
            }
            if (ex.getRequestMethod().equals("GET") && (r.path.equals("/") || r.path.endsWith("machineCheck"))) {
                send(ex, 200, "text/html; charset=utf-8", SLIDER_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(r.path);
            if (route == null && r.file != null && r.path.toLowerCase().matches(".*/upload(file|image)?")) route = routes.get("/upload");
            if (route == null) { reply(ex, 404, fail(404, "接口不存在：" + r.path), base); return; }
            Object data;
            synchronized (this) { data = route.run(r); }
            JsonObject w = new JsonObject();
            w.addProperty("code", OK);
            w.addProperty("msg", "success");
            w.addProperty("message", "success");
            w.add("data", GSON.toJsonTree(data));
            w.addProperty("success", true);
            reply(ex, 200, w, base);
        } catch (ApiError e) {
            reply(ex, 200, fail(e.code, e.getMessage()), base);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, fail(500, "服务器错误：" + e), base);
        }
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject w = new JsonObject();
        w.addProperty("code", code);
        w.addProperty("msg", msg);
        w.addProperty("message", msg);
        w.add("data", null);
        w.addProperty("success", false);
        return w;
    }

    /** "{base}" inside stored values stands for the address the client used, so file links work wherever it reaches us. */
    private void reply(HttpExchange ex, int status, JsonObject body, String base) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String u = ex.getRequestURI().toString().replaceFirst("^https?://[^/]*", "");
        String p = URLDecoder.decode(u.replaceFirst("[?#].*", "").replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        r.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        r.host = ex.getRequestHeaders().getFirst("Host");
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("Authorization");
        r.token = t == null ? null : t.replaceFirst("(?i)^bearer\\s+", "").trim();
        form(u.contains("?") ? u.substring(u.indexOf('?') + 1).replaceFirst("#.*", "") : null, r.params);
        byte[] b = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("multipart/form-data")) multipart(b, type, ex.getRequestHeaders().getFirst("Content-Type"), r);
        else if (type.contains("x-www-form-urlencoded")) form(new String(b, StandardCharsets.UTF_8), r.params);
        else {
            String s = new String(b, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) r.body = JsonParser.parseString(s).getAsJsonObject();
            else if (s.startsWith("[")) r.body.add("list", JsonParser.parseString(s));
            else if (b.length > 0 && !type.contains("json") && !type.contains("text")) { r.file = b; r.fileName = "upload"; r.fileType = type; }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] b, String lower, String raw, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(raw == null ? lower : raw);
        if (!m.find()) return;
        byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, sep, start);
            if (head < 0 || next < 0) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            if (fn.find()) {
                if (r.file == null) { r.file = content; r.fileName = fn.group(1); r.fileType = ct.find() ? ct.group(1) : null; }
            } else if (name.find()) r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt") || n.endsWith(".html")) return "text/" + (n.endsWith(".txt") ? "plain" : "html") + "; charset=utf-8";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** Stores bytes under a fresh name and answers the link that serves them back. */
    String store(String name, byte[] bytes) {
        String clean = name == null || name.isBlank() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = id() + "-" + clean;
        files.put(key, bytes);
        return "{base}files/" + key;
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray arr(String table) {
        if (!db.has(table) || !db.get(table).isJsonArray()) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(table)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String table, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : rows(table)) if (value.toString().equals(str(o, field))) return o;
        return null;
    }

    int id() { return ++nextId; }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { String s = str(o, k); return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies every field of from into to, except the listed ones. */
    static void merge(JsonObject to, JsonObject from, String... except) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String x : except) if (x.equals(e.getKey())) continue outer;
            to.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** A page in the ConditionBean shape: totalCount, pageSize, pageCount, pageNo, results. */
    static JsonObject page(List<? extends JsonElement> all, Integer pageNo, Integer pageSize) {
        int no = pageNo == null || pageNo < 1 ? 1 : pageNo, size = pageSize == null || pageSize < 1 ? 10 : pageSize;
        JsonArray res = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) res.add(all.get(i));
        return obj("totalCount", all.size(), "pageSize", size, "pageCount", (all.size() + size - 1) / size, "pageNo", no, "results", res);
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    /** Parses "yyyy-M-d" with an optional time part; null when it is not a date. */
    static LocalDateTime date(String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("^(\\d{4})[-./](\\d{1,2})[-./](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?").matcher(s.trim());
        if (!m.find()) return null;
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (java.time.DateTimeException e) { return null; }
    }

    /** The data file may write dates as "@today", "@today+3" or "@today-10" so that they stay current. */
    static String resolveDates(String text) {
        Matcher m = Pattern.compile("@today([+-]\\d+)?").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        m.appendTail(sb);
        return sb.toString();
    }

    static String md5(String s) { return md5(s.getBytes(StandardCharsets.UTF_8)); }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String token() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The account behind the request's token, or the error the app logs out on. */
    JsonObject account(Req r) {
        if (r.token == null || r.token.isEmpty()) throw new ApiError(NO_TOKEN, "请先登录");
        Integer gone = revoked.get(r.token);
        if (gone != null) throw new ApiError(gone, gone == ACCOUNT_GONE ? "账号已注销" : "登录状态已失效，请重新登录");
        JsonObject a = find("accounts", "accountId", tokens.get(r.token));
        if (a == null) throw new ApiError(STALE_TOKEN, "登录状态已失效，请重新登录");
        return a;
    }

    JsonObject orgOf(JsonObject acc) { return acc == null ? null : find("orgs", "organizationId", str(acc, "organizationId")); }

    /** Adds a system message for one account (null: for everyone). */
    void message(String accountId, String title, String detail) {
        arr("messages").add(obj("sysMessageId", id(), "accountId", accountId, "title", title, "detail", detail, "createTime", now()));
    }

    /** Generates, keeps and prints an SMS code; types 23 and 25 are the app's aliases of 3 and 4. */
    String sendSms(String phone, String type) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
        String t = type == null ? "" : type.equals("23") ? "3" : type.equals("25") ? "4" : type;
        boolean known = find("accounts", "accountPhone", phone) != null;
        if ((t.equals("3") || t.equals("7")) && !known) throw new ApiError(BAD_REQUEST, "该手机号未注册");
        if ((t.equals("4") || t.equals("6")) && known) throw new ApiError(BAD_REQUEST, t.equals("6") ? "该手机号已注册，请直接登录" : "该手机号已被其他账号绑定");
        String[] last = sms.get(phone);
        if (last != null && last[1].equals(t) && System.currentTimeMillis() - Long.parseLong(last[2]) < 60_000)
            throw new ApiError(BAD_CODE, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, t, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the last code sent to the phone; valid for 10 minutes. */
    void checkSms(String phone, String type, String code) {
        String[] c = phone == null ? null : sms.get(phone);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[2]) > 600_000) throw new ApiError(BAD_CODE, "验证码已失效，请重新获取");
        String t = type == null ? null : type.equals("23") ? "3" : type.equals("25") ? "4" : type;
        if (code == null || !c[0].equals(code.trim()) || (t != null && !t.isEmpty() && !c[1].isEmpty() && !t.equals(c[1])))
            throw new ApiError(BAD_CODE, "验证码错误");
        sms.remove(phone);
        verified.put(phone + "/" + c[1], System.currentTimeMillis());
    }

    /** The race site's page at the base URL: the slider check (#/machineCheck), or the race introduction of the data file for #/matchIntroduction. */
    static final String SLIDER_PAGE = """
            <!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
            <title>滑动验证</title><script>if(location.hash=='#/matchIntroduction')location.replace('matchIntroduction.html');</script>
            </head><body style="font-family:sans-serif;padding:16px">
            <p>请按住滑块，拖动到最右边</p><input id="s" type="range" min="0" max="100" value="0" style="width:100%">
            <p id="m"></p><script>
            var s=document.getElementById('s'),m=document.getElementById('m'),busy=false;
            function done(){ if(busy)return; if(+s.value<100){s.value=0;return;} busy=true;
             fetch('/machineCheck/pass',{method:'POST',headers:{'Content-Type':'application/json'},body:JSON.stringify({value:+s.value})})
             .then(function(r){return r.json();}).then(function(j){ busy=false;
              if(!j.success){m.textContent=j.msg;s.value=0;return;} m.textContent='验证通过';
              if(window.js&&js.getNcData) js.getNcData(JSON.stringify(j.data)); });}
            s.addEventListener('change',done); s.addEventListener('touchend',done); s.addEventListener('mouseup',done);
            </script></body></html>
            """;
}
