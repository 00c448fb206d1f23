/*
 * Stand-in for the back end's content, race and basic centres and the upload service, as the app
 * calls them through ApiService: announcements, banners, version info, templates, system messages,
 * feedback, uploads, races and their statistics, calendar, integral, brokers and athletes,
 * referees, match applications A and B, and the legacy company calls.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubs.server.StubServer.*;

final class Content {
    private static final String U = "/changzheng-user-center-api/api/", R = "/changzheng-race-center-api/api/", B = "/changzheng-basic-center-api/api/";
    private final StubServer s;
    private final Set<String> reads = new HashSet<>();

    Content(StubServer s) {
        this.s = s;
        s.on("/changzheng-content-center-api/api/tiancheng/content/searchContent", this::announcements);
        s.on(R + "image/getImage", this::banner);
        s.on(R + "image/countRace", r -> obj("date", LocalDate.now().toString(), "raceNum", String.valueOf(s.rows("races").stream().filter(x -> on(x, LocalDate.now())).count())));
        s.on(B + "Review/switchApi/tc/getAppVersionUpdateInfo", this::version);
        s.on(R + "template/file/getCategoryFileList", r -> templates());
        s.on(B + "userSysMessage/pageSysMessage", this::messages);
        s.on(B + "userSysMessage/readSysMessage", this::read);
        s.on(U + "userFeedback/addFeedBack", this::feedback);
        s.on(B + "Review/switchApi/tc/uploadFile", this::upload);
        s.on("/upload", this::upload);
        // Stand-in of the licence recognition service: it reads no text off the picture, so every field stays empty.
        s.on("/ocr/business-license", r -> obj("success", false, "image", r.need("image", "图片")));
        s.on("/user/romsQRCodeLogin", this::qrLogin);
        s.on("/company/save", r -> company(r, true));
        s.on("/company/update", r -> company(r, false));
        s.on("/company/detail", r -> s.find("companies", "accountId", str(s.account(r), "accountId")));
        s.on("/company/composite", this::composite);
        s.on(R + "race/query/app/page", this::pageRaces);
        s.on(R + "race/query/app/detail", this::raceDetail);
        s.on("/base/getRaceStatisticsList", r -> page(mine(r).stream().map(x -> (JsonElement) itemData(x)).toList(), r.i("pageNo"), r.i("pageSize")));
        s.on(R + "race/roster/user/registration/overview/getOverview/listRaceStatisticsDataInfo", r -> itemData(myRace(r)));
        s.on("/race/statistics/getRaceData", this::raceData);
        s.on("/race/statistics/getRaceStatisticsData", this::raceStatistics);
        s.on("/race/statistics/getRaceStatisticsDetail", r -> raceStat(myRace(r)));
        s.on("/competition/getMatchDayList", this::matchDays);
        s.on("/competition/getCompListByDate", this::matchesOn);
        s.on(R + "competition/saveACompetition", r -> saveCompetition(r, "A"));
        s.on(R + "competition/saveBCompetition", r -> saveCompetition(r, "B"));
        s.on(R + "competition/getCompetitionByPhone", this::processes);
        s.on(R + "competition/getStatisticsByPhone", this::competitionStatistics);
        s.on(R + "admin/competition/competition/pdf/generate", this::pdf);
        s.on(R + "competition/saveCompetitionFilePath", this::competitionFile);
        s.on(R + "payment/sendPaymentMsg", this::payment);
        s.on("/integral/listCategory", r -> s.arr("integralCategories"));
        s.on("/integral/listCategoryScale", r -> { JsonArray a = new JsonArray(); for (JsonObject c : s.rows("integralCategories")) if (c.has("scaleList") && c.getAsJsonArray("scaleList").size() > 0) a.add(c); return a; });
        s.on("/integral/apply", this::applyIntegral);
        s.on("/integral/listApply", this::listApplies);
        s.on("/integral/getApplyDetail", this::applyDetail);
        s.on("/integral/getScoreByCompanyId", this::score);
        s.on(U + "agent/saveAgent", r -> register(r, "brokers", "agentId", true));
        s.on(U + "agent/updAgent", r -> register(r, "brokers", "agentId", false));
        s.on(U + "agent/detailAgentByToken", r -> s.find("brokers", "accountId", str(s.account(r), "accountId")));
        s.on(U + "athlete/listAthlete", this::athletes);
        s.on(U + "athlete/saveAthlete", r -> athlete(r, true));
        s.on(U + "athlete/updAthlete", r -> athlete(r, false));
        s.on(U + "athlete/delAthlete", this::deleteAthlete);
        s.on(U + "referee/saveReferee", r -> register(r, "referees", "refereeId", true));
        s.on(U + "referee/updReferee", r -> register(r, "referees", "refereeId", false));
        s.on(U + "referee/listRefereeByTcUser", r -> s.find("referees", "accountId", str(s.account(r), "accountId")));
        s.on(U + "referee/pageAppointRace", this::appointments);
        s.on(U + "referee/saveWordReport", this::workReport);
    }

    // ---------------------------------------------------------------- home, version, templates

    private Object announcements(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.rows("announcements"))
            if (num(a, "status") == 1 && date(str(a, "publishTime")) != null && !date(str(a, "publishTime")).isAfter(LocalDateTime.now())) list.add(a);
        list.sort(Comparator.comparing((JsonObject a) -> date(str(a, "publishTime"))).reversed());
        boolean paged = !"false".equals(r.s("pageQueryFlag"));
        return page(list, paged ? r.i("pageNo") : 1, paged ? r.i("pageSize") : Math.max(1, list.size()));
    }

    private Object banner(Req r) {
        String type = r.s("type") == null ? "1" : r.s("type");
        JsonArray images = new JsonArray();
        for (JsonObject b : s.rows("banners"))
            if (type.equals(str(b, "type"))) images.add(obj("imgRecommend", str(b, "imgRecommend"), "provinceName", str(b, "provinceName"), "cityName", str(b, "cityName")));
        return obj("raceImageList", images, "runningChinaImageList", s.arr("runningChinaImages"), "type", type);
    }

    /** Compares the client's versionNumber (or versionCode) header with the published version. */
    private Object version(Req r) {
        JsonObject v = db().getAsJsonObject("version");
        String number = r.headers.getOrDefault("versionnumber", r.s("versionNumber")), code = r.headers.getOrDefault("versioncode", r.s("versionCode"));
        int have = newer(v, number, code, "versionNumber", "versionCode"), min = newer(v, number, code, "minVersionNumber", "minVersionCode");
        String url = str(v, "downloadUrl");
        String md5 = str(v, "md5");
        if (url != null && url.startsWith("{base}files/") && s.files.containsKey(url.substring(12))) md5 = md5(s.files.get(url.substring(12)));
        return obj("isUpdate", have > 0 ? 1 : 0, "newForceUpdate", min > 0 ? 1 : 0, "newVersionCode", str(v, "versionCode"),
                "newVersionDownloadUrl", url, "newVersionUpdateContent", str(v, "content"), "md5", md5);
    }

    /** 1 when the published version (fields numberKey / codeKey of v) is newer than the client's. */
    private static int newer(JsonObject v, String number, String code, String numberKey, String codeKey) {
        try {
            if (number != null && str(v, numberKey) != null) return Long.parseLong(str(v, numberKey)) > Long.parseLong(number.trim()) ? 1 : 0;
        } catch (NumberFormatException ignored) { }
        String pub = str(v, codeKey);
        if (pub == null) return 0;
        if (code == null) return 1;
        String[] a = pub.split("\\."), b = code.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? Long.parseLong(a[i].replaceAll("\\D", "0")) : 0, y = i < b.length ? Long.parseLong(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) return x > y ? 1 : 0;
        }
        return 0;
    }

    private Object templates() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : s.rows("templates"))
            groups.computeIfAbsent(str(t, "categoryName"), k -> new JsonArray()).add(obj("id", (int) num(t, "id"), "name", str(t, "name"), "filePath", str(t, "filePath"), "surfacePlotUrl", str(t, "surfacePlotUrl")));
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> out.add(obj("categoryName", k, "fileList", v)));
        return out;
    }

    // ---------------------------------------------------------------- messages, feedback, uploads

    private List<JsonObject> visible(JsonObject a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.rows("messages")) {
            String to = str(m, "accountId"), phone = str(m, "accountPhone");
            LocalDateTime at = date(str(m, "createTime"));
            if ((to == null && phone == null || str(a, "accountId").equals(to) || (phone != null && phone.equals(str(a, "accountPhone")))) && (at == null || !at.isAfter(LocalDateTime.now())))
                list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(str(m, "createTime"))).reversed());
        return list;
    }

    private Object messages(Req r) {
        JsonObject a = s.account(r);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : visible(a)) {
            int id = (int) num(m, "sysMessageId");
            out.add(obj("id", id, "sysMessageId", id, "title", str(m, "title"), "detail", str(m, "detail"), "createTime", str(m, "createTime"),
                    "isRead", reads.contains(str(a, "accountId") + ":" + id) ? 1 : 0));
        }
        return page(out, r.i("pageNo"), r.i("pageSize"));
    }

    private Object read(Req r) {
        JsonObject a = s.account(r);
        JsonElement e = r.body.get("sysMessageIds");
        List<String> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString());
        else for (String x : String.valueOf(r.need("sysMessageIds", "消息")).split(",")) ids.add(x.trim());
        List<JsonObject> mine = visible(a);
        for (String id : ids) {
            if (mine.stream().noneMatch(m -> id.equals(str(m, "sysMessageId")))) throw new ApiError(NOT_FOUND, "消息不存在");
            reads.add(str(a, "accountId") + ":" + id);
        }
        return null;
    }

    private Object feedback(Req r) {
        JsonObject a = s.account(r);
        String text = r.need("feedbackContent", "问题描述");
        if (text.length() > 500) throw new ApiError(BAD_REQUEST, "问题描述不能超过500字");
        JsonObject f = r.body.deepCopy();
        f.addProperty("feedbackContent", text);
        f.addProperty("id", s.id());
        f.addProperty("accountId", str(a, "accountId"));
        f.addProperty("createTime", now());
        s.arr("feedback").add(f);
        return null;
    }

    private Object upload(Req r) {
        s.account(r);
        if (r.file == null || r.file.length == 0) throw new ApiError(BAD_REQUEST, "请选择要上传的文件");
        if (r.file.length > 20 * 1024 * 1024) throw new ApiError(BAD_REQUEST, "文件不能超过20M");
        return obj("url", s.store(r.fileName, r.file));
    }

    private Object qrLogin(Req r) {
        JsonObject a = s.account(r);
        String uuid = r.need("uuid", "二维码");
        if (s.find("qrLogins", "uuid", uuid) != null) throw new ApiError(BAD_REQUEST, "二维码已失效，请刷新后重试");
        s.arr("qrLogins").add(obj("uuid", uuid, "accountId", str(a, "accountId"), "time", now()));
        return null;
    }

    // ---------------------------------------------------------------- legacy company calls

    private Object company(Req r, boolean create) {
        JsonObject a = s.account(r), c = s.find("companies", "accountId", str(a, "accountId"));
        if (create && c != null && num(c, "auditStatus") != 2) throw new ApiError(BAD_REQUEST, "企业资料已提交");
        if (!create && c == null) throw new ApiError(NOT_FOUND, "请先提交企业资料");
        if (c == null) {
            c = obj("companyId", String.valueOf(s.id()), "accountId", str(a, "accountId"), "createUser", str(a, "accountId"));
            s.arr("companies").add(c);
        }
        JsonObject fields = r.body.deepCopy();
        r.params.forEach(fields::addProperty);
        if (str(fields, "companyName") == null && str(c, "companyName") == null) throw new ApiError(BAD_REQUEST, "请填写企业名称");
        merge(c, fields, "companyId", "accountId", "auditStatus", "applyStatus", "createUser");
        c.addProperty("applyStatus", 0);
        c.addProperty("auditStatus", 0);
        return null;
    }

    private Object composite(Req r) {
        JsonObject a = s.account(r), org = s.orgOf(a), c = s.find("companies", "accountId", str(a, "accountId"));
        if (org == null && c == null) throw new ApiError(NOT_FOUND, "请先完成企业认证");
        List<JsonObject> races = mine(r);
        double inc = 0, n = 0, dist = 0;
        Map<String, Double> all = new TreeMap<>(), today = new TreeMap<>();
        for (JsonObject race : races) {
            JsonObject st = stats(race);
            inc += num(st, "inc"); n += num(st, "n"); dist += num(st, "dist");
            for (JsonObject su : signups(race)) {
                all.merge(channel(su), num(su, "count"), Double::sum);
                if (LocalDate.now().toString().equals(String.valueOf(str(su, "date")).substring(0, Math.min(10, String.valueOf(str(su, "date")).length()))))
                    today.merge(channel(su), num(su, "count"), Double::sum);
            }
        }
        JsonObject score = org == null ? obj("score", "0", "rank", null) : (JsonObject) score(r);
        JsonObject info = obj("companyId", org != null ? str(org, "organizationId") : str(c, "companyId"), "companyName", org != null ? str(org, "organizationName") : str(c, "companyName"),
                "companyIcon", org == null ? null : str(org, "organizationIcon"), "score", str(score, "score"), "rank", str(score, "rank"),
                "taxpayerId", org != null ? str(org, "unifiedCreditCode") : str(c, "taxpayerId"), "auditTime", org != null ? str(org, "auditTime") : str(c, "auditTime"),
                "remarks", org != null ? str(org, "auditRemark") : str(c, "auditRemark"), "auditStatus", org != null ? (num(org, "authStatus") == 2 ? 1 : num(org, "authStatus") == 3 ? 2 : 0) : (int) num(c, "auditStatus"),
                "applyStatus", c == null ? 0 : (int) num(c, "applyStatus"));
        JsonArray cells = new JsonArray();
        cells.add(obj("titleL", "赛事数量", "valueL", String.valueOf(races.size()), "keywordL", "race", "titleR", "报名人数", "valueR", fmt(n), "keywordR", "signUp"));
        cells.add(obj("titleL", "累计收入(元)", "valueL", fmt(inc), "keywordL", "income", "titleR", "跑动距离(km)", "valueR", fmt(dist), "keywordR", "distance"));
        return obj("itemMark", 1, "companyInfo", info, "cellBaseInfoList", cells, "radarInfoList", obj("cumulativeList", shares(all), "currentDayList", shares(today)));
    }

    private static JsonArray shares(Map<String, Double> m) {
        double total = m.values().stream().mapToDouble(Double::doubleValue).sum();
        JsonArray out = new JsonArray();
        m.forEach((k, v) -> out.add(obj("name", k, "proportion", total == 0 ? "0" : fmt(Math.round(v * 10000 / total) / 100.0))));
        return out;
    }

    // ---------------------------------------------------------------- races and statistics

    private JsonObject db() { return s.db; }

    /** Races of the caller's organisation (matched by unified credit code). */
    private List<JsonObject> mine(Req r) {
        JsonObject org = s.orgOf(s.account(r));
        List<JsonObject> out = new ArrayList<>();
        if (org != null) for (JsonObject race : s.rows("races")) if (String.valueOf(str(org, "unifiedCreditCode")).equals(str(race, "organizationCreditCode"))) out.add(race);
        out.sort(Comparator.comparing((JsonObject x) -> String.valueOf(str(x, "startTime"))).reversed());
        return out;
    }

    private JsonObject myRace(Req r) {
        String id = r.need("raceId", "赛事");
        for (JsonObject race : mine(r)) if (id.equals(str(race, "raceId"))) return race;
        throw new ApiError(NOT_FOUND, "赛事不存在或无权查看");
    }

    private static boolean on(JsonObject race, LocalDate d) {
        LocalDateTime a = date(str(race, "startTime")), b = date(str(race, "endTime"));
        return a != null && !d.isBefore(a.toLocalDate()) && !d.isAfter((b == null ? a : b).toLocalDate());
    }

    /** 0 before sign-up, 1 sign-up open, 2 sign-up closed until the race ends, 3 over. */
    private static int progress(JsonObject race) {
        LocalDateTime now = LocalDateTime.now(), su = date(str(race, "signUpStartTime")), se = date(str(race, "signUpEndTime")), end = date(str(race, "endTime"));
        if (end != null && now.isAfter(end)) return 3;
        if (su != null && now.isBefore(su)) return 0;
        if (se == null || !now.isAfter(se)) return 1;
        return 2;
    }

    private List<JsonObject> signups(JsonObject race) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject su : s.rows("signups")) if (String.valueOf(str(race, "raceId")).equals(str(su, "raceId"))) out.add(su);
        return out;
    }

    private static String channel(JsonObject su) {
        String c = str(su, "channel");
        return "offline".equals(c) ? "线下报名" : "runChina".equals(c) ? "跑遍中国" : "线上报名";
    }

    /** Counts the race's sign-ups: {inc, n, dist, items:[{item, inc, n, dist, specs:[{spec, inc, n, dist}]}]}. */
    private JsonObject stats(JsonObject race) {
        double inc = 0, n = 0, dist = 0;
        JsonArray items = new JsonArray();
        List<JsonObject> sus = signups(race);
        for (JsonElement ie : race.has("items") ? race.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = ie.getAsJsonObject();
            double ii = 0, in = 0, id = 0;
            JsonArray specs = new JsonArray();
            for (JsonElement se : item.has("specs") ? item.getAsJsonArray("specs") : new JsonArray()) {
                JsonObject spec = se.getAsJsonObject();
                double c = 0;
                for (JsonObject su : sus) if (String.valueOf(str(item, "itemId")).equals(str(su, "itemId")) && String.valueOf(str(spec, "specId")).equals(str(su, "specId"))) c += su.has("count") ? num(su, "count") : 1;
                double si = c * num(spec, "price"), sd = c * num(item, "distanceKm");
                specs.add(obj("spec", spec, "inc", si, "n", c, "dist", sd));
                ii += si; in += c; id += sd;
            }
            items.add(obj("item", item, "inc", ii, "n", in, "dist", id, "specs", specs));
            inc += ii; n += in; dist += id;
        }
        return obj("inc", inc, "n", n, "dist", dist, "items", items);
    }

    static String fmt(double d) { return new BigDecimal(String.valueOf(Math.round(d * 100) / 100.0)).stripTrailingZeros().toPlainString(); }

    /** ItemRaceDataBean: figures as strings, per item and per spec. */
    private JsonObject itemData(JsonObject race) {
        JsonObject st = stats(race);
        JsonArray items = new JsonArray();
        for (JsonElement ie : st.getAsJsonArray("items")) {
            JsonObject i = ie.getAsJsonObject(), item = i.getAsJsonObject("item");
            JsonArray specs = new JsonArray();
            for (JsonElement se : i.getAsJsonArray("specs")) {
                JsonObject p = se.getAsJsonObject(), spec = p.getAsJsonObject("spec");
                specs.add(obj("synActivitySpecificationId", str(spec, "specId"), "specName", str(spec, "specName"), "specContent", str(spec, "specContent"),
                        "income", fmt(num(p, "inc")), "signUpNumber", fmt(num(p, "n")), "racePerson", fmt(num(p, "n")), "runningDistance", fmt(num(p, "dist"))));
            }
            items.add(obj("raceItemId", str(item, "itemId"), "raceItemName", str(item, "itemName"), "income", fmt(num(i, "inc")), "signUpNumber", fmt(num(i, "n")),
                    "racePerson", fmt(num(i, "n")), "runningDistance", fmt(num(i, "dist")), "specAmountList", specs));
        }
        return obj("raceId", str(race, "raceId"), "raceName", str(race, "raceName"), "income", fmt(num(st, "inc")), "signUpNumber", fmt(num(st, "n")),
                "racePerson", fmt(num(st, "n")), "runningDistance", fmt(num(st, "dist")), "itemDimensionList", items);
    }

    /** The Race / RaceStatisticsDetailBean shape: numbers, per item and per spec. */
    private JsonObject raceStat(JsonObject race) {
        JsonObject st = stats(race);
        JsonArray items = new JsonArray();
        for (JsonElement ie : st.getAsJsonArray("items")) {
            JsonObject i = ie.getAsJsonObject(), item = i.getAsJsonObject("item");
            JsonArray specs = new JsonArray();
            for (JsonElement se : i.getAsJsonArray("specs")) {
                JsonObject p = se.getAsJsonObject(), spec = p.getAsJsonObject("spec");
                specs.add(obj("specId", (int) num(spec, "specId"), "specName", str(spec, "specName"), "raceIncome", num(p, "inc"), "raceUserAmount", (int) num(p, "n")));
            }
            items.add(obj("itemId", (int) num(item, "itemId"), "itemName", str(item, "itemName"), "raceIncome", num(i, "inc"), "raceUserAmount", (int) num(i, "n"), "specList", specs));
        }
        return obj("raceId", (int) num(race, "raceId"), "raceName", str(race, "raceName"), "raceCategoryId", (int) num(race, "raceCategoryId"),
                "progressStatus", progress(race), "raceIncome", num(st, "inc"), "raceUserAmount", (int) num(st, "n"), "itemList", items);
    }

    private Object pageRaces(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject race : mine(r))
            for (JsonElement ie : race.has("items") ? race.getAsJsonArray("items") : new JsonArray())
                rows.add(obj("raceId", str(race, "raceId"), "raceName", str(race, "raceName"), "itemId", str(ie.getAsJsonObject(), "itemId"),
                        "itemName", str(ie.getAsJsonObject(), "itemName"), "progressStatus", progress(race)));
        return page(rows, r.i("pageNo"), r.i("pageSize"));
    }

    /** Without a raceId: the organisation's latest race (the screen's first load). */
    private Object raceDetail(Req r) {
        List<JsonObject> mine = mine(r);
        JsonObject race = r.s("raceId") == null && !mine.isEmpty() ? mine.get(0) : myRace(r), org = s.orgOf(s.account(r));
        return obj("itemSpecStatisticsTotalResDTO", itemData(race), "raceOnline", obj("introduce", str(race, "introduce"), "logoSmallUrl", str(race, "logoUrl"),
                "logoUrl", str(race, "logoUrl"), "progressStatus", progress(race), "raceCategoryId", (int) num(race, "raceCategoryId"),
                "raceCompanyId", (int) num(org, "organizationId"), "raceCompanyName", str(org, "organizationName"), "raceId", str(race, "raceId"), "raceName", str(race, "raceName"),
                "signUpStartTime", str(race, "signUpStartTime"), "signUpEndTime", str(race, "signUpEndTime"), "startTime", str(race, "startTime"), "endTime", str(race, "endTime")));
    }

    private Object raceData(Req r) {
        double inc = 0, n = 0;
        Map<String, JsonObject> series = new LinkedHashMap<>();
        // The chart takes the list's index as the month: January to December of this year.
        Map<String, int[]> months = new TreeMap<>();
        for (int m = 1; m <= 12; m++) months.put(String.format("%d-%02d", LocalDate.now().getYear(), m), new int[3]);
        for (JsonObject race : mine(r)) {
            JsonObject st = stats(race);
            inc += num(st, "inc"); n += num(st, "n");
            JsonObject se = series.computeIfAbsent(String.valueOf(str(race, "raceSeriesId")), k -> obj("raceSeriesId", (int) num(race, "raceSeriesId"), "raceSeriesName", str(race, "raceSeriesName"), "raceIncome", 0, "raceUserCount", 0));
            se.addProperty("raceIncome", num(se, "raceIncome") + num(st, "inc"));
            se.addProperty("raceUserCount", (int) (num(se, "raceUserCount") + num(st, "n")));
            for (JsonObject su : signups(race)) {
                String d = String.valueOf(str(su, "date"));
                int[] m = months.get(d.length() >= 7 ? d.substring(0, 7) : d);
                if (m != null) m["offline".equals(str(su, "channel")) ? 1 : "runChina".equals(str(su, "channel")) ? 2 : 0] += su.has("count") ? (int) num(su, "count") : 1;
            }
        }
        JsonArray ms = new JsonArray();
        months.forEach((k, v) -> ms.add(obj("date", k, "onlineSignUpNumber", v[0], "offlineSignUpNumber", v[1], "runChinaSignUpNumber", v[2])));
        return obj("raceIncome", inc, "raceUserCount", (int) n, "raceSeriesList", new ArrayList<>(series.values()), "raceStatisticsListMonth", ms);
    }

    /** sortType 1 by income, 2 by sign-ups, otherwise by start time; sortMethod true is descending. */
    private Object raceStatistics(Req r) {
        String series = r.s("raceSeriesId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject race : mine(r)) if (series == null || series.equals(str(race, "raceSeriesId"))) list.add(raceStat(race));
        Integer type = r.i("sortType");
        if (type != null && (type == 1 || type == 2)) {
            Comparator<JsonObject> c = Comparator.comparingDouble(x -> num(x, type == 1 ? "raceIncome" : "raceUserAmount"));
            list.sort("true".equals(r.s("sortMethod")) ? c.reversed() : c);
        }
        return page(list, r.i("pageNo"), r.i("pageSize"));
    }

    private Object matchDays(Req r) {
        LocalDateTime from = date(r.need("startTime", "开始日期")), to = date(r.need("endTime", "结束日期"));
        if (from == null || to == null) throw new ApiError(BAD_REQUEST, "日期格式错误");
        Set<String> days = new java.util.TreeSet<>();
        for (JsonObject race : s.rows("races"))
            for (LocalDate d = from.toLocalDate(); d.isBefore(to.toLocalDate()); d = d.plusDays(1)) if (on(race, d)) days.add(d.toString());
        return new ArrayList<>(days);
    }

    private Object matchesOn(Req r) {
        LocalDateTime d = date(r.need("dateTime", "日期"));
        if (d == null) throw new ApiError(BAD_REQUEST, "日期格式错误");
        JsonArray out = new JsonArray();
        for (JsonObject race : s.rows("races"))
            if (on(race, d.toLocalDate())) out.add(obj("id", (int) num(race, "raceId"), "name", str(race, "raceName"),
                    "address", String.valueOf(str(race, "provinceName")) + str(race, "cityName") + (str(race, "address") == null ? "" : str(race, "address"))));
        return out;
    }

    // ---------------------------------------------------------------- match applications

    private Object saveCompetition(Req r, String kind) {
        JsonObject a = s.account(r);
        if (r.s("name") == null || r.s("name").isBlank()) throw new ApiError(BAD_REQUEST, "请填写赛事名称");
        JsonObject c = r.body.deepCopy();
        int id = s.id();
        merge(c, obj("pkId", id, "kind", kind, "accountId", str(a, "accountId"), "phone", str(a, "accountPhone"), "auditStatus", 0, "gradeFlag", 0,
                "characteristicFlag", 0, "summaryFlag", 0, "signUpFlag", 0, "scoreFlag", 0, "certifieFlag", "0", "createTime", now(), "files", new JsonArray()));
        s.arr("competitions").add(c);
        return id;
    }

    private JsonObject myCompetition(Req r) {
        JsonObject c = s.find("competitions", "pkId", r.need("competitionId", "赛事"));
        if (c == null || !str(c, "accountId").equals(str(s.account(r), "accountId"))) throw new ApiError(NOT_FOUND, "赛事申请不存在");
        return c;
    }

    private Object processes(Req r) {
        JsonArray out = new JsonArray();
        String me = str(s.account(r), "accountId");
        for (JsonObject c : s.rows("competitions"))
            if (me.equals(str(c, "accountId"))) {
                JsonObject p = new JsonObject();
                for (String k : new String[]{"auditStatus", "authenticationType", "certifieFlag", "characteristicFlag", "endTime", "gradeFlag", "name", "pkId", "scoreFlag", "signUpFlag", "startTime", "summaryFlag"})
                    p.add(k, c.has(k) ? c.get(k) : null);
                p.addProperty("regtime", str(c, "regTime"));
                p.addProperty("regtimeEnd", str(c, "regTimeEnd"));
                p.addProperty("protocolTime", str(c, "protocolDate"));
                p.addProperty("premiumReceived", num(c, "auditStatus") >= 1 ? num(db(), "competitionDeposit") : 0); // the deposit the back office asks once the materials pass
                out.add(p);
            }
        return out;
    }

    private Object competitionStatistics(Req r) {
        s.account(r);
        String phone = r.need("phone", "手机号");
        JsonArray list = new JsonArray();
        int[] n = new int[4];
        for (JsonObject c : s.rows("competitions"))
            if (phone.equals(str(c, "phone"))) {
                list.add(obj("id", (int) num(c, "pkId"), "name", str(c, "name"), "auditStatus", (int) num(c, "auditStatus")));
                n[Math.max(0, Math.min(3, (int) num(c, "compClass")))]++;
            }
        return obj("compStatisticsDTOList", list, "matchNum", list.size(), "marathonRaceNum", n[0] + n[1], "walkingRaceNum", n[2], "crossCountryRaceNum", n[3]);
    }

    /** Writes the application out as a document kept with the uploads; its link is stored on the application. */
    private Object pdf(Req r) {
        JsonObject c = myCompetition(r);
        StringBuilder sb = new StringBuilder("赛事申办表\n");
        c.entrySet().forEach(e -> { if (!e.getValue().isJsonNull() && !e.getKey().equals("files")) sb.append(e.getKey()).append(": ").append(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()).append('\n'); });
        c.addProperty("pdfUrl", s.store("competition-" + str(c, "pkId") + ".txt", sb.toString().getBytes(StandardCharsets.UTF_8)));
        return null;
    }

    /** Types: 1 materials, 2 grade application, 3 feature application, 4 summary; each upload puts that part under review. */
    private Object competitionFile(Req r) {
        JsonObject c = myCompetition(r);
        Integer type = r.i("type");
        String url = r.need("url", "文件");
        if (type == null || type < 1 || type > 4) throw new ApiError(BAD_REQUEST, "文件类型错误");
        c.getAsJsonArray("files").add(obj("type", type, "url", url, "name", r.s("name"), "certifieType", r.s("certifieType"), "characteristicType", r.i("characteristicType"), "time", now()));
        if (type == 1) c.addProperty("certifieFlag", "1");
        else c.addProperty(type == 2 ? "gradeFlag" : type == 3 ? "characteristicFlag" : "summaryFlag", 1);
        return null;
    }

    private Object payment(Req r) {
        JsonObject a = s.account(r);
        String bank = r.need("bankName", "开户行"), name = r.need("accountName", "户名"), number = r.need("accountNumber", "账号");
        Integer amount = r.i("paymentAmount");
        if (amount == null || amount <= 0) throw new ApiError(BAD_REQUEST, "金额错误");
        String text = "保证金缴纳信息：户名" + name + "，开户行" + bank + "，账号" + number + "，金额" + amount + "元。";
        s.arr("payments").add(obj("raceId", r.s("raceId"), "accountId", str(a, "accountId"), "paymentAmount", 0, "requested", amount, "time", now()));
        System.out.println("SMS to " + str(a, "accountPhone") + ": " + text);
        s.message(str(a, "accountId"), "保证金缴纳信息", text);
        return null;
    }

    // ---------------------------------------------------------------- integral

    private JsonObject certifiedOrg(Req r) {
        JsonObject org = s.orgOf(s.account(r));
        if (org == null || num(org, "authStatus") != 2) throw new ApiError(BAD_REQUEST, "请先完成企业认证");
        return org;
    }

    private Object applyIntegral(Req r) {
        JsonObject a = s.account(r), org = certifiedOrg(r), cat = s.find("integralCategories", "categoryId", r.need("categoryId", "积分类型"));
        if (cat == null) throw new ApiError(BAD_REQUEST, "积分类型不存在");
        JsonObject scale = null;
        for (JsonElement e : cat.has("scaleList") ? cat.getAsJsonArray("scaleList") : new JsonArray()) if (str(e.getAsJsonObject(), "scaleId").equals(r.s("scaleId"))) scale = e.getAsJsonObject();
        if (scale == null && cat.has("scaleList") && cat.getAsJsonArray("scaleList").size() > 0) throw new ApiError(BAD_REQUEST, "请选择规模");
        int id = s.id();
        s.arr("integralApplies").add(obj("applyId", id, "accountId", str(a, "accountId"), "organizationId", str(org, "organizationId"), "raceId", r.need("raceId", "赛事"),
                "raceName", r.s("raceName"), "categoryId", (int) num(cat, "categoryId"), "categoryContent", str(cat, "categoryContent"),
                "scaleId", scale == null ? null : str(scale, "scaleId"), "scaleContent", scale == null ? null : str(scale, "scaleContent"),
                "score", (int) (scale != null ? num(scale, "score") : num(cat, "score")), "detailUrl", r.s("detailUrl"), "imgUrl", r.need("imgUrl", "证明材料"), "auditStatus", 0, "createTime", now()));
        return String.valueOf(id);
    }

    private Object listApplies(Req r) {
        JsonObject org = certifiedOrg(r);
        String cat = r.s("categoryId"), st = r.s("auditStatus");
        JsonArray out = new JsonArray();
        List<JsonObject> list = s.rows("integralApplies");
        java.util.Collections.reverse(list);
        for (JsonObject x : list)
            if (str(org, "organizationId").equals(str(x, "organizationId")) && (cat == null || cat.equals(str(x, "categoryId"))) && (st == null || st.equals(str(x, "auditStatus"))))
                out.add(obj("applyId", (int) num(x, "applyId"), "auditStatus", (int) num(x, "auditStatus"), "categoryContent", str(x, "categoryContent"), "score", (int) num(x, "score")));
        return out;
    }

    private Object applyDetail(Req r) {
        JsonObject org = certifiedOrg(r), x = s.find("integralApplies", "applyId", r.need("applyId", "申请"));
        if (x == null || !str(org, "organizationId").equals(str(x, "organizationId"))) throw new ApiError(NOT_FOUND, "申请不存在");
        return obj("auditStatus", (int) num(x, "auditStatus"), "categoryContent", str(x, "categoryContent"), "detailUrl", str(x, "detailUrl"), "imgUrl", str(x, "imgUrl"),
                "raceName", str(x, "raceName"), "scaleContent", str(x, "scaleContent"), "score", (int) num(x, "score"));
    }

    /** Base score of the organisation plus its approved applications; rank among all organisations. */
    private Object score(Req r) {
        JsonObject org = certifiedOrg(r);
        Map<String, Double> scores = new java.util.HashMap<>();
        for (JsonObject o : s.rows("orgs")) scores.put(str(o, "organizationId"), num(o, "integralBase"));
        for (JsonObject x : s.rows("integralApplies")) if (num(x, "auditStatus") == 1) scores.merge(str(x, "organizationId"), num(x, "score"), Double::sum);
        double mine = scores.getOrDefault(str(org, "organizationId"), 0.0);
        long rank = scores.values().stream().filter(v -> v > mine).count() + 1;
        return obj("score", fmt(mine), "rank", String.valueOf(rank));
    }

    // ---------------------------------------------------------------- brokers, athletes, referees

    /** One broker / referee record per account; a new save only after a rejection, an update puts it back under review. */
    private Object register(Req r, String table, String idField, boolean create) {
        JsonObject a = s.account(r), row = s.find(table, "accountId", str(a, "accountId"));
        if (r.s("name") == null && (row == null || str(row, "name") == null)) throw new ApiError(BAD_REQUEST, "请填写姓名");
        if (create && row != null && num(row, "auditStatus") != 2) throw new ApiError(BAD_REQUEST, num(row, "auditStatus") == 1 ? "您已注册成功" : "资料审核中，请耐心等待");
        if (!create && row == null) throw new ApiError(NOT_FOUND, "请先提交注册资料");
        if (create && row != null) s.arr(table).remove(row);
        if (create || row == null) {
            row = obj(idField, s.id(), "accountId", str(a, "accountId"), "createTime", now());
            s.arr(table).add(row);
        }
        merge(row, r.body, idField, "accountId", "auditStatus", "auditRemark");
        row.addProperty("userId", str(a, "accountId"));
        row.addProperty("tcUser", (int) num(a, "accountId"));
        row.addProperty("auditStatus", 0);
        return null;
    }

    private JsonObject approvedBroker(Req r) {
        JsonObject b = s.find("brokers", "accountId", str(s.account(r), "accountId"));
        if (b == null || num(b, "auditStatus") != 1) throw new ApiError(BAD_REQUEST, "经纪人审核通过后才能管理运动员");
        return b;
    }

    private Object athletes(Req r) {
        JsonObject b = approvedBroker(r);
        if (r.s("agentId") != null && !r.s("agentId").equals(str(b, "agentId"))) throw new ApiError(BAD_REQUEST, "无权查看该经纪人的运动员");
        JsonArray out = new JsonArray();
        for (JsonObject x : s.rows("athletes")) if (str(b, "agentId").equals(str(x, "agentId")) && num(x, "status") != 0) out.add(x);
        return out;
    }

    private JsonObject myAthlete(Req r, JsonObject b) {
        JsonObject x = s.find("athletes", "athleteId", r.need("athleteId", "运动员"));
        if (x == null || !str(b, "agentId").equals(str(x, "agentId")) || num(x, "status") == 0) throw new ApiError(NOT_FOUND, "运动员不存在");
        return x;
    }

    private Object athlete(Req r, boolean create) {
        JsonObject b = approvedBroker(r), x = create ? null : myAthlete(r, b);
        if (create) {
            if (r.s("name") == null || r.s("name").isBlank()) throw new ApiError(BAD_REQUEST, "请填写运动员姓名");
            x = obj("athleteId", s.id(), "agentId", (int) num(b, "agentId"), "status", 1, "banStatus", 0, "createUser", str(b, "accountId"));
            s.arr("athletes").add(x);
        }
        merge(x, r.body, "athleteId", "agentId", "status", "createUser");
        x.addProperty("agentName", str(b, "name"));
        LocalDateTime birth = date(str(x, "birthday"));
        if (birth != null) x.addProperty("age", java.time.Period.between(birth.toLocalDate(), LocalDate.now()).getYears());
        return null;
    }

    private Object deleteAthlete(Req r) {
        myAthlete(r, approvedBroker(r)).addProperty("status", 0);
        return null;
    }

    /** Appointments from the data file, for the caller's approved referee record; workReportStatus 1 = report still to upload (待办), 0 = reported. */
    private Object appointments(Req r) {
        JsonObject me = s.account(r), ref = s.find("referees", "accountId", str(me, "accountId"));
        if (ref == null || num(ref, "auditStatus") != 1) throw new ApiError(BAD_REQUEST, "您还不是国家级裁判员");
        Integer st = r.i("workReportStatus");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : s.rows("refereeAppointments")) {
            if (!String.valueOf(str(me, "accountPhone")).equals(str(x, "refereePhone"))) continue;
            boolean done = str(x, "workReport") != null && !str(x, "workReport").isBlank();
            if (st != null && (st == 0) != done) continue;
            JsonObject race = s.find("races", "raceId", str(x, "raceId"));
            LocalDateTime a = date(str(race, "startTime")), b = date(str(race, "endTime"));
            out.add(obj("id", (int) num(x, "id"), "raceId", (int) num(x, "raceId"), "refereeId", (int) num(ref, "refereeId"), "raceName", str(race, "raceName"),
                    "raceAddress", race == null ? null : String.valueOf(str(race, "provinceName")) + str(race, "cityName"), "startTime", str(race, "startTime"), "endTime", str(race, "endTime"),
                    "startTimeFormat", a == null ? null : a.toLocalDate().toString().replace('-', '.'), "endTimeFormat", b == null ? null : b.toLocalDate().toString().replace('-', '.'),
                    "workReport", str(x, "workReport")));
        }
        return page(out, r.i("pageNo"), r.i("pageSize"));
    }

    private Object workReport(Req r) {
        JsonObject me = s.account(r), ref = s.find("referees", "accountId", str(me, "accountId")), x = s.find("refereeAppointments", "id", r.need("id", "任务"));
        if (ref == null || num(ref, "auditStatus") != 1 || x == null || !String.valueOf(str(me, "accountPhone")).equals(str(x, "refereePhone"))) throw new ApiError(NOT_FOUND, "任务不存在");
        x.addProperty("workReport", r.need("workReport", "工作报告"));
        x.addProperty("reportTime", now());
        return null;
    }
}
