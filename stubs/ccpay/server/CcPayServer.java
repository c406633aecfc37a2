package ccpay.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the CCPay SDK server (the business API the SDK's requests post to), in memory, on
 * 127.0.0.1. The app reaches it through {@code UrlConfig} (system property {@code ccpay.server} or
 * {@code UrlConfig.setServer(...)}).
 * <p>
 * Wire format (see net/ApiRequest): {@code POST /api?method=M&token=T}, form field {@code data} =
 * {@code {"M": {params...}}} (a composite call names several methods, comma separated, and gets one
 * reply key per method); the session token travels in the {@code X-Client-User} header as
 * {@code {"authorization_token": "..."}}. Each reply is {@code {"M": {isSuccess, code, msg, results}}}.
 * Also served: {@code POST /upload} (image upload; answers the stored key) and {@code GET /h5/*}
 * (plain pages for the privacy and service links; the order page with its script, {@link #ORDER_PAGE}).
 * <p>
 * State: accounts (by user name and phone), SMS codes sent per phone (readable by tests through
 * {@link #lastSmsCode(String)}), tokens, real-name submissions, rebate applications, feedback,
 * orders. Payment is never confirmed here: orders stay unpaid.
 * <p>
 * Start: {@code java -cp <classes>:<android-all.jar> ccpay.server.CcPayServer [port]} (default 8790).
 */
public class CcPayServer {
    public static final int DEFAULT_PORT = 8790;

    private HttpServer server;
    private final AtomicInteger ids = new AtomicInteger(10000);

    private final Map<String, JSONObject> usersByName = new HashMap<>();
    private final Map<String, JSONObject> usersByPhone = new HashMap<>();
    private final Map<String, JSONObject> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JSONObject> authByUid = new HashMap<>();
    private final Map<String, List<JSONObject>> rebatesByUid = new HashMap<>();
    private final Map<String, List<JSONObject>> feedbackByUid = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, Integer> playSecondsByUid = new HashMap<>();
    private final List<String> uploads = new ArrayList<>();
    private final List<JSONObject> deleteApplications = new ArrayList<>();
    private final Map<String, List<JSONObject>> content = new HashMap<>();
    private final Map<String, String> giftCodes = new HashMap<>();

    /**
     * Seconds of play a minor gets per day before the game time runs out.
     */
    public int minorDailySeconds = 3600;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CcPayServer server = new CcPayServer();
        server.start(port);
        System.out.println("CCPay server stand-in on http://127.0.0.1:" + server.getPort());
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::handleApi);
        server.createContext("/upload", this::handleUpload);
        server.createContext("/h5", this::handlePage);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        // Stopped outside the lock: the server waits for a request still being answered, which needs it.
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /**
     * The last verification code sent to a phone (what a real user would read from the SMS).
     */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * The account-cancellation applications received, each with its fields as sent.
     */
    public synchronized List<JSONObject> deleteApplications() {
        return new ArrayList<>(deleteApplications);
    }

    /**
     * The images uploaded, in order: the keys posted to {@code /upload}, the forum's media ids.
     */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    /**
     * An order the server holds (null when there is none): for tests, what the back office would show.
     */
    public synchronized JSONObject order(String transactionNo) {
        return orders.get(transactionNo);
    }

    /**
     * Ends every session, as the server does when a login expires or is taken over (test set-up):
     * the next signed-in request answers 1010.
     */
    public synchronized void expireSessions() {
        usersByToken.clear();
    }

    /**
     * Puts an item into a list the server answers, named by the list's method (gifts
     * {@code v3.app.giftbagList}, coupons {@code v3.appCoupon.receiveList}, messages
     * {@code v3.sdk.msgList}, FAQ, activities...; test set-up, as the operator's back office would);
     * an item without an id gets one. Answers the id.
     */
    public synchronized String addContent(String listMethod, JSONObject item) throws JSONException {
        if (!item.has("id")) {
            item.put("id", String.valueOf(ids.incrementAndGet()));
        }
        content.computeIfAbsent(listMethod, k -> new ArrayList<>()).add(item);
        return item.optString("id");
    }

    /**
     * The items of a list whose field {@code key} equals {@code value} (all of them when value is empty).
     */
    private List<JSONObject> contentWhere(String listMethod, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : content.getOrDefault(listMethod, new ArrayList<>())) {
            if (value.isEmpty() || value.equals(item.optString(key))) {
                out.add(item);
            }
        }
        return out;
    }

    /**
     * Creates an account directly (test set-up).
     */
    public synchronized JSONObject createAccount(String userName, String password, String phone) throws JSONException {
        return newUser(userName, password, phone);
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String method = query.getOrDefault("method", "");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // A multipart post (the forum's image upload) carries a file, not form fields.
            Map<String, String> form = type != null && type.startsWith("multipart/")
                    ? new HashMap<>() : parseForm(readBody(exchange.getRequestBody()));
            JSONObject data = new JSONObject(form.getOrDefault("data", "{}"));
            String token = "";
            String clientUser = exchange.getRequestHeaders().getFirst("X-Client-User");
            if (clientUser != null && clientUser.startsWith("{")) {
                token = new JSONObject(clientUser).optString("authorization_token", "");
            }
            JSONObject reply = new JSONObject();
            for (String m : method.split(",")) {
                if (m.isEmpty()) {
                    continue;
                }
                JSONObject params = data.optJSONObject(m);
                reply.put(m, answer(m, params != null ? params : new JSONObject(), token));
            }
            send(exchange, 200, "application/json", reply.toString());
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void handleUpload(HttpExchange exchange) throws IOException {
        String body = readBody(exchange.getRequestBody());
        String key = "";
        int at = body.indexOf("name=\"key\"");
        if (at >= 0) {
            int start = body.indexOf("\r\n\r\n", at) + 4;
            int end = body.indexOf("\r\n", start);
            key = start > 3 && end > start ? body.substring(start, end) : "";
        }
        synchronized (this) {
            uploads.add(key);
        }
        try {
            send(exchange, 200, "application/json", new JSONObject().put("key", key).toString());
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void handlePage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        send(exchange, 200, "text/html; charset=utf-8", path.endsWith("/order.html") ? ORDER_PAGE :
                "<html><head><meta charset=\"utf-8\"></head><body><h3>" + path + "</h3></body></html>");
    }

    /**
     * The order page (UrlConfig.orderDetailsUrl): its script reads the order from the app's
     * ccPayOrderJs.getOrderInfo(), creates it here (v3.payment.createOrder, signed in with the
     * player's token), shows it and starts the channel the player taps with ccPayOrderJs.wakeUpPayChannel.
     */
    static final String ORDER_PAGE = """
            <html><head><meta charset="utf-8"></head><body><h3 id="order"></h3><div id="channels"></div>
            <script>
            var order = JSON.parse(ccPayOrderJs.getOrderInfo());
            var xhr = new XMLHttpRequest();
            xhr.open("POST", "/api?method=v3.payment.createOrder");
            xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
            xhr.setRequestHeader("X-Client-User", JSON.stringify({authorization_token: order.token}));
            xhr.onload = function () {
              var reply = JSON.parse(xhr.responseText)["v3.payment.createOrder"];
              if (!reply.isSuccess) { document.getElementById("order").textContent = reply.msg; return; }
              var created = reply.results;
              document.getElementById("order").textContent = created.name + " ￥" + created.money;
              Object.keys(created.channels).forEach(function (type) {
                var button = document.createElement("button");
                button.textContent = type;
                button.onclick = function () { ccPayOrderJs.wakeUpPayChannel(JSON.stringify(created.channels[type]), type); };
                document.getElementById("channels").appendChild(button);
              });
            };
            xhr.send("data=" + encodeURIComponent(JSON.stringify({"v3.payment.createOrder": order})));
            </script></body></html>
            """;

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq >= 0 ? pair.substring(0, eq) : pair;
            String v = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Replies

    private static JSONObject ok(Object results) throws JSONException {
        return new JSONObject().put("isSuccess", true).put("code", 200).put("msg", "ok")
                .put("results", results == null ? JSONObject.NULL : results);
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put("isSuccess", false).put("code", code).put("msg", msg);
    }

    private JSONObject newUser(String userName, String password, String phone) throws JSONException {
        String uid = String.valueOf(ids.incrementAndGet());
        JSONObject user = new JSONObject()
                .put("uid", uid)
                .put("account", userName)
                .put("userName", userName)
                .put("nickName", userName)
                .put("phone", phone == null ? "" : phone)
                .put("password", password == null ? "" : password)
                .put("token", "");
        usersByName.put(userName, user);
        if (phone != null && !phone.isEmpty()) {
            usersByPhone.put(phone, user);
        }
        return user;
    }

    /**
     * Issues a fresh session token and answers the user as a login result.
     */
    private JSONObject session(JSONObject user) throws JSONException {
        String old = user.optString("token");
        if (!old.isEmpty()) {
            usersByToken.remove(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        usersByToken.put(token, user);
        JSONObject out = publicUser(user);
        out.put("token", token).put("authorization_token", token);
        return out;
    }

    private static JSONObject publicUser(JSONObject user) throws JSONException {
        return new JSONObject()
                .put("uid", user.optString("uid"))
                .put("account", user.optString("account"))
                .put("userName", user.optString("userName"))
                .put("nickName", user.optString("nickName"))
                .put("phone", user.optString("phone"));
    }

    private boolean codeMatches(String phone, String code) {
        String sent = smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    private String sendSms(String phone) {
        String code = String.valueOf(100000 + (Math.abs(UUID.randomUUID().hashCode()) % 900000));
        smsCodes.put(phone, code);
        return code;
    }

    private static JSONArray page(List<JSONObject> all, JSONObject p) {
        int page = Math.max(1, p.optInt("page", 1));
        int size = p.optInt("page_size", 10);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.put(all.get(i));
        }
        return out;
    }

    synchronized JSONObject answer(String method, JSONObject p, String token) throws JSONException {
        JSONObject user = usersByToken.get(token);
        String uid = user != null ? user.optString("uid") : "";
        switch (method) {
            // ---- init
            case "v3.config.load":
                return ok(new JSONObject()
                        .put("QQ", "10000").put("accountQQ", "10000")
                        .put("sdkRealNameAuthenticationReminder", "open")
                        .put("gzhKey", "ccpay#" + getBaseUrl() + "/h5/gzh.html")
                        .put("clientSdkBackgroundTime", 300)
                        .put("clientHeartbeatDuration", 300)
                        .put("sdkTimeDelay", "0")
                        .put("flashLoginSign", "close")
                        .put("turnGameCheckPhone", "close")
                        .put("welfare_card_buy_page_url", "")
                        .put("shareOrUpdateFennonexLink", ""));
            case "v3.config.nginxCacheLoad":
                return ok(new JSONObject().put("H5_BASE", "").put("USER_ANTI_ADDICT_SYSTEM", "")
                        .put("USER_PARENT_2_SUPERVISE", "").put("CONTACT_US_URL", "").put("USER_PRIVACY_URL", ""));
            case "v4.customerConf.query":
                return ok(new JSONObject().put("homePageType", "none").put("rebateType", "qq"));
            case "v4.sdk.getBindPhoneConfig":
                return ok(new JSONObject().put("bindPhoneFlag", "notBindPhone"));
            case "v4.report.ccIp.checkFromChina":
                return ok(true);
            case "v4.report.ccIp.loadInfo":
                return ok(new JSONObject().put("city", "").put("province", "").put("country", "local"));
            case "reportLog.developGame.uploadUserPlayLog":
                return ok(true);
            case "v3.app.corner.mark":
                return ok(new JSONObject().put("name", "").put("flag", false));
            case "v4.sdkUser.getMsgCount":
                return ok(new JSONObject().put("activityMsgCount", 0)
                        .put("feedbackCount", feedbackByUid.getOrDefault(uid, new ArrayList<>()).size()));

            // ---- sms and login
            case "v3.user.v3SendRegisterSms":
            case "v3.user.sendRegisterSms":
            case "v3.user.sdk.loginByPhoneNumSendSms":
                sendSms(p.optString("phone"));
                return ok(new JSONObject().put("imgUrl", ""));
            case "v3.user.sendSmsToCurrentPhone":
                if (user == null) return fail(1010, "请重新登录");
                sendSms(user.optString("phone"));
                return ok(true);
            case "v3.user.sendUpdatePhoneSms":
                sendSms(p.optString("new_phone"));
                return ok(true);
            case "v3.user.login": {
                JSONObject u = usersByName.get(p.optString("username"));
                if (u == null) u = usersByPhone.get(p.optString("username"));
                if (u == null || !u.optString("password").equals(p.optString("password"))) {
                    return fail(1001, "账号或密码错误");
                }
                return ok(session(u));
            }
            case "v3.user.loginByPhoneNum": {
                String phone = p.optString("phone");
                if (!codeMatches(phone, p.optString("validate_code"))) return fail(1002, "验证码错误");
                smsCodes.remove(phone);
                JSONObject u = usersByPhone.get(phone);
                if (u == null) u = newUser("cc" + phone, "", phone);
                return ok(session(u));
            }
            case "v3.user.register": {
                String phone = p.optString("phone");
                if (!codeMatches(phone, p.optString("validate_code"))) return fail(1002, "验证码错误");
                if (usersByPhone.containsKey(phone)) return fail(1003, "该手机号已注册");
                smsCodes.remove(phone);
                return ok(session(newUser("cc" + phone, p.optString("password"), phone)));
            }
            case "v3.user.loginByToken": {
                JSONObject u = usersByToken.get(p.optString("new_authorization_token"));
                if (u == null) return fail(1010, "登录已失效，请重新登录");
                return ok(session(u));
            }
            case "v3.user.sdk.checkFlashStatus":
                return ok(new JSONObject().put("flashStatus", 0).put("phone", "").put("token", ""));
            case "v3.user.sdk.loginByFlash":
            case "v3.user.sdk.loginByLocalFlash":
            case "v3.user.bindPhone":
                return fail(1020, "本机号码认证不可用");
            case "v3.user.fastRegisterBySms":
                return fail(10105, "未收到短信，请使用验证码注册");
            case "v4.sdkUser.getUserNameByPhone": {
                String phone = p.optString("phone");
                if (!codeMatches(phone, p.optString("validateCode"))) return fail(1002, "验证码错误");
                JSONObject u = usersByPhone.get(phone);
                return u == null ? fail(1004, "该手机号未注册") : ok(u.optString("userName"));
            }
            case "v3.user.getUserCheckByPhone": {
                JSONObject u = usersByPhone.get(p.optString("phone"));
                return ok(u == null ? JSONObject.NULL : new JSONObject().put("userName", u.optString("userName"))
                        .put("phone", u.optString("phone")).put("exists", true));
            }
            case "v3.sdk.checkAccount":
                return ok(usersByName.containsKey(p.optString("username")));

            // ---- account (signed in)
            case "v3.sdk.profile":
                if (user == null) return fail(1010, "请重新登录");
                return ok(publicUser(user).put("ccAccount", user.optString("account")).put("bindList", new JSONArray()));
            case "v3.user.updatePassword":
                if (user == null) return fail(1010, "请重新登录");
                if (!user.optString("password").equals(p.optString("old_password"))) return fail(1001, "原密码错误");
                user.put("password", p.optString("new_password"));
                return ok("修改成功");
            case "v3.user.resetPassword": {
                JSONObject target = user;
                if (p.has("phone")) {
                    // Forgot password: the phone's SMS code proves the account bound to it.
                    if (!codeMatches(p.optString("phone"), p.optString("validate_code"))) return fail(1002, "验证码错误");
                    target = usersByPhone.get(p.optString("phone"));
                    if (target == null) return fail(1004, "该手机号未注册");
                }
                if (target == null) return fail(1010, "请重新登录");
                target.put("password", p.optString("new_password"));
                return ok("修改成功");
            }
            case "v3.user.updateProfile":
                if (user == null) return fail(1010, "请重新登录");
                for (String k : new String[]{"nickName", "userName"}) {
                    if (p.has(k)) user.put(k, p.optString(k));
                }
                return ok("修改成功");
            case "v3.account.applyDelete":
                if (user == null) return fail(1010, "请重新登录");
                deleteApplications.add(p);
                usersByToken.remove(token);
                return ok("已提交注销申请");
            case "v3.user.checkCurrentPhoneForUpdatePhone":
                if (user == null) return fail(1010, "请重新登录");
                return codeMatches(user.optString("phone"), p.optString("validate_code")) ? ok("验证成功") : fail(1002, "验证码错误");
            case "v3.user.updatePhone": {
                if (user == null) return fail(1010, "请重新登录");
                String phone = p.optString("new_phone");
                if (!codeMatches(phone, p.optString("new_validate_code"))) return fail(1002, "验证码错误");
                JSONObject other = usersByPhone.get(phone);
                if (other != null && other != user) {
                    return fail(1009, publicUser(other).toString());
                }
                usersByPhone.remove(user.optString("phone"));
                user.put("phone", phone);
                usersByPhone.put(phone, user);
                return ok("绑定成功");
            }

            // ---- real name
            case "v3.sdkUser.getAuthInfo": {
                if (user == null) return fail(1010, "请重新登录");
                JSONObject auth = authByUid.get(uid);
                return ok(auth != null ? auth : new JSONObject().put("userAuthStatus", "no_auth").put("showAuth", true));
            }
            case "v3.sdkUser.addAuth":
            case "v3.sdkUser.addAuthOverseas": {
                if (user == null) return fail(1010, "请重新登录");
                String idCard = p.optString("id_card_number");
                if (p.optString("real_name").isEmpty() || idCard.length() < 15) return fail(1005, "请填写正确的姓名和证件号");
                boolean adult = isAdult(idCard);
                boolean overseas = method.endsWith("Overseas");
                authByUid.put(uid, new JSONObject()
                        .put("userAuthStatus", overseas ? "authing" : "auth_pass")
                        .put("adult", adult).put("overseas", overseas).put("showAuth", true)
                        .put("photoUrl", p.optString("id_photo_url")).put("withSelfPhotoUrl", p.optString("id_with_self_photo_url")));
                return ok("提交成功");
            }
            case "v3.cdn.getImageUploadToken":
                return ok(new JSONObject().put("uploadToken", UUID.randomUUID().toString()).put("keyPrefix", "auth/" + uid + "/"));

            // ---- game time and heartbeat
            case "v4.sdkUser.getConfig":
                return ok(new JSONObject().put("antiAddiction", true).put("syncInterval", 60));
            case "v4.sdkUser.syncGameTime": {
                if (user == null) return fail(1010, "请重新登录");
                JSONObject auth = authByUid.get(uid);
                boolean adult = auth != null && "auth_pass".equals(auth.optString("userAuthStatus")) && auth.optBoolean("adult");
                if (adult) {
                    return ok(new JSONObject().put("msg", "").put("surplusTime", 0).put("limitType", "none").put("popupType", ""));
                }
                int left = playSecondsByUid.getOrDefault(uid, minorDailySeconds);
                if (p.has("surplusTime")) {
                    left = Math.max(0, Math.min(left, p.optInt("surplusTime")));
                }
                playSecondsByUid.put(uid, left);
                boolean authed = auth != null && !"no_auth".equals(auth.optString("userAuthStatus"));
                String msg = left <= 0 ? "今日游戏时间已用完" : (authed ? "未成年人每日游戏时间受限" : "根据规定，需完成实名认证后才能继续游戏");
                return ok(new JSONObject().put("msg", msg).put("surplusTime", left).put("limitType", "daily")
                        .put("popupType", authed ? "notice" : "auth").put("forceAuth", left <= 0));
            }
            case "v4.sdkUser.heartbeat":
                return ok(true);

            // ---- exit
            case "v3.commonservice.getSdkLogOutAdv":
                return ok(new JSONObject().put("imageUrl", "").put("linkUrl", ""));

            // ---- content (held in memory; put there through addContent or the API)
            case "v3.app.giftbagList": {
                // Each gift carries the code this user has taken, if any.
                JSONArray gifts = page(content.getOrDefault(method, new ArrayList<>()), p);
                for (int i = 0; i < gifts.length(); i++) {
                    JSONObject gift = new JSONObject(gifts.getJSONObject(i).toString());
                    gifts.put(i, gift.put("code", giftCodes.getOrDefault(uid + "/" + gift.optString("id"), "")));
                }
                return ok(gifts);
            }
            case "v3.giftbag.take": {
                if (user == null) return fail(1010, "请重新登录");
                String id = p.optString("giftbag_id");
                if (contentWhere("v3.app.giftbagList", "id", id).isEmpty() || id.isEmpty()) return fail(1404, "礼包不存在");
                String code = giftCodes.computeIfAbsent(uid + "/" + id,
                        k -> UUID.randomUUID().toString().substring(0, 8).toUpperCase());
                return ok(new JSONObject().put("code", code));
            }
            case "v3.giftbag.booking":
                if (user == null) return fail(1010, "请重新登录");
                return contentWhere("v3.app.giftbagList", "id", p.optString("giftbag_id")).isEmpty() || p.optString("giftbag_id").isEmpty()
                        ? fail(1404, "礼包不存在") : ok("预约成功");
            case "v3.giftbag.detail": {
                List<JSONObject> found = contentWhere("v3.app.giftbagList", "id", p.optString("id"));
                if (found.isEmpty() || p.optString("id").isEmpty()) return fail(1404, "礼包不存在");
                return ok(new JSONObject(found.get(0).toString())
                        .put("code", giftCodes.getOrDefault(uid + "/" + p.optString("id"), "")));
            }
            case "v3.forum.subjectList":
                return ok(page(contentWhere(method, "plateId", p.optString("plate_id", p.optString("category_id"))), p));
            case "v3.forum.topSubjectList":
                return ok(new JSONArray(contentWhere(method, "plateId", p.optString("plate_id"))));
            case "v3.forum.commentList":
                return ok(page(contentWhere(method, "subjectId", p.optString("subject_id", p.optString("entity_id"))), p));
            case "v3.forum.subjectDetail": {
                List<JSONObject> found = contentWhere("v3.forum.subjectList", "subjectId", p.optString("subject_id"));
                return found.isEmpty() || p.optString("subject_id").isEmpty() ? fail(1404, "帖子不存在") : ok(found.get(0));
            }
            case "v3.forum.commentDetail": {
                List<JSONObject> found = contentWhere("v3.forum.commentList", "commentId", p.optString("comment_id"));
                return found.isEmpty() || p.optString("comment_id").isEmpty() ? fail(1404, "评论不存在") : ok(found.get(0));
            }
            case "v3.forum.postCommonSubject": {
                if (user == null) return fail(1010, "请重新登录");
                if (p.optString("subject_title").isEmpty() || p.optString("subject_content").isEmpty()) return fail(1005, "请填写标题和内容");
                String id = String.valueOf(ids.incrementAndGet());
                addContent("v3.forum.subjectList", new JSONObject().put("id", id).put("subjectId", id)
                        .put("plateId", p.optString("section_id")).put("title", p.optString("subject_title"))
                        .put("content", p.optString("subject_content")).put("mediaList", p.optString("subject_media_list"))
                        .put("userId", uid).put("createTime", System.currentTimeMillis()));
                return ok(new JSONObject().put("subjectId", id));
            }
            case "v3.forum.postSubjectComment": {
                if (user == null) return fail(1010, "请重新登录");
                String subjectId = p.optString("subject_id");
                if (contentWhere("v3.forum.subjectList", "subjectId", subjectId).isEmpty() || subjectId.isEmpty()) return fail(1404, "帖子不存在");
                String id = String.valueOf(ids.incrementAndGet());
                int floor = contentWhere("v3.forum.commentList", "subjectId", subjectId).size() + 1;
                JSONObject comment = new JSONObject().put("id", id).put("commentId", id).put("subjectId", subjectId)
                        .put("content", p.optString("comment_content")).put("floorNum", floor).put("type", 1)
                        .put("user", new JSONObject().put("userId", uid).put("displayName", user.optString("nickName")));
                addContent("v3.forum.commentList", comment);
                return ok(comment);
            }
            case "v3.file.uploadImage": {
                if (user == null) return fail(1010, "请重新登录");
                String id = String.valueOf(ids.incrementAndGet());
                uploads.add(id);
                return ok(new JSONObject().put("id", id).put("previewUrl", getBaseUrl() + "/h5/media/" + id));
            }
            case "v3.app.activity.list":
                // A rebate tab asks for the activities of its flag; the "all" tab sends none.
                return ok(page(contentWhere(method, "activityFlag", p.optString("activityFlag")), p));
            case "v4.activity.listByAppId":
            case "v3.app.activity.flagList":
            case "v3.sdk.msgList":
            case "v3.sdk.faqList":
            case "v3.appCoupon.receiveList":
            case "v3.userCoupon.validList":
            case "v3.userCoupon.expiredList":
            case "v3.sdk.availableCouponList":
                return ok(page(content.getOrDefault(method, new ArrayList<>()), p));
            case "v3.sdk.activityMsg":
                return ok(new JSONObject().put("title", "").put("summary", "").put("desc", "").put("imageUrl", "").put("isJoined", false));
            case "v4.forum.getBtGameRewardForumSubject":
                return ok(new JSONObject().put("subjectId", ""));
            case "v4.content.myRebateList":
                return ok(page(rebatesByUid.getOrDefault(uid, new ArrayList<>()), p));
            case "v4.content.rebateDetail":
                for (JSONObject r : rebatesByUid.getOrDefault(uid, new ArrayList<>())) {
                    if (r.optString("id").equals(p.optString("id"))) return ok(r);
                }
                return fail(1404, "记录不存在");
            case "v3.content.userRebateGameApply": {
                if (user == null) return fail(1010, "请重新登录");
                JSONObject r = new JSONObject(p.toString()).put("id", String.valueOf(ids.incrementAndGet()))
                        .put("applyTime", System.currentTimeMillis()).put("auditStatus", "waitAudit").put("status", "waitAudit");
                rebatesByUid.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, r);
                return ok("提交成功");
            }
            case "v4.content.modifyRebate":
                for (JSONObject r : rebatesByUid.getOrDefault(uid, new ArrayList<>())) {
                    if (r.optString("id").equals(p.optString("id"))) {
                        for (String k : new String[]{"roleName", "roleId", "serverName", "rechargeDate", "rechargeBegin", "rechargeEnd"}) {
                            if (p.has(k)) r.put(k, p.opt(k));
                        }
                        return ok("修改成功");
                    }
                }
                return fail(1404, "记录不存在");
            case "v3.sdk.postFeedback":
                feedbackByUid.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new JSONObject()
                        .put("title", p.optString("feedback_content")).put("replyContent", "").put("time", System.currentTimeMillis()));
                return ok("反馈已提交");
            case "v4.sdkUser.getFeedbackMsg":
                return ok(page(feedbackByUid.getOrDefault(uid, new ArrayList<>()), p));
            case "v3.sdk.clientPackageDownload":
                return fail(1404, "暂无安装包");

            // ---- wallet, coupons, orders (never paid here)
            case "v3.userWallet.total":
                return ok(new JSONObject().put("ccplay_money", 0));
            case "v3.userWallet.changeLog":
                // Nothing is paid here, so the wallet has no records.
                if (user == null) return fail(1010, "请重新登录");
                return ok(new JSONArray());
            case "v3.sdk.personal.center":
                return ok(user == null ? JSONObject.NULL : new JSONObject().put("userName", user.optString("userName")).put("ccplayMoney", 0).put("couponCount", 0));
            case "v3.sdk.rechargeForm":
                return ok(new JSONObject().put("transactionNo", "").put("money", "0").put("name", ""));
            case "v3.sdk.ccplayMoneyPay":
                return fail(1201, "余额不足");
            case "v3.payment.checkOrderPaid": {
                JSONObject order = orders.get(p.optString("transaction_no"));
                return ok(new JSONObject().put("transactionNo", p.optString("transaction_no")).put("paid", false)
                        .put("status", order == null ? "not_found" : "unpaid"));
            }
            case "v3.payment.createOrder": {
                // The order page's order (see ORDER_PAGE): the game's order in "data", the amount and name.
                if (user == null) return fail(1010, "请重新登录");
                JSONObject game = p.optJSONObject("data") != null ? p.optJSONObject("data") : new JSONObject();
                String no = "CC" + ids.incrementAndGet();
                String money = p.optString("money");
                JSONObject order = new JSONObject().put("transactionNo", no).put("orderId", game.optString("orderId"))
                        .put("productId", game.optString("productId")).put("money", money).put("name", p.optString("name"))
                        .put("uid", uid).put("goodsId", p.optString("goods")).put("quantity", p.optString("num"));
                orders.put(no, order);
                JSONObject qq = new JSONObject().put("appId", "ccpay").put("serialNumber", no).put("pubAcc", "")
                        .put("pubAccHint", "").put("nonce", no).put("timeStamp", System.currentTimeMillis() / 1000)
                        .put("tokenId", no).put("bargainorId", "ccpay").put("sig", "").put("sigType", "HMAC-SHA1");
                // What each pay channel starts from (OrderInfoBaseActivity.wakeUpPayChannel).
                return ok(new JSONObject(order.toString()).put("channels", new JSONObject()
                        .put("alipay", channel(1, "out_trade_no=" + no + "&total_amount=" + money + "&subject=" + order.optString("name")))
                        .put("weixinpay", channel(2, getBaseUrl() + "/h5/wxpay.html?transaction_no=" + no))
                        .put("unionpay", channel(3, no))
                        .put("qqpay", channel(4, qq.toString()))
                        .put("ccplaymoney", channel(5, new JSONObject().put("transactionNo", no).put("price", money)
                                .put("orderName", order.optString("name")).put("balance", 0).toString()))));
            }
            case "v3.appCoupon.checkStock":
                return ok(false);
            case "v3.payment.createCouponOrder": {
                if (user == null) return fail(1010, "请重新登录");
                String no = "CC" + ids.incrementAndGet();
                JSONObject order = new JSONObject().put("transactionNo", no).put("goodsId", p.optString("goods_id"))
                        .put("quantity", p.optInt("quantity", 1)).put("money", "0").put("name", "代金券");
                orders.put(no, order);
                return ok(order);
            }
            case "v3.sdk.exchangeCoupon":
                return fail(1404, "兑换码无效");
            default:
                return fail(404, "unknown method " + method);
        }
    }

    private static JSONObject channel(int paymentChannelId, String orderInfo) throws JSONException {
        return new JSONObject().put("paymentChannelId", String.valueOf(paymentChannelId)).put("orderInfo", orderInfo);
    }

    /**
     * 18 years or older by the birth date inside a mainland ID number (digits 7-14, yyyyMMdd).
     */
    private static boolean isAdult(String idCard) {
        try {
            int year = Integer.parseInt(idCard.substring(6, 10));
            int monthDay = Integer.parseInt(idCard.substring(10, 14));
            java.util.Calendar now = java.util.Calendar.getInstance();
            int age = now.get(java.util.Calendar.YEAR) - year;
            int today = (now.get(java.util.Calendar.MONTH) + 1) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH);
            if (today < monthDay) {
                age--;
            }
            return age >= 18;
        } catch (Exception e) {
            return false;
        }
    }
}
