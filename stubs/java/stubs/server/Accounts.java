/*
 * Stand-in for the back end's user centre, as the app calls it through AccountApiService,
 * AuthApiService and the SMS/captcha calls of ApiService: slider check, SMS codes, logins,
 * passwords, phone binding, account cancellation, organisations (registry search, registration,
 * certification, joining, membership) and real-name / qualification state.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

final class Accounts {
    private static final String U = "/changzheng-user-center-api/";
    private final StubServer s;

    Accounts(StubServer s) {
        this.s = s;
        s.on("/machineCheck/pass", this::sliderPass);
        s.on(U + "api/base/user/machine/captcha/send", this::captcha);
        s.on(U + "api/base/user/machine/captcha/checkV2", this::captcha);
        s.on(U + "api/base/user/send", r -> { s.sendSms(r.s("userPhone"), r.s("captchaType")); return null; });
        s.on(U + "api/base/user/machine/captcha/check", r -> { s.checkSms(r.need("userPhone", "手机号"), r.s("captchaType"), r.need("captcha", "验证码")); return null; });
        s.on(U + "login", this::login);
        s.on(U + "api/register/password/resetV2", this::resetPassword);
        s.on(U + "api/user/phone/update", r -> changePhone(r, false));
        s.on(U + "api/account/phone/binding", r -> changePhone(r, true));
        s.on(U + "api/userThird/account/binding", this::bindThird);
        s.on(U + "api/userThird/account/unbound", this::unbindThird);
        s.on(U + "api/account/destroy", this::destroy);
        s.on(U + "api/organization/registerSimpleOrganization", this::registerOrganization);
        s.on(U + "api/organization/qcc/fuzzySearch", this::fuzzySearch);
        s.on(U + "api/organization/qcc/queryDetailByName", r -> byName(r.need("keyword", "企业名称"), viewer(r)));
        s.on(U + "api/organization/checkCreditCode", this::checkCreditCode);
        s.on(U + "api/organization/organizationDetail", this::organizationDetail);
        s.on(U + "api/organization/updateOrganization", this::updateOrganization);
        s.on(U + "api/account/authorizeOrg", r -> { authorize(s.account(r), r.body); return null; });
        s.on(U + "api/account/joinOrganization", this::join);
        s.on(U + "api/account/accountAuthDetail", this::authDetail);
        s.on(U + "api/account/tcRemind", this::remind);
        s.on(U + "api/authentication/business", this::business);
        s.on(U + "api/userCertificate/addUserCertificate", this::addCertificate);
        s.on(U + "api/qualifications/qualificationsDetail", r -> qualifications(s.orgOf(s.account(r))));
        s.on(U + "api/member/listMemberOrgType", r -> s.arr("memberOrgTypes"));
        s.on(U + "api/member/applyJoinMember", this::applyMember);
        s.on(U + "api/account/electronic/signature/auth/grant", r -> { s.account(r).addProperty("signAuthed", "1"); return null; });
        s.on("/stub-admin/review", r -> { s.review(r.need("kind", "kind"), r.need("id", "id"), !"false".equals(r.s("pass")), r.s("remark")); return null; });
    }

    // ---------------------------------------------------------------- slider, SMS, login

    /** The slider page posts here once the handle reached the end; the answer is what the page hands to js.getNcData. */
    private Object sliderPass(Req r) {
        Integer v = r.i("value");
        if (v == null || v < 100) throw new ApiError(BAD_REQUEST, "请将滑块拖动到最右边");
        String nc = s.token(), session = s.token(), sig = s.token();
        s.sliders.put(nc, new String[]{session, sig, "0"});
        return obj("code", 0, "csessionid", session, "nc_token", nc, "scene", "nc_message", "sig", sig, "value", "pass");
    }

    /** With slider fields it checks the slider and sends a code; with a code it checks it and issues a verificationToken. */
    private Object captcha(Req r) {
        String phone = r.need("userPhone", "手机号"), type = r.s("captchaType");
        if (r.s("nc_token") != null || r.s("sig") != null) {
            String[] sl = s.sliders.get(r.s("nc_token"));
            String session = r.s("sessionId") != null ? r.s("sessionId") : r.s("csessionid");
            if (sl == null || !"0".equals(sl[2]) || !sl[1].equals(r.s("sig")) || (session != null && !sl[0].equals(session)))
                throw new ApiError(BAD_REQUEST, "滑动验证失败，请重试");
            sl[2] = "1";
            s.sendSms(phone, type);
            return "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
        }
        String code = r.need("captcha", "验证码");
        s.checkSms(phone, type, code);
        String vt = s.token();
        s.verifications.put(vt, phone);
        return obj("captchaCode", code, "verificationToken", vt);
    }

    private Object login(Req r) {
        Integer type = r.i("loginType");
        if (type == null) throw new ApiError(BAD_REQUEST, "缺少登录方式");
        JsonObject a;
        switch (type) {
            case 0 -> {
                a = s.find("accounts", "accountPhone", r.need("phone", "手机号"));
                if (a == null || !passwordOk(r.need("password", "密码"), str(a, "password"))) throw new ApiError(BAD_REQUEST, "账号或密码错误");
            }
            case 1 -> {
                String phone = r.need("phone", "手机号");
                s.checkSms(phone, null, r.need("captcha", "验证码"));
                a = s.find("accounts", "accountPhone", phone);
                if (a == null) a = newAccount(phone, null, 0);
            }
            case 2 -> {
                JsonObject org = s.find("orgs", "unifiedCreditCode", r.need("unifiedCreditCode", "统一社会信用代码").toUpperCase());
                a = org == null ? null : s.find("accounts", "accountId", str(org, "accountId"));
                String pw = org == null ? null : str(org, "password") != null ? str(org, "password") : str(a, "password");
                if (a == null || !passwordOk(r.need("password", "密码"), pw)) throw new ApiError(BAD_REQUEST, "统一社会信用代码或密码错误");
            }
            case 3 -> {
                Matcher m = Pattern.compile("1\\d{10}").matcher(r.need("accessToken", "accessToken"));
                if (!m.find()) throw new ApiError(BAD_REQUEST, "一键登录校验失败，请使用其他方式登录");
                a = s.find("accounts", "accountPhone", m.group());
                if (a == null) a = newAccount(m.group(), null, 0);
            }
            case 4 -> {
                String open = r.s("openId") != null ? r.s("openId") : r.need("unionId", "授权信息");
                a = thirdOwner(open);
                if (a == null) {
                    a = newAccount(null, null, 0);
                    a.get("thirdInfo").getAsJsonArray().add(obj("thirdType", r.i("thirdType") == null ? 1 : r.i("thirdType"), "name", r.s("nickName"), "state", 1, "openId", open));
                }
            }
            default -> throw new ApiError(BAD_REQUEST, "不支持的登录方式");
        }
        a.addProperty("loginType", type);
        String t = s.token();
        s.tokens.put(t, str(a, "accountId"));
        return userBean(a, t);
    }

    /** The LongMarchUserBean the app stores: token, accountInfo, organizationInfo. */
    private Object userBean(JsonObject a, String token) {
        JsonObject info = obj("accountIcon", str(a, "accountIcon") == null ? "" : str(a, "accountIcon"), "accountId", str(a, "accountId"),
                "accountNick", str(a, "accountNick"), "accountPhone", str(a, "accountPhone"), "accountStatus", 1,
                "accountType", (int) num(a, "accountType"), "grantSource", 0, "loginType", (int) num(a, "loginType"),
                "organizationId", str(a, "organizationId") == null ? 0 : (int) num(a, "organizationId"), "osCode", "tc", "osId", 1001,
                "osName", "青柚", "introduction", "", "registerDays", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(date(str(a, "createTime")), LocalDateTime.now()) + 1),
                "signAuthed", str(a, "signAuthed"), "userId", str(a, "accountId"), "imUserName", "im" + str(a, "accountId"),
                "imUserPassword", md5("im" + str(a, "accountId")).substring(0, 12), "weight", "", "height", "", "accountGender", null);
        JsonArray third = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("thirdInfo")) third.add(obj("thirdType", e.getAsJsonObject().get("thirdType"), "name", str(e.getAsJsonObject(), "name"), "state", 1));
        info.add("thirdInfo", third);
        JsonObject org = s.orgOf(a);
        return obj("token", token, "accountInfo", info, "organizationInfo", org == null ? null : detail(org, a));
    }

    private JsonObject newAccount(String phone, String password, int type) {
        JsonObject a = obj("accountId", String.valueOf(s.id()), "accountPhone", phone, "password", password, "accountType", type,
                "accountNick", phone == null ? "用户" + s.random.nextInt(10000) : "用户" + phone.substring(7), "signAuthed", "0",
                "thirdInfo", new JsonArray(), "createTime", now());
        s.arr("accounts").add(a);
        return a;
    }

    /** Accepts the password as stored, or either side as the other's MD5 (the app may hash before sending). */
    static boolean passwordOk(String sent, String stored) {
        return sent != null && stored != null && (sent.equals(stored) || md5(stored).equalsIgnoreCase(sent) || md5(sent).equalsIgnoreCase(stored));
    }

    private JsonObject thirdOwner(String openId) {
        for (JsonObject a : s.rows("accounts"))
            for (JsonElement e : a.getAsJsonArray("thirdInfo")) if (openId.equals(str(e.getAsJsonObject(), "openId"))) return a;
        return null;
    }

    // ---------------------------------------------------------------- password, phone, third party, cancel

    /** Needs the verificationToken of a code check, or without one a passed type-3 check of the phone in the last 10 minutes. */
    private Object resetPassword(Req r) {
        String phone = r.need("phone", "手机号"), pw = r.need("loginPassword", "新密码"), vt = r.s("verificationToken");
        Long at = vt == null ? s.verified.remove(phone + "/3") : null;
        if (vt != null ? !phone.equals(s.verifications.remove(vt)) : at == null || System.currentTimeMillis() - at > 600_000)
            throw new ApiError(BAD_CODE, "验证已失效，请重新获取验证码");
        if (r.s("confirmPassword") != null && !pw.equals(r.s("confirmPassword"))) throw new ApiError(BAD_REQUEST, "两次输入的密码不一致");
        JsonObject a = s.find("accounts", "accountPhone", phone);
        if (a == null) throw new ApiError(NOT_FOUND, "账号不存在");
        a.addProperty("password", pw);
        JsonObject org = s.orgOf(a);
        if ("1".equals(r.s("enterprise")) && org != null && phone.equals(str(a, "accountPhone")) && str(org, "accountId").equals(str(a, "accountId")))
            org.addProperty("password", pw);
        return null;
    }

    /** Moves the account to a new phone after its code check; the old token goes stale and a new one is answered. */
    private Object changePhone(Req r, boolean bind) {
        JsonObject a = s.account(r);
        String phone = r.s("userPhone") != null ? r.s("userPhone") : r.s("phone");
        if (r.s("accessToken") != null && phone == null) {
            Matcher m = Pattern.compile("1\\d{10}").matcher(r.s("accessToken"));
            if (!m.find()) throw new ApiError(BAD_REQUEST, "本机号码校验失败");
            phone = m.group();
        } else {
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
            s.checkSms(phone, "4", r.s("code") != null ? r.s("code") : r.need("captcha", "验证码"));
        }
        JsonObject other = s.find("accounts", "accountPhone", phone);
        if (other != null && other != a) throw new ApiError(BAD_REQUEST, "该手机号已被其他账号绑定");
        a.addProperty("accountPhone", phone);
        String t = s.token();
        s.tokens.remove(r.token);
        s.revoked.put(r.token, STALE_TOKEN);
        s.tokens.put(t, str(a, "accountId"));
        return bind ? t : obj("accountId", str(a, "accountId"), "newAccountPhone", phone, "newToken", t);
    }

    private Object bindThird(Req r) {
        JsonObject a = s.account(r);
        String open = r.s("openId") != null ? r.s("openId") : r.need("unionId", "授权信息");
        JsonObject owner = thirdOwner(open);
        if (owner != null && owner != a) throw new ApiError(BAD_REQUEST, "该微信已绑定其他账号");
        if (owner == null) a.getAsJsonArray("thirdInfo").add(obj("thirdType", r.i("thirdType") == null ? 1 : r.i("thirdType"), "name", r.s("nickName"), "state", 1, "openId", open));
        return null;
    }

    private Object unbindThird(Req r) {
        JsonArray list = s.account(r).getAsJsonArray("thirdInfo");
        String type = r.s("thirdType") == null ? "1" : r.s("thirdType");
        for (int i = 0; i < list.size(); i++)
            if ((int) num(list.get(i).getAsJsonObject(), "thirdType") == Integer.parseInt(type)) { list.remove(i); return null; }
        throw new ApiError(BAD_REQUEST, "未绑定该第三方账号");
    }

    /** Cancels the account; needs a code check of type 7 in the last 10 minutes. Its tokens then answer ACCOUNT_GONE. */
    private Object destroy(Req r) {
        JsonObject a = s.account(r);
        Long at = s.verified.get(str(a, "accountPhone") + "/7");
        if (at == null || System.currentTimeMillis() - at > 600_000) throw new ApiError(BAD_REQUEST, "请先完成短信验证");
        s.arr("accounts").remove(a);
        s.tokens.entrySet().removeIf(e -> {
            if (e.getValue().equals(str(a, "accountId"))) { s.revoked.put(e.getKey(), ACCOUNT_GONE); return true; }
            return false;
        });
        return null;
    }

    // ---------------------------------------------------------------- organisations

    /** A member whose join request was turned down is free to join or certify another organisation. */
    private void dropRejected(JsonObject a) {
        JsonObject org = s.orgOf(a);
        if (org != null && num(a, "memberStatus") == 3 && !str(org, "accountId").equals(str(a, "accountId"))) { a.remove("organizationId"); a.remove("memberStatus"); }
    }

    private JsonObject viewer(Req r) {
        return r.token == null || !s.tokens.containsKey(r.token) ? null : s.account(r);
    }

    /** OrganizationDetailInfo of a registered organisation as the given account sees it. */
    private JsonObject detail(JsonObject org, JsonObject viewer) {
        JsonObject d = org.deepCopy();
        d.remove("password");
        d.remove("accountId");
        d.remove("qualifications");
        d.addProperty("hasCertified", num(org, "authStatus") == 2);
        if (viewer != null && str(org, "organizationId").equals(str(viewer, "organizationId")) && !str(viewer, "accountId").equals(str(org, "accountId")))
            d.addProperty("authStatus", (int) num(viewer, "memberStatus"));
        return d;
    }

    private JsonObject registry(String field, String value) {
        for (JsonObject o : s.rows("registry")) if (value.equalsIgnoreCase(String.valueOf(str(o, field)))) return o;
        return null;
    }

    private Object byName(String name, JsonObject viewer) {
        JsonObject org = s.find("orgs", "organizationName", name);
        if (org != null) return detail(org, viewer);
        JsonObject reg = registry("organizationName", name);
        if (reg == null) throw new ApiError(NOT_FOUND, "未查询到该企业信息");
        JsonObject d = reg.deepCopy();
        d.addProperty("hasCertified", false);
        return d;
    }

    private Object checkCreditCode(Req r) {
        String code = r.need("unifiedCreditCode", "统一社会信用代码").toUpperCase();
        if (!code.matches("[0-9A-Z]{18}")) throw new ApiError(BAD_REQUEST, "统一社会信用代码格式不正确");
        JsonObject org = s.find("orgs", "unifiedCreditCode", code);
        if (org != null) return detail(org, viewer(r));
        JsonObject reg = registry("unifiedCreditCode", code);
        JsonObject d = reg == null ? obj("unifiedCreditCode", code) : reg.deepCopy();
        d.addProperty("hasCertified", false);
        return d;
    }

    /** Registry companies (and registered organisations) whose name contains the keyword. */
    private Object fuzzySearch(Req r) {
        String k = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase();
        List<JsonElement> hits = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        List<JsonObject> all = s.rows("registry");
        all.addAll(s.rows("orgs"));
        for (JsonObject o : all) {
            String name = str(o, "organizationName"), code = str(o, "unifiedCreditCode");
            if (k.isEmpty() || name == null || !name.toLowerCase().contains(k) || seen.contains(name)) continue;
            seen.add(name);
            hits.add(obj("name", name, "creditCode", code, "unifiedCreditCode", code, "operName", str(o, "legalPersonName"), "address", str(o, "registerAddress"), "status", "存续"));
        }
        return page(hits, r.i("pageNo"), r.i("pageSize"));
    }

    private Object organizationDetail(Req r) {
        JsonObject a = s.account(r);
        if (r.s("keyword") != null) return byName(r.s("keyword"), a);
        JsonObject org = s.orgOf(a);
        return org == null ? null : detail(org, a);
    }

    /** Creates an organisation account from the registration form after its SMS check (type 6). */
    private Object registerOrganization(Req r) {
        String phone = r.need("accountPhone", "手机号"), name = r.need("organizationName", "组织名称");
        Integer type = r.i("organizationType");
        String code = r.s("unifiedCreditCode") == null ? null : r.s("unifiedCreditCode").trim().toUpperCase();
        if (type == null) throw new ApiError(BAD_REQUEST, "请选择组织类型");
        if (type != 3 && (code == null || !code.matches("[0-9A-Z]{18}"))) throw new ApiError(BAD_REQUEST, "统一社会信用代码格式不正确");
        String pw = r.need("accountPassword", "登录密码");
        if (s.find("accounts", "accountPhone", phone) != null) throw new ApiError(BAD_REQUEST, "该手机号已注册，请直接登录");
        if ((code != null && s.find("orgs", "unifiedCreditCode", code) != null) || s.find("orgs", "organizationName", name) != null)
            throw new ApiError(BAD_REQUEST, "该组织已注册，请直接登录");
        JsonObject reg = code == null ? null : registry("unifiedCreditCode", code);
        if (reg != null && !name.equals(str(reg, "organizationName"))) throw new ApiError(BAD_REQUEST, "组织名称与统一社会信用代码不一致");
        s.checkSms(phone, "6", r.need("captchaCode", "验证码"));
        JsonObject a = newAccount(phone, pw, 1);
        JsonObject org = reg == null ? new JsonObject() : reg.deepCopy();
        merge(org, r.body, "accountPhone", "captchaCode", "encryptType", "accountPassword", "organizationId", "authStatus", "hasCertified");
        org.addProperty("unifiedCreditCode", code);
        org.addProperty("organizationId", s.id());
        org.addProperty("authStatus", 0);
        org.addProperty("accountId", str(a, "accountId"));
        org.addProperty("sourceOsId", "1001");
        org.addProperty("createTime", now());
        org.add("qualifications", new JsonArray());
        s.arr("orgs").add(org);
        a.add("organizationId", org.get("organizationId"));
        return null;
    }

    /** Submits enterprise certification for the caller's organisation; it waits for review (authStatus 1). */
    private void authorize(JsonObject a, JsonObject info) {
        String code = str(info, "unifiedCreditCode"), name = str(info, "organizationName");
        // Only an id: the certified organisation the account holds in another app of the account system is taken over.
        JsonObject other = name == null ? s.find("otherOsOrgs", "organizationId", str(info, "organizationId")) : null;
        if (other != null && str(a, "accountPhone").equals(str(other, "accountPhone")) && s.orgOf(a) == null) {
            JsonObject org = other.deepCopy();
            org.remove("accountPhone");
            merge(org, obj("organizationId", s.id(), "accountId", str(a, "accountId"), "authStatus", 2, "createTime", now(), "qualifications", new JsonArray()));
            s.arr("orgs").add(org);
            a.add("organizationId", org.get("organizationId"));
            return;
        }
        if (name == null || name.isBlank()) throw new ApiError(BAD_REQUEST, "请填写企业名称");
        dropRejected(a);
        code = code == null || code.isBlank() ? null : code.trim().toUpperCase();
        if (code != null && !code.matches("[0-9A-Z]{18}")) throw new ApiError(BAD_REQUEST, "统一社会信用代码格式不正确");
        JsonObject reg = code == null ? null : registry("unifiedCreditCode", code);
        if (reg != null && !name.equals(str(reg, "organizationName"))) throw new ApiError(BAD_REQUEST, "企业名称与统一社会信用代码不一致");
        JsonObject org = s.orgOf(a);
        if (org != null && !str(org, "accountId").equals(str(a, "accountId"))) throw new ApiError(BAD_REQUEST, "您已加入企业，不可再次认证");
        JsonObject same = code == null ? null : s.find("orgs", "unifiedCreditCode", code);
        if (same != null && same != org) throw new ApiError(BAD_REQUEST, num(same, "authStatus") == 2 ? "该企业已被认证，请申请加入" : "该企业已由其他账号提交认证");
        if (org != null && num(org, "authStatus") == 1) throw new ApiError(BAD_REQUEST, "企业认证审核中，请耐心等待");
        // A form that carries an SMS code (sent as registration, type 6) has it checked against the contact phone.
        if (str(info, "captcha") != null) s.checkSms(str(info, "contactPersonPhone"), "6", str(info, "captcha"));
        if (org == null) {
            org = obj("organizationId", s.id(), "accountId", str(a, "accountId"), "sourceOsId", "1001", "createTime", now(), "qualifications", new JsonArray());
            s.arr("orgs").add(org);
            a.add("organizationId", org.get("organizationId"));
        }
        merge(org, info, "organizationId", "authStatus", "hasCertified", "accountId", "qualifications", "password", "captcha");
        if (str(info, "password") != null && !str(info, "password").isBlank()) org.addProperty("password", str(info, "password"));
        org.addProperty("unifiedCreditCode", code);
        org.addProperty("authStatus", 1);
        org.addProperty("auditRemark", (String) null);
        org.addProperty("submitTime", now());
    }

    private Object updateOrganization(Req r) {
        JsonObject a = s.account(r), org = s.orgOf(a);
        if (org == null) throw new ApiError(NOT_FOUND, "您还没有企业");
        if (!str(org, "accountId").equals(str(a, "accountId"))) throw new ApiError(BAD_REQUEST, "仅企业管理员可编辑企业信息");
        boolean certified = num(org, "authStatus") == 2;
        merge(org, r.body, "organizationId", "authStatus", "hasCertified", "accountId", "qualifications", "password", "captcha",
                certified ? "unifiedCreditCode" : "-", certified ? "organizationName" : "-");
        return null;
    }

    private Object join(Req r) {
        JsonObject a = s.account(r);
        String code = r.s("unifiedCreditCode") != null ? r.s("unifiedCreditCode") : str(r.o("enterpriseAuthenticationInfo"), "unifiedCreditCode");
        if (code == null) throw new ApiError(BAD_REQUEST, "请填写统一社会信用代码");
        JsonObject org = s.find("orgs", "unifiedCreditCode", code.trim().toUpperCase());
        if (org == null || num(org, "authStatus") != 2) throw new ApiError(BAD_REQUEST, "该企业尚未完成认证，无法加入");
        dropRejected(a);
        JsonObject own = s.orgOf(a);
        // The owner of an organisation that is neither certified nor in review may join another one instead.
        if (own != null && !(str(own, "accountId").equals(str(a, "accountId")) && num(own, "authStatus") != 1 && num(own, "authStatus") != 2))
            throw new ApiError(BAD_REQUEST, "您已加入企业");
        a.add("organizationId", org.get("organizationId"));
        a.addProperty("memberStatus", 1);
        s.message(str(org, "accountId"), "加入企业申请", "用户" + str(a, "accountPhone") + "申请加入" + str(org, "organizationName") + "。");
        return null;
    }

    // ---------------------------------------------------------------- certification state

    private Object authDetail(Req r) {
        JsonObject a = s.account(r), org = s.orgOf(a), rn = s.find("realNames", "accountId", str(a, "accountId"));
        boolean owner = org != null && str(org, "accountId").equals(str(a, "accountId"));
        JsonObject ent = org == null ? null : obj("organizationId", org.get("organizationId"), "organizationName", str(org, "organizationName"),
                "authStatus", owner ? (int) num(org, "authStatus") : (int) num(a, "memberStatus"), "organizationOwner", owner, "auditRemark", owner ? str(org, "auditRemark") : str(a, "auditRemark"));
        JsonObject other = rn != null ? null : s.find("otherOsRealNames", "accountPhone", str(a, "accountPhone"));
        JsonObject otherOrg = org != null ? null : s.find("otherOsOrgs", "accountPhone", str(a, "accountPhone"));
        return obj("realNameState", rn != null && num(rn, "auditStatus") == 3,
                "realNameAuthentication", rn == null ? null : obj("cardNumber", str(rn, "cardNumber"), "userName", str(rn, "userName"), "auditStatus", (int) num(rn, "auditStatus"), "cardOriginalImg", str(rn, "cardOriginalImg"), "cardType", (int) num(rn, "cardType")),
                "otherOSRealNameState", other != null, "otherOSRealNameAuthentication", other == null ? null : obj("userName", str(other, "userName"), "cardNumber", str(other, "cardNumber"), "cardType", (int) num(other, "cardType"), "auditStatus", 3), "enterpriseAuthentication", ent, "otherOsEnterpriseAuthentication", otherOrg == null ? null : obj("organizationId", otherOrg.get("organizationId"), "organizationName", str(otherOrg, "organizationName"), "authStatus", 2, "organizationOwner", true),
                "qualifications", qualifications(org), "userCompatible", obj("companyId", org == null ? null : str(org, "organizationId"), "companyName", org == null ? null : str(org, "organizationName"), "isNewUser", org == null, "remind", null));
    }

    private JsonArray qualifications(JsonObject org) {
        JsonArray out = new JsonArray();
        if (org == null || !org.has("qualifications")) return out;
        for (JsonElement e : org.getAsJsonArray("qualifications")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.add("organizationId", org.get("organizationId"));
            out.add(q);
        }
        return out;
    }

    /** Pops up when a qualification or the licence of the caller's organisation has expired or expires within 30 days. */
    private Object remind(Req r) {
        JsonObject org = s.orgOf(s.account(r));
        String text = null;
        LocalDateTime soonest = null;
        List<JsonObject> items = new ArrayList<>();
        if (org != null) {
            for (JsonElement e : qualifications(org)) items.add(e.getAsJsonObject());
            items.add(obj("qualificationName", "营业执照", "expireTime", str(org, "certificateValidityTerm")));
        }
        for (JsonObject q : items) {
            LocalDateTime exp = date(str(q, "expireTime"));
            if (exp == null || exp.isAfter(LocalDateTime.now().plusDays(30)) || (soonest != null && exp.isAfter(soonest))) continue;
            soonest = exp;
            text = "您的企业" + str(q, "qualificationName") + (exp.isBefore(LocalDateTime.now()) ? "已于" : "将于") + exp.toLocalDate() + "到期，请及时办理年审。";
        }
        return obj("isPopup", text != null, "remind", text);
    }

    /** authType 1: real name with an ID card, checked by its check digit; 2: enterprise certification; 3: qualification annual review. */
    private Object business(Req r) {
        JsonObject a = s.account(r);
        Integer type = r.i("authType");
        if (type == null) throw new ApiError(BAD_REQUEST, "缺少认证类型");
        String newToken = null;
        switch (type) {
            case 1 -> {
                JsonObject info = r.o("realNameAuthenticationInfo");
                String name = str(info, "userName"), card = str(info, "cardNumber");
                JsonObject rn = s.find("realNames", "accountId", str(a, "accountId"));
                if (rn != null && num(rn, "auditStatus") == 3) throw new ApiError(BAD_REQUEST, "您已完成实名认证");
                if (name == null || !name.trim().matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiError(BAD_REQUEST, "请填写正确的姓名");
                if (card == null || !idCardOk(card.trim().toUpperCase())) throw new ApiError(BAD_REQUEST, "身份证号码校验失败");
                if (rn != null) s.arr("realNames").remove(rn);
                s.arr("realNames").add(obj("accountId", str(a, "accountId"), "userName", name.trim(), "cardNumber", card.trim().toUpperCase(), "cardType", 0, "auditStatus", 3, "auditTime", now()));
                // The session's token is rebuilt with the real name; the app swaps it in.
                newToken = s.token();
                s.tokens.put(newToken, str(a, "accountId"));
            }
            case 2 -> authorize(a, r.o("enterpriseAuthenticationInfo"));
            case 3 -> {
                JsonObject org = s.orgOf(a), dto = r.o("qualificationsAuthenticationInfoDTO");
                JsonObject q = null;
                if (org != null && org.has("qualifications"))
                    for (JsonElement e : org.getAsJsonArray("qualifications"))
                        if (str(e.getAsJsonObject(), "qualificationType") != null && str(e.getAsJsonObject(), "qualificationType").equals(str(dto, "qualificationType"))) q = e.getAsJsonObject();
                if (q == null) throw new ApiError(NOT_FOUND, "未找到该资质");
                LocalDateTime exp = date(str(q, "expireTime"));
                LocalDateTime base = exp == null || exp.isBefore(LocalDateTime.now()) ? LocalDateTime.now() : exp;
                q.addProperty("expireTime", base.plusYears(1).format(TIME));
                q.addProperty("updateTime", now());
            }
            default -> throw new ApiError(BAD_REQUEST, "不支持的认证类型");
        }
        return obj("authType", type, "code", "200", "message", "提交成功", "newToken", newToken, "rebuildTokenFlag", newToken != null);
    }

    /** Real name with another certificate type: photos required, then it waits for review (auditStatus 2). */
    private Object addCertificate(Req r) {
        JsonObject a = s.account(r), c = r.o("certificates");
        String name = r.need("userName", "姓名"), card = r.need("cardNumber", "证件号码");
        if (str(c, "human") == null || str(c, "national") == null) throw new ApiError(BAD_REQUEST, "请上传证件正反面照片");
        if (r.s("handCardOriginalImg") == null) throw new ApiError(BAD_REQUEST, "请上传手持证件照");
        JsonObject rn = s.find("realNames", "accountId", str(a, "accountId"));
        if (rn != null && num(rn, "auditStatus") == 3) throw new ApiError(BAD_REQUEST, "您已完成实名认证");
        if (rn != null) s.arr("realNames").remove(rn);
        s.arr("realNames").add(obj("accountId", str(a, "accountId"), "userName", name, "cardNumber", card, "cardType", r.i("cardType"),
                "cardOriginalImg", str(c, "human"), "certificates", c, "handCardOriginalImg", r.s("handCardOriginalImg"), "auditStatus", 2, "submitTime", now()));
        return null;
    }

    private Object applyMember(Req r) {
        JsonObject a = s.account(r), org = s.orgOf(a);
        Integer type = r.i("memberOrgType");
        // The app applies together with its (re)submitted certification, so an organisation in review may apply too.
        if (org == null || (num(org, "authStatus") != 2 && num(org, "authStatus") != 1) || !str(org, "accountId").equals(str(a, "accountId")))
            throw new ApiError(BAD_REQUEST, "请先完成企业认证");
        if (type == null || s.find("memberOrgTypes", "memberOrgType", type) == null) throw new ApiError(BAD_REQUEST, "请选择会员类型");
        org.addProperty("memberOrgType", type);
        org.addProperty("memberStatus", 1);
        return null;
    }

    static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dX]") || date(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14)) == null) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
