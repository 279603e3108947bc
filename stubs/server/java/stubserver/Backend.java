/*
 * Keeps an in-memory imitation of the app's back end. The constructor renders placeholder PNGs
 * into the object store, builds a Chinese and an English copy of the catalogue, and maps each API
 * path to a handler with its sign-in level. Calls go through the synchronized handle method. It
 * resolves the token to an account where the route requires or accepts one, runs the handler, and
 * turns either its result or a thrown ApiError into the reply envelope. The other synchronized
 * methods (lastCode, lastFeedback, lastCrashLog, setVersion, advanceOrder, weather) read or change
 * the same state from outside the API, so a caller can fetch a sent code or move an order along
 * between calls.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The state and the API of the back-end stand-in (see StubServer): accounts, verification codes, tokens,
 * favourites, service-matter orders, feedback, crash logs, uploads and message read marks, all in memory,
 * and the catalogue of data.json. Replies use the envelope {code, message, data} with data shaped as the app's
 * parsers read it.
 */
final class Backend {
    static final int OK = 200;
    static final int TOKEN = 10001;
    static final int PARAM = 10010;
    static final int WRONG_CODE = 10011;
    static final int EXISTS = 10012;
    static final int NO_ACCOUNT = 10013;
    static final int PASSWORD = 10014;
    static final int NOT_FOUND = 10015;
    static final int WX_TAKEN = 10016;
    static final int STATE = 10017;
    static final int WX_UNBOUND = 10123;
    private static final long CODE_LIFE = 10 * 60 * 1000L;
    private static final List<String> SCENES = List.of("100", "200", "300", "400", "500", "600", "700");
    /** Paths callable without a token; OPTIONAL paths take one if given; the rest need a signed-in user. */
    private static final int PUBLIC = 0;
    private static final int OPTIONAL = 1;
    private static final int SIGNED_IN = 2;

    interface Handler {
        Object handle(Call c);
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        ApiError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class Call {
        final JSONObject p;
        final boolean en;
        Account me;
        String token;

        Call(JSONObject p, String language) {
            this.p = p;
            this.en = language.toLowerCase(Locale.ROOT).startsWith("en");
        }

        String t(String zh, String english) {
            return en ? english : zh;
        }

        ApiError fail(int code, String zh, String english) {
            return new ApiError(code, t(zh, english), null);
        }

        String str(String key) {
            Object v = p.get(key);
            return v == null ? "" : String.valueOf(v).trim();
        }

        String need(String key) {
            String v = str(key);
            if (v.isEmpty()) {
                throw fail(PARAM, "缺少参数：" + key, "Missing parameter: " + key);
            }
            return v;
        }

        int num(String key, int def) {
            try {
                return str(key).isEmpty() ? def : Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                throw fail(PARAM, "参数无效：" + key, "Invalid parameter: " + key);
            }
        }
    }

    static final class Account {
        int id, sex, purposeId, areaNo;
        String mobile = "", email = "", name = "", avatar = "", birthday = "", certificateNo = "", countryCode = "";
        String blockId = "", introduction = "", openId = "", language = "zh-CN", salt = "", hash = "";
    }

    static final class Order {
        int id, accountId, status = 1;
        boolean evaluable;
        String orderNo, matterId, comment = "";
        JSONObject form;
        String[] times = new String[5];
        int[] scores = new int[3];
    }

    private static final class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private static final class Route {
        final int auth;
        final Handler handler;

        Route(int auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    final String bucket;
    /** The object store: key -> bytes. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    private final String region;
    private final JSONObject zh;
    private final JSONObject en;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> codeLog = new ArrayList<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private final List<JSONObject> favourites = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, JSONObject> uploadRequests = new HashMap<>();
    private final Map<String, JSONObject> uploads = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<JSONObject> crashLogs = new ArrayList<>();
    private final Set<String> readMarks = new HashSet<>();
    private String version;
    private int nextId = 1;

    Backend(JSONObject data, String baseUrl) {
        this.baseUrl = baseUrl;
        bucket = data.getJSONObject("cos").getString("bucket");
        region = data.getJSONObject("cos").getString("region");
        JSONObject images = data.getJSONObject("images");
        for (String name : images.keySet()) {
            String[] spec = images.getString(name).split("[ x]");
            int w = spec.length > 2 ? Integer.parseInt(spec[1]) : 200;
            int h = spec.length > 2 ? Integer.parseInt(spec[2]) : 200;
            objects.put("static/" + name + ".png", png(w, h, Integer.parseInt(spec[0].substring(1), 16)));
        }
        zh = join((JSONObject) present(data, false));
        en = join((JSONObject) present(data, true));
        version = data.getJSONObject("version").getString("version");

        route(PUBLIC, "account/verificationCode/send", this::sendCode);
        route(PUBLIC, "account/mobileReg", c -> register(c, c.need("mobile"), false));
        route(PUBLIC, "account/emailReg", c -> register(c, c.need("email"), true));
        route(PUBLIC, "account/smsLogin", this::codeLogin);
        route(PUBLIC, "account/pwdLogin", this::passwordLogin);
        route(PUBLIC, "account/forgetPassword", this::forgetPassword);
        route(PUBLIC, "account/wxLogin", this::wxLogin);
        route(PUBLIC, "account/wxLoginBanding", this::wxLoginBind);
        route(SIGNED_IN, "account/info", c -> info(c, c.me));
        route(SIGNED_IN, "account/change", this::changeProfile);
        route(SIGNED_IN, "account/changeMobile", c -> changeContact(c, false));
        route(SIGNED_IN, "account/changeEmail", c -> changeContact(c, true));
        route(SIGNED_IN, "account/changeLanguage", this::changeLanguage);
        route(SIGNED_IN, "account/wxBanding", this::wxBind);
        route(SIGNED_IN, "account/closeWx", this::wxUnbind);
        route(SIGNED_IN, "account/logout", this::logout);
        route(SIGNED_IN, "account/destroyAccount", this::destroy);
        route(SIGNED_IN, "account/favorites/createRemove", this::favourite);
        route(SIGNED_IN, "account/favorites/getList", this::favourites);
        route(SIGNED_IN, "upload/cos/securityToken", this::securityToken);
        route(SIGNED_IN, "upload/cos/uploadComplete", this::uploadComplete);
        route(SIGNED_IN, "system/feedback/create", this::createFeedback);
        route(SIGNED_IN, "message/group/getAllAccountId", this::messageGroups);
        route(SIGNED_IN, "message/body/read", this::readMessage);
        route(SIGNED_IN, "order/serviceMatter/create", this::createOrder);
        route(SIGNED_IN, "order/serviceMatter/getMyList", this::myOrders);
        route(SIGNED_IN, "order/serviceMatter/getView", c -> orderView(c, myOrder(c, c.num("id", 0))));
        route(SIGNED_IN, "order/evaluation/create", this::evaluate);
        route(SIGNED_IN, "passport/mainlandPermit", this::readPermit);
        route(SIGNED_IN, "passport/mlidPassport", this::readPassport);
        route(PUBLIC, "system/basic/getBasicView", c -> cat(c).get("basicView"));
        route(PUBLIC, "ad/position/getAdList", this::ads);
        route(OPTIONAL, "system/version/getNewVersion", this::newVersion);
        route(OPTIONAL, "system/crashLog/create", this::createCrashLog);
        route(OPTIONAL, "system/administrative/getAllTree", c -> cat(c).get("tree"));
        route(OPTIONAL, "system/administrative/getCountryAll", c -> cat(c).get("countries"));
        route(OPTIONAL, "system/administrative/getAreasListByCityNo", this::areas);
        route(OPTIONAL, "system/dict/getListByType", c -> entry(c, "dicts", c.need("type")));
        route(OPTIONAL, "system/services/getList", c -> entry(c, "services", c.need("type")));
        route(OPTIONAL, "system/navigation/getList", c -> cat(c).get("navigation"));
        route(OPTIONAL, "cms/block/getListByCityNo", c -> select(cat(c), "blocks", "cityNo", c.need("cityNo")));
        route(OPTIONAL, "cms/block/getListViewByTop", c -> nearest(c, cat(c).getJSONArray("blocks")));
        route(OPTIONAL, "cms/block/getViewByApp", this::blockView);
        route(OPTIONAL, "cms/notice/getListTop", c -> filtered(c, "notices"));
        route(OPTIONAL, "cms/activity/getListTop", c -> filtered(c, "activities"));
        route(OPTIONAL, "cms/columnArticle/getListTop", c -> filtered(c, "articles"));
        route(OPTIONAL, "governmentAffairs/serviceMatter/getAppList", this::matterTree);
        route(OPTIONAL, "governmentAffairs/serviceMatter/getListTopByApp", c -> affairs(c, null));
        route(OPTIONAL, "governmentAffairs/serviceMatter/getAppView", this::matterView);
        route(OPTIONAL, "account/objective/getAll", c -> cat(c).get("objectives"));
        route(OPTIONAL, "account/objective/getServiceMatterListByObjectiveId", this::objectiveMatters);
    }

    private void route(int auth, String path, Handler handler) {
        routes.put("/api-app/" + path, new Route(auth, handler));
    }

    /** Answers one API call, or null for a path it doesn't serve. */
    synchronized JSONObject handle(String path, JSONObject params, String token, String language) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        Call c = new Call(params, language);
        try {
            if (route.auth == SIGNED_IN || route.auth == OPTIONAL && !token.isEmpty()) {
                Integer id = tokens.get(token);
                if (id == null) {
                    throw c.fail(TOKEN, "登录已失效，请重新登录", "Please sign in again");
                }
                c.me = accounts.get(id);
                c.token = token;
            }
            Object data = route.handler.handle(c);
            return obj("code", OK, "message", c.t("成功", "success"), "data", data == null ? "" : data);
        } catch (ApiError e) {
            return obj("code", e.code, "message", e.getMessage(), "data", e.data == null ? "" : e.data);
        }
    }

    synchronized String lastCode(String mobileOrEmail) {
        String account = norm(mobileOrEmail);
        for (int i = codeLog.size() - 1; i >= 0; i--) {
            String[] w = codeLog.get(i).split(" ");
            if (w[2].equals(account)) {
                return w[3];
            }
        }
        return null;
    }

    synchronized String lastFeedback() {
        return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1).toJSONString();
    }

    synchronized String lastCrashLog() {
        return crashLogs.isEmpty() ? null : crashLogs.get(crashLogs.size() - 1).toJSONString();
    }

    synchronized void setVersion(String version) {
        this.version = version;
    }

    synchronized int advanceOrder(int id) {
        Order o = orders.get(id);
        if (o == null) {
            throw new IllegalArgumentException("No order " + id);
        }
        if (o.status == 1 || o.status == 2) {
            o.status++;
            o.times[o.status] = now();
            o.evaluable = o.status == 3;
        }
        return o.status;
    }

    // ---- accounts and codes ----

    private Object sendCode(Call c) {
        String account = norm(c.need("mobileOrEMail"));
        String type = c.need("type");
        String mode = c.str("verificationMode");
        if (!SCENES.contains(type)) {
            throw c.fail(PARAM, "验证码类型无效", "Unknown verification code type");
        }
        boolean email = isEmail(account);
        if (!email && !isMobile(account) || !mode.isEmpty() && "email".equals(mode) != email) {
            throw badAccount(c);
        }
        if (type.equals("700") && find(account) == null) {
            throw c.fail(NO_ACCOUNT, "该账号尚未注册", "No such account");
        }
        // The code is not sent by SMS or e-mail here. It is printed to standard output and kept in
        // codeLog, where lastCode reads it back by account.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + " " + account, new Code(code, System.currentTimeMillis() + CODE_LIFE));
        String line = "code " + type + " " + account + " " + code;
        codeLog.add(line);
        System.out.println(line);
        System.out.flush();
        return "";
    }

    private static ApiError badAccount(Call c) {
        return c.fail(PARAM, "手机号或邮箱格式不正确", "Invalid mobile number or e-mail address");
    }

    private static ApiError badCode(Call c) {
        return c.fail(WRONG_CODE, "验证码错误或已过期", "Wrong or expired verification code");
    }

    private boolean matches(String key, String code) {
        Code k = codes.get(key);
        return k != null && k.expires > System.currentTimeMillis() && k.value.equals(code.trim());
    }

    /** Checks a code without using it up; returns its key for removal once every check has passed. */
    private String verify(Call c, String type, String account, String code) {
        String key = type + " " + norm(account);
        if (!matches(key, code)) {
            throw badCode(c);
        }
        return key;
    }

    /** A code sent to the signed-in user's mobile number or e-mail address. */
    private String verifyOwn(Call c, String type, String code) {
        for (String account : new String[] {c.me.mobile, c.me.email}) {
            if (!account.isEmpty() && matches(type + " " + account, code)) {
                return type + " " + account;
            }
        }
        throw badCode(c);
    }

    private Account find(String mobileOrEmail) {
        String key = norm(mobileOrEmail);
        for (Account a : accounts.values()) {
            if (!key.isEmpty() && (key.equals(a.mobile) || key.equals(a.email))) {
                return a;
            }
        }
        return null;
    }

    private Account byOpenId(String openId) {
        for (Account a : accounts.values()) {
            if (a.openId.equals(openId)) {
                return a;
            }
        }
        return null;
    }

    private Account create(Call c, String mobileOrEmail) {
        String key = norm(mobileOrEmail);
        if (!isEmail(key) && !isMobile(key)) {
            throw badAccount(c);
        }
        Account a = new Account();
        a.id = nextId++;
        if (isEmail(key)) {
            a.email = key;
        } else {
            a.mobile = key;
        }
        accounts.put(a.id, a);
        return a;
    }

    private String signIn(Account a) {
        String token = hex(16);
        tokens.put(token, a.id);
        return token;
    }

    private void setPassword(Account a, String pwd) {
        a.salt = hex(8);
        a.hash = digest("SHA-256", (a.salt + pwd).getBytes(StandardCharsets.UTF_8));
    }

    /** The WeChat OAuth stand-in: an auth code maps to an openId derived from it; an openId maps to itself. */
    private String openIdFor(String code) {
        if (openIds.contains(code)) {
            return code;
        }
        String openId = "o" + digest("SHA-256", ("wechat:" + code).getBytes(StandardCharsets.UTF_8)).substring(0, 27);
        openIds.add(openId);
        return openId;
    }

    private void bindWx(Call c, Account a, String openId) {
        Account holder = byOpenId(openId);
        if (holder != null && holder != a || !a.openId.isEmpty() && !a.openId.equals(openId)) {
            throw c.fail(WX_TAKEN, "该微信或账号已绑定其他账号", "This WeChat or account is already linked to another one");
        }
        a.openId = openId;
    }

    private Object register(Call c, String account, boolean email) {
        if (email != isEmail(account) || !email && !isMobile(account)) {
            throw badAccount(c);
        }
        String pwd = c.need("pwd");
        String openId = "0".equals(c.str("openId")) ? "" : c.str("openId"); // "0": the app's "no WeChat"
        if (find(account) != null) {
            throw c.fail(EXISTS, "该账号已注册", "This account is already registered");
        }
        if (!openId.isEmpty() && (!openIds.contains(openId) || byOpenId(openId) != null)) {
            throw c.fail(WX_TAKEN, "微信授权无效或已绑定", "The WeChat authorisation is invalid or already linked");
        }
        String key = verify(c, "100", account, c.need("verificationCode"));
        codes.remove(key);
        Account a = create(c, account);
        setPassword(a, pwd);
        a.openId = openId;
        return signIn(a);
    }

    /** Code login signs up a new account on the way, as the login screen offers no separate sign-up step. */
    private Object codeLogin(Call c) {
        String account = c.need("mobile");
        codes.remove(verify(c, "100", account, c.need("smsCode")));
        Account a = find(account);
        return signIn(a != null ? a : create(c, account));
    }

    private Object passwordLogin(Call c) {
        Account a = find(c.need("mobileOrEmail"));
        String pwd = c.need("pwd");
        if (a == null) {
            throw c.fail(NO_ACCOUNT, "该账号尚未注册", "No such account");
        }
        if (a.hash.isEmpty()) {
            throw c.fail(PASSWORD, "尚未设置密码，请使用验证码登录", "No password set yet; please sign in with a code");
        }
        if (!a.hash.equals(digest("SHA-256", (a.salt + pwd).getBytes(StandardCharsets.UTF_8)))) {
            throw c.fail(PASSWORD, "账号或密码错误", "Wrong account or password");
        }
        return signIn(a);
    }

    private Object forgetPassword(Call c) {
        String account = c.need("mobile");
        String pwd = c.need("newPassword");
        Account a = find(account);
        if (a == null) {
            throw c.fail(NO_ACCOUNT, "该账号尚未注册", "No such account");
        }
        codes.remove(verify(c, "700", account, c.need("smsCode")));
        setPassword(a, pwd);
        return "";
    }

    private Object wxLogin(Call c) {
        String openId = openIdFor(c.need("code"));
        Account a = byOpenId(openId);
        if (a == null) {
            throw new ApiError(WX_UNBOUND, c.t("该微信尚未绑定账号", "This WeChat is not linked to an account"), openId);
        }
        return signIn(a);
    }

    private Object wxLoginBind(Call c) {
        String account = c.need("mobileOrEmail");
        String openId = c.need("openId");
        if (!openIds.contains(openId)) {
            throw c.fail(PARAM, "微信授权无效", "Invalid WeChat authorisation");
        }
        String key = verify(c, "200", account, c.need("verificationCode"));
        Account a = find(account);
        if (a != null) {
            bindWx(c, a, openId);
        } else if (byOpenId(openId) != null) {
            throw c.fail(WX_TAKEN, "该微信已绑定其他账号", "This WeChat is already linked to another account");
        } else {
            a = create(c, account);
            a.openId = openId;
        }
        codes.remove(key);
        return signIn(a);
    }

    private Object wxBind(Call c) {
        String openId = openIdFor(c.need("code"));
        String key = verifyOwn(c, "500", c.need("smsCode"));
        bindWx(c, c.me, openId);
        codes.remove(key);
        return "";
    }

    private Object wxUnbind(Call c) {
        if (c.me.openId.isEmpty()) {
            throw c.fail(STATE, "尚未绑定微信", "No WeChat is linked");
        }
        codes.remove(verifyOwn(c, "600", c.need("smsCode")));
        c.me.openId = "";
        return "";
    }

    /** Old account and code (type 300), new mobile number or e-mail and its code (type 400). */
    private Object changeContact(Call c, boolean email) {
        Account a = c.me;
        String old = norm(c.str("mobileOrEmail"));
        String oldCode = c.str("verificationCode");
        if (old.isEmpty()) {
            old = a.mobile;
            oldCode = c.str("smsCode");
        }
        String fresh = norm(c.need(email ? "newEmail" : "newMobile"));
        String freshCode = c.need(email ? "newEmailCode" : "newSmsCode");
        if (old.isEmpty() || !old.equals(a.mobile) && !old.equals(a.email)) {
            throw c.fail(STATE, "原手机号或邮箱与当前账号不符", "The current mobile number or e-mail doesn't match this account");
        }
        if (email ? !isEmail(fresh) : !isMobile(fresh)) {
            throw badAccount(c);
        }
        if (find(fresh) != null) {
            throw c.fail(EXISTS, "该手机号或邮箱已被使用", "This mobile number or e-mail is already in use");
        }
        String oldKey = verify(c, "300", old, oldCode);
        codes.remove(verify(c, "400", fresh, freshCode));
        codes.remove(oldKey);
        if (email) {
            a.email = fresh;
        } else {
            a.mobile = fresh;
        }
        return "";
    }

    private Object logout(Call c) {
        tokens.remove(c.token);
        return "";
    }

    private Object changeLanguage(Call c) {
        c.me.language = c.en ? "en-US" : "zh-CN";
        return "";
    }

    private Object destroy(Call c) {
        int id = c.me.id;
        accounts.remove(id);
        tokens.values().removeIf(v -> v == id);
        favourites.removeIf(f -> f.getIntValue("accountId") == id);
        orders.values().removeIf(o -> o.accountId == id);
        readMarks.removeIf(m -> m.startsWith(id + ":"));
        return "";
    }

    /** Sets only the fields given non-empty ("0" counts as not given for the numeric ones). */
    private Object changeProfile(Call c) {
        Account a = c.me;
        String country = c.str("countryCode");
        String block = given(c, "blockId");
        String area = given(c, "areaNo");
        String purpose = given(c, "comeToPurposeId");
        String sex = given(c, "sex");
        String avatarId = given(c, "avatarId");
        if (!country.isEmpty() && find(zh.getJSONArray("countries"), "code", country) == null
                || !block.isEmpty() && find(zh.getJSONArray("blocks"), "id", block) == null
                || !area.isEmpty() && areaPath(zh, area) == null
                || !purpose.isEmpty() && find(zh.getJSONArray("objectives"), "id", purpose) == null
                || !sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) {
            throw c.fail(PARAM, "资料内容无效", "Invalid profile data");
        }
        JSONObject upload = uploads.get(avatarId);
        if (!avatarId.isEmpty() && (upload == null || upload.getIntValue("accountId") != a.id)) {
            throw c.fail(NOT_FOUND, "头像文件不存在", "Unknown avatar file");
        }
        a.name = or(c.str("name"), a.name);
        a.introduction = or(c.str("introduction"), a.introduction);
        a.birthday = or(c.str("birthday"), a.birthday);
        a.certificateNo = or(c.str("certificateNo"), a.certificateNo);
        a.countryCode = or(country, a.countryCode);
        a.blockId = or(block, a.blockId);
        a.areaNo = area.isEmpty() ? a.areaNo : Integer.parseInt(area);
        a.purposeId = purpose.isEmpty() ? a.purposeId : Integer.parseInt(purpose);
        a.sex = sex.isEmpty() ? a.sex : Integer.parseInt(sex);
        a.avatar = or(c.str("avatar"), upload != null ? upload.getString("url") : a.avatar);
        return "";
    }

    private JSONObject info(Call c, Account a) {
        JSONObject cat = cat(c);
        JSONObject country = find(cat.getJSONArray("countries"), "code", a.countryCode);
        JSONObject block = find(cat.getJSONArray("blocks"), "id", a.blockId);
        JSONObject purpose = find(cat.getJSONArray("objectives"), "id", String.valueOf(a.purposeId));
        JSONObject[] area = areaPath(cat, String.valueOf(a.areaNo));
        return obj("id", String.valueOf(a.id), "accountNo", String.valueOf(a.id), "mobile", a.mobile, "email", a.email,
                "name", a.name, "avatar", a.avatar, "status", 1, "sex", a.sex, "birthday", a.birthday,
                "introduction", a.introduction, "certificateNo", a.certificateNo, "countryCode", a.countryCode,
                "countryName", first(country, "name"), "blockId", a.blockId, "blockName", first(block, "blockName"),
                "blockZhName", first(find(zh.getJSONArray("blocks"), "id", a.blockId), "blockName"),
                "provinceNo", area == null ? 0 : area[0].getIntValue("value"),
                "cityNo", area == null ? 0 : area[1].getIntValue("value"), "areaNo", a.areaNo,
                "areaName", area == null ? "" : area[2].getString("label"), "comeToPurposeId", a.purposeId,
                "comeToPurposeName", first(purpose, "name"), "wxUnionid", a.openId, "appWxOpenId", a.openId);
    }

    // ---- uploads, feedback, messages ----

    private Object securityToken(Call c) {
        String fileType = c.need("fileType");
        String requestId = hex(12);
        String dir = fileType + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + c.me.id + "/";
        uploadRequests.put(requestId, obj("accountId", c.me.id, "dir", dir));
        // The secret id, key and session token are random hex, not credentials issued by a storage
        // service. What uploadComplete later checks is only the requestId and dir kept in
        // uploadRequests.
        return obj("tmpSecretId", "AKID" + hex(12), "tmpSecretKey", hex(16), "sessionToken", hex(24),
                "expiredTime", System.currentTimeMillis() / 1000 + 1800, "bucket", bucket, "region", region,
                "requestId", requestId, "dir", dir, "action", "name/cos:PutObject");
    }

    private Object uploadComplete(Call c) {
        JSONObject request = uploadRequests.get(c.str("requestId"));
        String key = c.need("key");
        if (request == null || request.getIntValue("accountId") != c.me.id) {
            throw c.fail(PARAM, "上传凭证无效", "Unknown upload request");
        }
        byte[] bytes = objects.get(key);
        if (!key.startsWith(request.getString("dir")) || bytes == null) {
            throw c.fail(NOT_FOUND, "文件尚未上传", "The file has not been uploaded");
        }
        JSONObject o = obj("id", String.valueOf(nextId++), "status", 1, "fileType", c.str("fileType"),
                "fileMd5", digest("MD5", bytes), "name", key.substring(key.lastIndexOf('/') + 1),
                "url", baseUrl + "/cos/" + bucket + "/" + key, "path", key, "storageType", "cos",
                "fileSize", String.format(Locale.ROOT, "%.2f", bytes.length / 1048576.0),
                "width", String.valueOf(c.num("width", 0)), "height", c.num("height", 0),
                "fileVideoTime", c.num("fileVideoTime", 0), "categoryId", c.num("categoryId", 0),
                "requestId", c.str("requestId"));
        JSONObject record = copy(o);
        record.put("accountId", c.me.id);
        uploads.put(o.getString("id"), record);
        return o;
    }

    private void checkUploads(Call c, JSONArray files) {
        for (int i = 0; files != null && i < files.size(); i++) {
            JSONObject upload = uploads.get(files.getJSONObject(i).getString("id"));
            if (upload == null || upload.getIntValue("accountId") != c.me.id) {
                throw c.fail(NOT_FOUND, "图片文件不存在", "Unknown picture file");
            }
        }
    }

    private Object createFeedback(Call c) {
        String content = c.str("content");
        String type = c.str("dictCode");
        if (content.isEmpty()) {
            throw c.fail(PARAM, "请填写反馈内容", "Please write your feedback");
        }
        if (!type.isEmpty() && find(zh.getJSONObject("dicts").getJSONArray("systemFeedback"), "value", type) == null) {
            throw c.fail(PARAM, "反馈类型无效", "Unknown feedback type");
        }
        JSONArray pictures = c.p.getJSONArray("coverImgList");
        checkUploads(c, pictures);
        int id = nextId++;
        feedback.add(obj("id", id, "accountId", c.me.id, "dictCode", type, "content", content, "phone", c.str("phone"),
                "coverImgList", pictures == null ? new JSONArray() : pictures, "createTime", now()));
        return String.valueOf(id);
    }

    private Object createCrashLog(Call c) {
        int id = nextId++;
        crashLogs.add(obj("id", id, "accountId", c.str("accountId"), "model", c.str("model"), "systemVersion",
                c.str("systemVersion"), "androidVersion", c.str("androidVersion"), "log", c.need("log"), "createTime", now()));
        return String.valueOf(id);
    }

    private Object messageGroups(Call c) {
        JSONArray out = new JSONArray();
        for (Object g : cat(c).getJSONArray("messageGroups")) {
            JSONObject group = (JSONObject) g;
            JSONArray models = new JSONArray();
            JSONArray images = new JSONArray();
            int unread = 0;
            for (Object m : group.getJSONArray("messages")) {
                JSONObject msg = (JSONObject) m;
                boolean read = readMarks.contains(c.me.id + ":" + msg.getIntValue("id"));
                unread += read ? 0 : 1;
                models.add(obj("pushId", msg.getIntValue("id"), "userId", String.valueOf(c.me.id),
                        "messageGroupId", group.getIntValue("id"), "messageBodyTitle", msg.getString("title"),
                        "messageBodyContent", msg.getString("content"), "messageBodyImgUrl", msg.getString("imgUrl"),
                        "messageBodyLinkFlg", msg.getString("linkHead").isEmpty() ? 0 : 1,
                        "messageBodyLinkHead", msg.getString("linkHead"),
                        "messageBodyLinkContent", msg.getIntValue("linkContent"), "isRead", read ? 1 : 0,
                        "crateTime", parseTime(msg.getString("time"))));
                if (!msg.getString("imgUrl").isEmpty()) {
                    images.add(msg.getString("imgUrl"));
                }
            }
            out.add(obj("id", group.getIntValue("id"), "name", group.getString("name"), "imgUrl", group.getString("imgUrl"),
                    "imgListJson", images.toJSONString(), "pushDataModels", models, "isNotReadNum", unread));
        }
        return out;
    }

    private Object readMessage(Call c) {
        int id = c.num("id", 0);
        for (Object g : zh.getJSONArray("messageGroups")) {
            if (find(((JSONObject) g).getJSONArray("messages"), "id", String.valueOf(id)) != null) {
                readMarks.add(c.me.id + ":" + id);
                return "";
            }
        }
        throw c.fail(NOT_FOUND, "消息不存在", "No such message");
    }

    // ---- favourites and orders ----

    /** Service matters (data type 4); any other type names an article or an activity. */
    private static JSONObject favouriteTarget(JSONObject cat, int type, String id) {
        if (type == 4) {
            return find(cat.getJSONArray("matters"), "id", id);
        }
        JSONObject o = find(cat.getJSONArray("articles"), "id", id);
        return o != null ? o : find(cat.getJSONArray("activities"), "id", id);
    }

    private Object favourite(Call c) {
        String dataId = c.need("dataId");
        int type = c.num("dataTypeId", 0);
        if (favouriteTarget(zh, type, dataId) == null) {
            throw c.fail(NOT_FOUND, "收藏内容不存在", "Nothing to add to favourites");
        }
        for (JSONObject f : favourites) {
            if (f.getIntValue("accountId") == c.me.id && f.getIntValue("dataTypeId") == type && f.getString("dataId").equals(dataId)) {
                favourites.remove(f);
                return "0";
            }
        }
        favourites.add(obj("id", nextId++, "accountId", c.me.id, "dataId", dataId, "dataTypeId", type, "createTime", now()));
        return "1";
    }

    private Object favourites(Call c) {
        int type = c.num("dataTypeId", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : favourites) {
            if (f.getIntValue("accountId") == c.me.id && f.getIntValue("dataTypeId") == type) {
                JSONObject target = favouriteTarget(cat(c), type, f.getString("dataId"));
                JSONObject item = copy(f);
                item.put("title", first(target, "name", "title", "activityName"));
                item.put("introduce", first(target, "description", "digest", "address"));
                item.put("coverImg", first(target, "coverImg"));
                item.put("category", first(target, "categoryName"));
                item.put("appWebUrl", first(target, "appWebUrl", "onlineUrl"));
                list.add(0, item);
            }
        }
        return page(list, c.num("pageNum", 1), c.num("pageSize", 10));
    }

    private Object createOrder(Call c) {
        JSONObject matter = find(zh.getJSONArray("matters"), "id", c.need("serviceMatterId"));
        if (matter == null) {
            throw c.fail(NOT_FOUND, "办理事项不存在", "No such service matter");
        }
        for (String key : new String[] {"name", "phone", "email"}) {
            c.need(key);
        }
        String code = c.str("passportCode");
        if (find(zh.getJSONArray("countries"), "id", c.need("nationalityId")) == null
                || !code.isEmpty() && find(zh.getJSONObject("dicts").getJSONArray("passportCode"), "value", code) == null) {
            throw c.fail(PARAM, "国籍或证件类型无效", "Invalid nationality or document type");
        }
        checkUploads(c, c.p.getJSONArray("passportImg"));
        Order o = new Order();
        o.id = nextId++;
        o.accountId = c.me.id;
        o.matterId = matter.getString("id");
        o.orderNo = "SM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", o.id);
        o.form = copy(c.p);
        o.times[1] = now();
        orders.put(o.id, o);
        return obj("id", String.valueOf(o.id), "title", find(cat(c).getJSONArray("matters"), "id", o.matterId).getString("name"),
                "fullName", c.str("lastName") + c.str("name"), "phone", c.str("phone"), "email", c.str("email"));
    }

    private Order myOrder(Call c, int id) {
        Order o = orders.get(id);
        if (o == null || o.accountId != c.me.id) {
            throw c.fail(NOT_FOUND, "工单不存在", "No such order");
        }
        return o;
    }

    private static String statusName(Call c, int status) {
        String[] zh = {"", "已提交", "办理中", "已办结", "已评价"};
        String[] en = {"", "Submitted", "In progress", "Completed", "Evaluated"};
        return c.en ? en[status] : zh[status];
    }

    /** The fields shared by the list row (OrderItemBean) and the details (OrderDetailsBean). */
    private JSONObject orderItem(Call c, Order o) {
        JSONObject handler = cat(c).getJSONObject("handler");
        JSONObject country = find(cat(c).getJSONArray("countries"), "id", o.form.getString("nationalityId"));
        boolean handled = o.status >= 2;
        return obj("id", o.id, "orderNo", o.orderNo, "serviceMatterId", o.matterId,
                "serviceMatterName", find(cat(c).getJSONArray("matters"), "id", o.matterId).getString("name"),
                "serviceType", find(zh.getJSONArray("matters"), "id", o.matterId).getIntValue("serviceType"),
                "createTime", o.times[1], "status", o.status, "statusName", statusName(c, o.status),
                "isEvaluation", o.evaluable, "evaluationBtTitle", o.evaluable ? c.t("去评价", "Evaluate") : statusName(c, o.status),
                "accountId", o.accountId, "lastName", o.form.getString("lastName"), "name", o.form.getString("name"),
                "nationalityId", o.form.getIntValue("nationalityId"), "nationalityName", first(country, "name"),
                "passportNumber", o.form.getString("passportNumber"), "handlerAccountId", handled ? handler.getIntValue("id") : 0,
                "handlerAccountName", handled ? handler.getString("name") : "",
                "handlerAccountAvatar", handled ? handler.getString("avatar") : "");
    }

    private Object myOrders(Call c) {
        int status = c.num("status", 0);
        List<JSONObject> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.accountId == c.me.id && (status == 0 || o.status == status)) {
                list.add(0, orderItem(c, o));
            }
        }
        return page(list, c.num("pageNum", 1), c.num("pageSize", 10));
    }

    private Object orderView(Call c, Order o) {
        Account a = accounts.get(o.accountId);
        JSONObject handler = cat(c).getJSONObject("handler");
        JSONObject view = orderItem(c, o);
        JSONObject block = find(cat(c).getJSONArray("blocks"), "id", a.blockId);
        view.put("blockId", block == null ? 0 : block.getIntValue("id"));
        view.put("blockName", block == null ? "" : block.getString("blockName"));
        view.put("mobile", o.form.getString("phone"));
        view.put("accountName", or(a.name, o.form.getString("lastName") + o.form.getString("name")));
        view.put("accountAvatar", a.avatar);
        view.put("dateOfBirth", o.form.getString("dateOfBirth"));
        view.put("passportStartTime", o.form.getString("passportStartTime"));
        view.put("passportEndTime", o.form.getString("passportEndTime"));
        String[] zhSteps = {"", "提交申请", "受理办理", "办结", "评价"};
        String[] enSteps = {"", "Application submitted", "Accepted", "Completed", "Evaluation"};
        JSONArray steps = new JSONArray();
        for (int i = 1; i <= 4; i++) {
            boolean byApplicant = i == 1 || i == 4;
            steps.add(obj("statusCode", i, "statusName", c.en ? enSteps[i] : zhSteps[i],
                    "createTime", o.times[i] == null ? "" : o.times[i], "isComplete", o.times[i] != null,
                    "handlerAccountName", byApplicant ? view.getString("accountName") : handler.getString("name"),
                    "handlerAccountAvatar", byApplicant ? a.avatar : handler.getString("avatar"),
                    "handlerAccountMobile", byApplicant ? view.getString("mobile") : handler.getString("mobile"),
                    "serviceScore", i == 4 ? o.scores[0] : 0, "serviceScoreMsg", i == 4 ? o.comment : ""));
        }
        view.put("processEntityList", steps);
        return view;
    }

    private Object evaluate(Call c) {
        Order o = myOrder(c, c.num("orderId", 0));
        String content = c.need("content");
        int[] scores = {c.num("serviceScore", 0), c.num("efficiencyScore", 0), c.num("resultScore", 0)};
        for (int s : scores) {
            if (s < 0 || s > 5) {
                throw c.fail(PARAM, "评分应为0到5", "Scores go from 0 to 5");
            }
        }
        if (!o.evaluable) {
            throw c.fail(STATE, "该工单当前不能评价", "This order can't be evaluated now");
        }
        o.scores = scores;
        o.comment = content;
        o.status = 4;
        o.times[4] = now();
        o.evaluable = false;
        return "";
    }

    // ---- OCR stand-in ----
    // Document recognition is an outside service that can't be had. This plain stand-in reads nothing from
    // the picture: it checks that a picture was sent and answers with what the signed-in account already holds.

    private void checkImage(Call c) {
        try {
            if (Base64.getMimeDecoder().decode(c.need("imageBase64")).length > 0) {
                return;
            }
        } catch (IllegalArgumentException e) {
            // answered below
        }
        throw c.fail(PARAM, "图片无效", "Invalid picture");
    }

    private Object readPermit(Call c) {
        checkImage(c);
        return obj("requestId", hex(12), "name", c.me.name, "sex", c.me.sex == 1 ? "男" : c.me.sex == 2 ? "女" : "",
                "birthday", c.me.birthday, "number", c.me.certificateNo, "validDate", "", "type", "mainlandPermit");
    }

    private Object readPassport(Call c) {
        checkImage(c);
        return obj("id", String.valueOf(nextId++), "requestId", hex(12), "name", c.me.name,
                "sex", c.me.sex == 1 ? "M" : c.me.sex == 2 ? "F" : "", "dateOfBirth", c.me.birthday,
                "nationality", c.me.countryCode, "issuingCountry", c.me.countryCode, "warn", new JSONArray());
    }

    // ---- catalogue ----

    private JSONObject cat(Call c) {
        return c.en ? en : zh;
    }

    private Object entry(Call c, String table, String type) {
        Object list = cat(c).getJSONObject(table).get(type);
        if (list == null) {
            throw c.fail(PARAM, "类型无效：" + type, "Unknown type: " + type);
        }
        return list;
    }

    private Object newVersion(Call c) {
        JSONObject v = copy(cat(c).getJSONObject("version"));
        v.put("platformType", c.num("platformType", 1));
        v.put("version", version);
        return v;
    }

    private Object ads(Call c) {
        JSONArray out = new JSONArray();
        JSONArray ids = c.p.getJSONArray("idList");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject ad = cat(c).getJSONObject("ads").getJSONObject(ids.getString(i));
            if (ad != null) {
                JSONObject position = copy(ad);
                position.put("id", ids.getString(i));
                out.add(position);
            }
        }
        return out;
    }

    private Object areas(Call c) {
        JSONArray out = new JSONArray();
        for (Object p : cat(c).getJSONArray("tree")) {
            JSONObject province = (JSONObject) p;
            JSONObject city = find(province.getJSONArray("children"), "value", c.need("cityNo"));
            for (Object o : city == null ? new JSONArray() : city.getJSONArray("children")) {
                JSONObject area = (JSONObject) o;
                out.add(obj("id", area.getString("value"), "areaNo", area.getString("value"), "areaName", area.getString("label"),
                        "cityNo", city.getString("value"), "cityName", city.getString("label"),
                        "provinceNo", province.getString("value"), "provinceName", province.getString("label"),
                        "blockName", first(find(cat(c).getJSONArray("blocks"), "areaNo", area.getString("value")), "blockName")));
            }
        }
        return out;
    }

    private static double coordinate(Call c, String key) {
        try {
            return Double.parseDouble(c.str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kilometres between the caller's lng/lat and a place, or -1 when the caller gave no position. */
    private static double distance(Call c, JSONObject place) {
        double lng = coordinate(c, "lng");
        double lat = coordinate(c, "lat");
        if (lng == 0 && lat == 0) {
            return -1;
        }
        double dLat = Math.toRadians(place.getDoubleValue("lat") - lat);
        double dLng = Math.toRadians(place.getDoubleValue("lng") - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(place.getDoubleValue("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static List<JSONObject> nearest(Call c, JSONArray places) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : places) {
            list.add((JSONObject) o);
        }
        if (distance(c, list.get(0)) >= 0) {
            list.sort((a, b) -> Double.compare(distance(c, a), distance(c, b)));
        }
        return list;
    }

    /** The block asked for by id, else the one nearest to lng/lat, else the first; with the others to switch to. */
    private Object blockView(Call c) {
        List<JSONObject> blocks = nearest(c, cat(c).getJSONArray("blocks"));
        String id = c.str("id");
        JSONObject block = id.isEmpty() || id.equals("null") || id.equals("0") ? blocks.get(0) : find(cat(c).getJSONArray("blocks"), "id", id);
        if (block == null) {
            throw c.fail(NOT_FOUND, "街区不存在", "No such block");
        }
        JSONObject view = copy(block);
        double km = distance(c, block);
        view.put("distance", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
        JSONArray others = new JSONArray();
        for (JSONObject b : blocks) {
            if (b != block && others.size() < 4 && b.getString("cityNo").equals(block.getString("cityNo"))) {
                others.add(obj("id", b.getString("id"), "name", b.getString("blockName")));
            }
        }
        view.put("blockList", others);
        return view;
    }

    /** Notices, activities and articles; categoryId, areaNo and blockId filter when given and not "0". */
    private Object filtered(Call c, String table) {
        JSONArray out = new JSONArray();
        for (Object o : cat(c).getJSONArray(table)) {
            boolean keep = true;
            for (String key : new String[] {"categoryId", "areaNo", "blockId"}) {
                String want = given(c, key);
                keep &= want.isEmpty() || want.equals(((JSONObject) o).getString(key));
            }
            if (keep) {
                out.add(o);
            }
        }
        return out;
    }

    private Object matterTree(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : cat(c).getJSONArray("categories")) {
            JSONObject category = copy((JSONObject) o);
            category.put("isSelect", false);
            category.put("dataList", affairs(c, category.getString("categoryId")));
            out.add(category);
        }
        return out;
    }

    /** Service matters as {id, name, categoryName}: of one category, or the top ones when categoryId is null. */
    private JSONArray affairs(Call c, String categoryId) {
        JSONArray out = new JSONArray();
        for (Object o : cat(c).getJSONArray("matters")) {
            JSONObject m = (JSONObject) o;
            if (categoryId == null ? m.getBooleanValue("top") : categoryId.equals(m.getString("categoryId"))) {
                out.add(affair(m));
            }
        }
        return out;
    }

    private static JSONObject affair(JSONObject matter) {
        return obj("id", matter.getString("id"), "name", matter.getString("name"), "categoryName", matter.getString("categoryName"));
    }

    private Object matterView(Call c) {
        JSONObject matter = find(cat(c).getJSONArray("matters"), "id", c.need("id"));
        if (matter == null) {
            throw c.fail(NOT_FOUND, "办理事项不存在", "No such service matter");
        }
        JSONObject view = copy(matter);
        boolean favourite = false;
        for (JSONObject f : favourites) {
            favourite |= c.me != null && f.getIntValue("accountId") == c.me.id && f.getIntValue("dataTypeId") == 4
                    && f.getString("dataId").equals(matter.getString("id"));
        }
        view.put("isFavorite", favourite);
        return view;
    }

    private Object objectiveMatters(Call c) {
        JSONObject objective = find(cat(c).getJSONArray("objectives"), "id", c.need("id"));
        JSONArray out = new JSONArray();
        for (Object id : objective == null ? new JSONArray() : objective.getJSONArray("matters")) {
            out.add(affair(find(cat(c).getJSONArray("matters"), "id", (String) id)));
        }
        return out;
    }

    /** The weather service stand-in: the observation that data.json holds for the county asked about. */
    synchronized String weather(Map<String, String> query) {
        for (Object o : zh.getJSONArray("weather")) {
            JSONObject station = (JSONObject) o;
            if (station.getString("county").equals(query.get("county")) && station.getString("city").equals(query.get("city"))) {
                JSONObject observe = copy(station.getJSONObject("observe"));
                observe.put("update_time", new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));
                boolean wanted = String.valueOf(query.get("weather_type")).contains("observe");
                return obj("status", 200, "message", "OK", "data", obj("observe", wanted ? observe : obj())).toJSONString();
            }
        }
        return obj("status", 400, "message", "no data for this place").toJSONString();
    }

    // ---- data helpers ----

    /** A copy of the data for one language: "en" objects override their parent's fields, img:NAME becomes a URL. */
    private Object present(Object v, boolean english) {
        if (v instanceof JSONObject) {
            JSONObject src = (JSONObject) v;
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : src.entrySet()) {
                if (!e.getKey().equals("en")) {
                    out.put(e.getKey(), present(e.getValue(), english));
                }
            }
            if (english && src.get("en") instanceof JSONObject) {
                for (Map.Entry<String, Object> e : src.getJSONObject("en").entrySet()) {
                    out.put(e.getKey(), present(e.getValue(), true));
                }
            }
            return out;
        } else if (v instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) v) {
                out.add(present(o, english));
            }
            return out;
        } else if (v instanceof String && ((String) v).startsWith("img:")) {
            String key = "static/" + ((String) v).substring(4) + ".png";
            if (!objects.containsKey(key)) {
                throw new IllegalStateException("data.json: no image " + v);
            }
            return baseUrl + "/cos/" + bucket + "/" + key;
        }
        return v;
    }

    /** Fills in the names that blocks and matters take from the area tree and the categories. */
    private static JSONObject join(JSONObject cat) {
        for (Object o : cat.getJSONArray("blocks")) {
            JSONObject block = (JSONObject) o;
            JSONObject[] path = areaPath(cat, block.getString("areaNo"));
            block.put("provinceNo", path[0].getString("value"));
            block.put("provinceName", path[0].getString("label"));
            block.put("cityNo", path[1].getString("value"));
            block.put("cityName", path[1].getString("label"));
            block.put("areaName", path[2].getString("label"));
        }
        for (Object o : cat.getJSONArray("matters")) {
            JSONObject matter = (JSONObject) o;
            JSONObject category = find(cat.getJSONArray("categories"), "categoryId", matter.getString("categoryId"));
            matter.put("categoryName", category.getString("categoryName"));
            matter.put("coverImg", category.getString("coverImg"));
        }
        return cat;
    }

    private static JSONObject[] areaPath(JSONObject cat, String areaNo) {
        for (Object p : cat.getJSONArray("tree")) {
            for (Object city : ((JSONObject) p).getJSONArray("children")) {
                JSONObject area = find(((JSONObject) city).getJSONArray("children"), "value", areaNo);
                if (area != null) {
                    return new JSONObject[] {(JSONObject) p, (JSONObject) city, area};
                }
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (String.valueOf(((JSONObject) o).get(key)).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static List<JSONObject> select(JSONObject cat, String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : cat.getJSONArray(table)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static String first(JSONObject o, String... keys) {
        for (String key : keys) {
            if (o != null && o.getString(key) != null && !o.getString(key).isEmpty()) {
                return o.getString(key);
            }
        }
        return "";
    }

    /** A PageHelper page as the app's list beans read it. */
    private static JSONObject page(List<JSONObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = pageSize < 1 ? 10 : pageSize;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        int last = Math.min(pages, Math.max(pageNum + 4, 8));
        JSONArray list = new JSONArray();
        list.addAll(all.subList(from, to));
        int first = last == 0 ? 0 : Math.max(1, last - 7);
        return obj("pageNum", pageNum, "pageSize", pageSize, "size", to - from, "startRow", to > from ? from + 1 : 0,
                "endRow", to > from ? to : 0, "total", total, "pages", pages, "list", list,
                "prePage", pageNum > 1 ? pageNum - 1 : 0, "nextPage", pageNum < pages ? pageNum + 1 : 0,
                "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "hasPreviousPage", pageNum > 1,
                "hasNextPage", pageNum < pages, "navigatePages", 8, "navigateFirstPage", first,
                "navigateLastPage", last, "firstPage", first, "lastPage", last);
    }

    /** An ordered JSON object from key, value pairs. */
    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    private static String given(Call c, String key) {
        String v = c.str(key);
        return v.equals("0") ? "" : v;
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String norm(String mobileOrEmail) {
        return mobileOrEmail == null ? "" : mobileOrEmail.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean isMobile(String s) {
        return s.matches("\\+?\\d{6,15}");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String digest(String algorithm, byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(data)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A solid-colour RGB PNG: the placeholder art the catalogue points at. */
    static byte[] png(int width, int height, int rgb) {
        try {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
