// Stands in for the app's HTTP backend: config, idioms and stories, news, me page, clock-in, withdrawals,
// red-envelope group, SMS/phone binding. POST form to /api/<name>, answers {code, msg, result}; state lives in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BackendServer {
    static final int OK = 0, PARAM = 40000, EXPIRED = 40002, BANNED = 40003, YD_FAIL = 40004, BALANCE = 40010, PHONE_FAIL = 657226;
    static final String[] CAPTCHAS = {"standin-captcha-gold", "standin-captcha-yb", "standin-captcha-hb"};

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Envelope {
        int seq;
        double money;
        boolean opened, coupon, doubled, applied;
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final JsonArray idioms;
    private final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    private String base = "";

    // state of the run
    String mode = System.getProperty("standin.mode", "tool");
    String account = "ok";
    int latestVersion = Integer.getInteger("standin.version", 1);
    long gold = 5000, yb = 150;
    boolean newUser = true, signIn, captchaPassed, phoneVerified, alipayBound, toolNews = true;
    int qhbTab = 1;
    long reportLag;
    String wechatOpenId;
    int captchaFailures, circles, randomCursor, storyCursor = -1, msgSeq;
    final Set<Integer> collected = new HashSet<>();
    final Map<Integer, Integer> views = new HashMap<>();
    LocalDate day = LocalDate.now(), cycleStart = day, goldOneDay;
    final Set<LocalDate> claimed = new HashSet<>(), taskDone = new HashSet<>();
    int dayVideo, goldPays, ybPays, withdrawals;
    boolean unlockedToday;
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, Envelope> envelopes = new HashMap<>();
    String pendingEnvelope;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsExpiry = new HashMap<>();

    private BackendServer(int port) throws IOException {
        idioms = gson.fromJson(new InputStreamReader(BackendServer.class.getResourceAsStream("/standin/idioms.json"), StandardCharsets.UTF_8), JsonArray.class);
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", ex -> {
            String name = ex.getRequestURI().getPath().substring(5);
            if (name.equals("rewardReport")) pause(reportLag);
            handle(ex, api.get(name));
        });
        server.createContext("/admin", ex -> handle(ex, this::admin));
        server.createContext("/web/", ex -> send(ex, 200, "<html><body><h3>" + ex.getRequestURI().getPath().substring(5) + "</h3></body></html>", "text/html"));
        // Requests are taken side by side, as a real backend takes them; handle() keeps the state whole.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8090);
        System.out.println("BackendServer on http://127.0.0.1:" + start(port).port() + "/ mode=" + System.getProperty("standin.mode", "tool"));
    }

    private synchronized void handle(HttpExchange ex, Function<Map<String, String>, Object> handler) throws IOException {
        if (handler == null) {
            send(ex, 404, "{}", "application/json");
            return;
        }
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        rollDay();
        JsonObject out = new JsonObject();
        try {
            Object result = handler.apply(p);
            out.addProperty("code", OK);
            out.addProperty("msg", "success");
            out.add("result", gson.toJsonTree(result));
        } catch (Refused r) {
            out.addProperty("code", r.code);
            out.addProperty("msg", r.getMessage());
        }
        send(ex, 200, out.toString(), "application/json");
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void rollDay() {
        LocalDate now = LocalDate.now();
        if (now.equals(day)) return;
        day = now;
        dayVideo = goldPays = ybPays = withdrawals = captchaFailures = 0;
        unlockedToday = false;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Refused refuse(String msg) {
        return new Refused(PARAM, msg);
    }

    static String yuan(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private Object admin(Map<String, String> p) {
        if (p.containsKey("mode")) mode = p.get("mode");
        if (p.containsKey("account")) account = p.get("account");
        if (p.containsKey("signin")) signIn = "on".equals(p.get("signin"));
        if (p.containsKey("qhbtab")) qhbTab = Integer.parseInt(p.get("qhbtab"));
        if (p.containsKey("news")) toolNews = "on".equals(p.get("news"));
        if (p.containsKey("reportlag")) reportLag = Long.parseLong(p.get("reportlag"));
        if (p.containsKey("version")) latestVersion = Integer.parseInt(p.get("version"));
        if (p.containsKey("gold")) gold = Long.parseLong(p.get("gold"));
        if (p.containsKey("yb")) yb = Long.parseLong(p.get("yb"));
        return m("mode", mode, "account", account, "gold", gold, "yb", yb, "sms", smsCodes.get(p.get("sms")));
    }

    private void register() {
        api.put("config", p -> config());
        api.put("rta", p -> m());
        api.put("version", p -> m("version", latestVersion, "is_force", 0, "versionname", "1.0." + latestVersion,
                "message", "修复已知问题，提升稳定性", "url", base + "web/download"));
        api.put("taskRedPoint", p -> m("count", (todayStatus() == 1 ? 1 : 0) + (newUser ? 1 : 0) + (circles >= 5 ? 1 : 0)));
        api.put("newsTypes", p -> m("tap", List.of(m("name", "推荐", "key", "recommend"), m("name", "科技", "key", "tech"),
                m("name", "体育", "key", "sports"), m("name", "财经", "key", "finance"))));
        api.put("newsList", this::newsList);
        api.put("mePage", p -> m("zx_url", base + "web/zx", "user", m("id", "100001", "pic", ""), "list", List.of(
                m("text", "意见反馈", "url", base + "web/feedback"), m("text", "关于我们", "url", base + "web/about"),
                m("text", "版本更新", "url", ""), m("text", "权限管理", "url", ""), m("text", "设置", "url", ""),
                m("text", "用户协议", "url", base + "web/agreement"), m("text", "隐私政策", "url", base + "web/privacy"),
                m("text", "当前版本", "url", ""), m("text", "清除缓存", "url", ""))));
        api.put("permissionSetting", p -> m("list", List.of(
                m("name", "电话权限", "desc", "用于识别设备，保障账号安全", "url", base + "web/permission-phone"),
                m("name", "存储权限", "desc", "用于缓存图片和视频", "url", base + "web/permission-storage"),
                m("name", "日历权限", "desc", "用于设置打卡提醒", "url", base + "web/permission-calendar"))));
        api.put("rewardReport", this::rewardReport);
        api.put("newUserRedPacket", p -> {
            if (!newUser) throw refuse("新人红包已领取");
            newUser = false;
            gold += 3000;
            return m("money", 0.3);
        });
        api.put("homePage", p -> homePage());
        api.put("circleAdded", p -> {
            if (circles < 5) circles++;
            return homePage();
        });
        api.put("circleRed", p -> circleRed());
        api.put("circleReward", p -> {
            if (circles < 5) throw refuse("转圈未完成");
            circles = 0;
            if (Boolean.parseBoolean(p.get("all"))) {
                gold += 300;
                yb += 10;
            } else gold += 100;
            return circleRed();
        });
        api.put("dictionaryHome", p -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : idioms) list.add(idiomItem(e.getAsJsonObject()));
            return m("day_one_info", idiomItem(dayIdiom()), "cy_list", list);
        });
        api.put("idiomAnalysis", p -> {
            JsonObject idiom = idiom(p.get("idiom_id"));
            return m("info", idiomItem(idiom != null ? idiom : dayIdiom()));
        });
        api.put("collectIdiom", p -> {
            JsonObject idiom = idiom(p.get("idiom_id"));
            if (idiom == null) throw refuse("参数错误");
            int id = idiom.get("id").getAsInt();
            if (!collected.remove(id)) collected.add(id);
            return m();
        });
        api.put("randomIdiom", p -> {
            JsonObject idiom = idioms.get(randomCursor++ % idioms.size()).getAsJsonObject();
            return m("list", m("name", s(idiom, "name"), "pinyin", s(idiom, "pinyin"), "shiyi", s(idiom, "meaning"),
                    "thesaurus", s(idiom, "synonyms"), "antonym", s(idiom, "antonyms")));
        });
        api.put("storyList", p -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : idioms) list.add(story(e.getAsJsonObject()));
            return m("lis_t", list, "first", story(dayIdiom()));
        });
        api.put("storyDetail", p -> {
            JsonObject idiom = "0".equals(p.get("type")) ? idiom(p.get("id")) : idioms.get(++storyCursor % idioms.size()).getAsJsonObject();
            if (idiom == null) throw refuse("成语不存在");
            views.merge(idiom.get("id").getAsInt(), 1, Integer::sum);
            String name = s(idiom, "name");
            return m("chengyu", m("name", name, "img", "", "word1", name.substring(0, 1), "word2", name.substring(1, 2),
                    "word3", name.substring(2, 3), "word4", name.substring(3, 4), "pinyin", s(idiom, "pinyin"), "chu_cu", s(idiom, "source"),
                    "shiyi", s(idiom, "meaning"), "d_gu", s(idiom, "story")));
        });
        api.put("clockInData", p -> clockInData());
        api.put("clockIn", this::clockIn);
        api.put("withdrawPage", p -> withdrawPage());
        api.put("withdraw", this::withdraw);
        api.put("captchaVerify", p -> {
            boolean ok = !p.getOrDefault("validate", "").isEmpty() && Arrays.asList(CAPTCHAS).contains(p.get("captcha_id"));
            if (ok) captchaPassed = true;
            return m("result", ok);
        });
        api.put("captchaFailed", p -> {
            boolean out = ++captchaFailures >= 3;
            return m("captcha_verify_out", out, "captcha_verify_out_text", out ? "今日验证次数已用完，请明日再试" : "验证失败，还可尝试" + (3 - captchaFailures) + "次");
        });
        api.put("phoneVerify", p -> {
            if (p.getOrDefault("token", "").isEmpty() || p.getOrDefault("access_token", "").isEmpty())
                throw new Refused(PHONE_FAIL, "一键验证失败，请检查手机网络");
            phoneVerified = true;
            return m("msg", "验证成功");
        });
        api.put("wechatLogin", p -> {
            String code = p.getOrDefault("code", "");
            if (code.isEmpty() || !"authorization_code".equals(p.get("grant_type"))) throw refuse("微信授权失败");
            return m("access_token", "wx-at-" + code, "openid", "wx-openid-" + Integer.toHexString(code.hashCode()));
        });
        api.put("bindAccount", p -> {
            if (p.getOrDefault("token", "").isEmpty()) throw refuse("授权失败");
            if ("1".equals(p.get("type"))) wechatOpenId = p.getOrDefault("openid", p.get("token"));
            else if ("2".equals(p.get("type"))) alipayBound = true;
            else throw refuse("参数错误");
            return m("result", true);
        });
        api.put("hongbaoList", this::hongbaoList);
        api.put("hongbaoAward", p -> {
            Envelope e = envelope(p, false);
            return m("hongbao_type", e.seq % 2, "hongbao_ad_type", (e.seq / 2) % 2);
        });
        api.put("hongbaoOpen", p -> {
            Envelope e = envelope(p, false);
            e.opened = true;
            pendingEnvelope = p.get("hongbao_id");
            return m("bind_zfb", alipayBound, "money", yuan(e.money), "tixian_gui_ze", m("is_verify_captcha", !captchaPassed,
                    "is_verify_phone", !phoneVerified, "type", "1", "captcha_id", CAPTCHAS[2]));
        });
        api.put("hongbaoRefresh", p -> {
            Envelope e = envelope(p, true);
            return m("done", e.opened);
        });
        api.put("hongbaoCoupon", p -> {
            Envelope e = envelope(p, true);
            if (!e.opened) throw refuse("红包未拆开");
            if (e.coupon) throw refuse("奖励已领取");
            e.coupon = true;
            gold += 100;
            return m("list", List.of(m("name", "金币", "num", "+100"), m("name", "红包", "num", "+" + yuan(e.money) + "元")));
        });
        api.put("hongbaoDouble", p -> {
            Envelope e = envelope(p, true);
            if (!e.coupon || e.doubled) throw refuse("无法翻倍");
            e.doubled = true;
            gold += 100;
            return m("list", List.of(m("name", "翻倍金币", "num", "+100")));
        });
        api.put("hongbaoWithdraw", this::hongbaoWithdraw);
        api.put("smsCode", p -> {
            String phone = p.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) throw refuse("手机号格式错误");
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            smsCodes.put(phone, code);
            smsExpiry.put(phone, System.currentTimeMillis() + 5 * 60_000);
            System.out.println("standin SMS to " + phone + ": " + code);
            return m();
        });
        api.put("bindPhone", p -> {
            String phone = p.getOrDefault("phone", "");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(p.get("code")) || System.currentTimeMillis() > smsExpiry.get(phone)) throw refuse("验证码错误");
            smsCodes.remove(phone);
            return m();
        });
    }

    private Object config() {
        if ("cancelled".equals(account)) throw new Refused(BANNED, "账号已注销");
        if ("ydfail".equals(account)) throw new Refused(YD_FAIL, "YDFailExit");
        if ("expired".equals(account)) {
            account = "ok";
            throw new Refused(EXPIRED, "登录已失效");
        }
        return m("KEY_TO_MAIN_ACTIVITY", "main".equals(mode) ? 0 : 1, "rta_is_tx", true, "storeKpSwitch", true, "xxlKpSwitch", true,
                "zfb_rta_switch", false, "is_show_zfb_sign_in", signIn, "is_show_wechat_sign_in", signIn,
                "liuliang_group_key", "standin-group", "liuliang_group_value", "standin-value", "is_show_qhb_tab", qhbTab,
                "isToolShowNews", toolNews, "auto_jump_time", 3, "dialog_bottom_ad_switch", true, "is_vivo", false,
                "short_dati_is_view", 1, "hide_red_qun_input", false,
                "userData", m("isNew", newUser ? 1 : 0, "new_money_text", newUser ? "新人红包0.30元" : "",
                        "money_text", "<font color='#FFE08A'>0.30</font>元", "nuser_ad_switch", true, "uname", "用户100001", "pic", ""));
    }

    private Object newsList(Map<String, String> p) {
        String[][] titles = {
                {"recommend", "城市公园迎来赏花季，市民踏青正当时", "社区食堂开张，老人吃饭更方便了", "周末出行指南：这些路段将临时管制"},
                {"tech", "新一代家用机器人亮相展会", "手机省电小技巧，你都用对了吗", "智能家居如何保护个人隐私"},
                {"sports", "城市马拉松报名开启，名额有限", "少年足球联赛决赛今晚打响", "全民健身月：社区乒乓球赛落幕"},
                {"finance", "居民消费回暖，假日经济活力足", "理财入门：如何规划家庭开支", "菜价平稳，蔬菜供应充足"}};
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        for (int t = 0; t < titles.length; t++) {
            if (!titles[t][0].equals(p.get("key"))) continue;
            List<Object> list = new ArrayList<>();
            if (page <= 1) for (int i = 1; i < titles[t].length; i++)
                list.add(m("title", titles[t][i], "source", "本地新闻", "time", day.toString(), "url", base + "web/news-" + (t * 100 + i)));
            return m("list", list);
        }
        throw refuse("新闻类型不存在");
    }

    private Object rewardReport(Map<String, String> p) {
        int type = Integer.parseInt(p.getOrDefault("type", "0"));
        int subType = Integer.parseInt(p.getOrDefault("subType", "0"));
        if (type == 19000) taskDone.add(day);
        else if (type == 16000 && subType == 4) unlockedToday = true;
        else if (type == 16000 && subType == 5) dayVideo++;
        return m("result", true);
    }

    private static Object circleRed() {
        return m("gold", 300, "yb", 10, "xiao_gold", 100);
    }

    private Object homePage() {
        return m("zqj_time", 30, "zqj_num", 5, "circles_num", circles, "zj_kai_guan", 1);
    }

    private JsonObject dayIdiom() {
        return idioms.get(day.getDayOfYear() % idioms.size()).getAsJsonObject();
    }

    private JsonObject idiom(String id) {
        for (JsonElement e : idioms) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String s(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    private Object idiomItem(JsonObject idiom) {
        int id = idiom.get("id").getAsInt();
        String name = s(idiom, "name");
        int next = idioms.get(id % idioms.size()).getAsJsonObject().get("id").getAsInt();
        return m("id", id, "name", name, "word1", name.substring(0, 1), "word2", name.substring(1, 2), "word3", name.substring(2, 3),
                "word4", name.substring(3, 4), "pinyin", s(idiom, "pinyin"), "shiyi", s(idiom, "meaning"), "thesaurus", s(idiom, "synonyms"),
                "antonym", s(idiom, "antonyms"), "is_collection", collected.contains(id) ? 1 : 0, "next_idiomid", next);
    }

    private Object story(JsonObject idiom) {
        int id = idiom.get("id").getAsInt();
        return m("id", id, "img", "", "name", s(idiom, "name"), "pinyin", s(idiom, "pinyin"), "shiyi", s(idiom, "meaning"), "d_gu", s(idiom, "story"),
                "liu_lan_num", views.getOrDefault(id, 0));
    }

    /** Today's cell: 0 task (reward video) not done, 1 claimable, 2 claimed. */
    private int todayStatus() {
        return claimed.contains(day) ? 2 : taskDone.contains(day) ? 1 : 0;
    }

    private Object clockInData() {
        if (!day.isBefore(cycleStart.plusDays(7))) cycleStart = day;
        List<Object> list = new ArrayList<>();
        int done = 0, streak = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = cycleStart.plusDays(i);
            if (claimed.contains(d)) done++;
            int status = d.isBefore(day) ? (claimed.contains(d) ? 2 : 3) : d.equals(day) ? todayStatus() : 0;
            list.add(m("day", "第" + (i + 1) + "天", "gold", 100 * (i + 1), "isNow", d.equals(day), "status", status, "spanSize", 1));
        }
        for (LocalDate d = claimed.contains(day) ? day : day.minusDays(1); claimed.contains(d); d = d.minusDays(1)) streak++;
        return m("dakaList", list, "lxDaka", streak, "successNum", 1000 + day.getDayOfYear() * 7 % 500 + (claimed.contains(day) ? 1 : 0),
                "jindu", m("start", done, "end", 7), "isNowId", (int) (day.toEpochDay() - cycleStart.toEpochDay()) + 1,
                "guiZeUrl", base + "web/clockin-rules");
    }

    private Object clockIn(Map<String, String> p) {
        int today = (int) (day.toEpochDay() - cycleStart.toEpochDay()) + 1;
        if (!String.valueOf(today).equals(p.get("id"))) throw refuse("打卡日期不符");
        if (claimed.contains(day)) throw refuse("今日奖励已领取");
        if (!taskDone.contains(day)) throw refuse("任务未完成");
        claimed.add(day);
        gold += 100L * today;
        return m("gold", 100 * today);
    }

    private List<Map<String, Object>> goldTiers() {
        double[] money = {0.3, 1, 5, 10};
        int[] need = {0, 3, 5, 5};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < money.length; i++) {
            boolean firstUsed = i == 0 && day.equals(goldOneDay);
            boolean show = i == 0 ? !firstUsed : unlockedToday;
            list.add(m("withdrawId", "g" + (i + 1), "type", i == 0 ? "random" : "", "money", money[i], "showMoney", show,
                    "explText", firstUsed ? "明日登录解锁" : show ? "" : "观看视频解锁提现", "isVerifyPhone", money[i] >= 5 && !phoneVerified ? 1 : 0,
                    "captchaId", CAPTCHAS[0], "verifyMode", "MODE_CAPTCHA", "dayVideo", dayVideo, "needVideo", need[i], "isSelect", false));
        }
        return list;
    }

    private List<Map<String, Object>> ybTiers() {
        double[] money = {0.3, 1, 2};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < money.length; i++)
            list.add(m("id", i + 1, "money", money[i], "captchaId", CAPTCHAS[1], "verifyMode", "MODE_CAPTCHA",
                    "isVerifyPhone", money[i] >= 1 && !phoneVerified ? 1 : 0, "isSelect", false));
        return list;
    }

    private Object withdrawPage() {
        return m("lList", m("userGoldList", goldTiers(), "userYbList", ybTiers()), "isVerifyCaptcha", !captchaPassed,
                "goldToYuan", yuan(gold / 10000.0), "userGoldNum", gold, "glGuiZeUrl", base + "web/gold-rules",
                "tiXianTaDayNum", 3000 + withdrawals, "sjtxSwitch", true, "sjtxToday", unlockedToday, "payNum1", 3 - goldPays,
                "payNum2", 3 - ybPays, "userYbNum", yb, "ybToYuan", yuan(yb / 100.0), "ybGuiZeUrl", base + "web/yb-rules");
    }

    private Object withdraw(Map<String, String> p) {
        String payType = p.get("pay_type");
        if ("1".equals(payType) && wechatOpenId == null) throw refuse("请先绑定微信");
        if ("2".equals(payType) && !alipayBound) throw refuse("请先绑定支付宝");
        if (!"1".equals(payType) && !"2".equals(payType)) throw refuse("参数错误");
        boolean isGold = "1".equals(p.get("kind"));
        if (!isGold && !"2".equals(p.get("kind"))) throw refuse("参数错误");
        Map<String, Object> tier = null;
        for (Map<String, Object> t : isGold ? goldTiers() : ybTiers())
            if (String.valueOf(t.get(isGold ? "withdrawId" : "id")).equals(p.get("id"))) tier = t;
        if (tier == null) throw refuse("提现档位不存在");
        if (isGold && !(Boolean) tier.get("showMoney")) throw refuse((String) tier.get("explText"));
        if (isGold && dayVideo < (Integer) tier.get("needVideo")) throw refuse("观看视频次数不足");
        if ((Integer) tier.get("isVerifyPhone") == 1) throw refuse("请先验证手机号");
        if ((isGold ? goldPays : ybPays) >= 3) throw refuse("今日付款次数超过限制，请明日再来！");
        double money = (Double) tier.get("money");
        long cost = Math.round(money * (isGold ? 10000 : 100));
        if ((isGold ? gold : yb) < cost) throw new Refused(BALANCE, isGold ? "红包不足" : "元宝不足");
        if (isGold) {
            gold -= cost;
            goldPays++;
            if ("g1".equals(p.get("id"))) goldOneDay = day;
        } else {
            yb -= cost;
            ybPays++;
        }
        withdrawals++;
        return m("money", money);
    }

    private Object hongbaoList(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        List<JsonObject> out;
        if ("100".equals(type)) {
            if (messages.isEmpty()) for (int i = 0; i < 8; i++) newMessage(i % 3 == 2);
            out = messages.subList(Math.max(0, messages.size() - 20), messages.size());
        } else if ("101".equals(type)) {
            out = new ArrayList<>();
            for (int i = 0; i < 3; i++) out.add(newMessage(i == 1));
        } else if ("102".equals(type)) {
            out = List.of(newMessage(msgSeq % 2 == 0));
        } else throw refuse("参数错误");
        return m("list", new ArrayList<>(out), "pic", "", "people_num", 268 + messages.size(), "city", "北京");
    }

    private JsonObject newMessage(boolean envelope) {
        String[] names = {"阿强", "小美", "老王", "晓晓", "大刘"};
        String[] texts = {"大家好，新人报到", "今天天气不错", "刚才的红包手气真好", "谢谢老板的红包", "还有红包吗？"};
        int seq = ++msgSeq;
        JsonObject o = new JsonObject();
        o.addProperty("name", names[seq % names.length]);
        o.addProperty("touxiang", "");
        o.addProperty("type", envelope ? 1 : 0);
        o.addProperty("msg", envelope ? "恭喜发财，大吉大利" : texts[seq % texts.length]);
        if (envelope) {
            Envelope e = new Envelope();
            e.seq = seq;
            e.money = 0.3 + (seq % 5) * 0.1;
            envelopes.put("hb" + seq, e);
            o.addProperty("hongbao_id", "hb" + seq);
        }
        messages.add(o);
        return o;
    }

    private Envelope envelope(Map<String, String> p, boolean openedAllowed) {
        Envelope e = envelopes.get(p.get("hongbao_id"));
        if (e == null) throw refuse("红包不存在");
        if (e.opened && !openedAllowed) throw refuse("红包已领取");
        return e;
    }

    private Object hongbaoWithdraw(Map<String, String> p) {
        Envelope e = pendingEnvelope == null ? null : envelopes.get(pendingEnvelope);
        if (e == null || !yuan(e.money).equals(p.get("money"))) throw refuse("没有可提现的红包");
        if (!alipayBound) throw refuse("请先绑定支付宝");
        if ("1".equals(p.get("step"))) e.applied = true;
        else if ("2".equals(p.get("step")) && e.applied) {
            pendingEnvelope = null;
        } else throw refuse("请先申请提现");
        return m("money", yuan(e.money));
    }
}
