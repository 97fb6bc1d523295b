package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

import backend.Model.User;

/**
 * Part of the stand-in of the shop's backend: users and login — SMS codes, phone registration
 * with an invite code, phone login, WeChat registration, binding a phone, passwords, activation
 * for the gift-pack flow — and the stand-in of WeChat's OAuth endpoints the app's login calls.
 */
final class AccountApi extends Api {

    AccountApi(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> t) {
        t.put("login/userlogin", this::userLogin);
        t.put("login/register_getcode", this::sendCode);
        t.put("login/sendcode", this::sendCode);
        t.put("cngyno/checkphone", r -> {
            need(r);
            return sendCode(r);
        });
        t.put("login/phoneregister", this::phoneRegister);
        t.put("appindex/is_invite", this::isInvite);
        t.put("login/app_register", this::appRegister);
        t.put("member/h_save_mobile", this::saveMobile);
        t.put("member/repwd_modify", this::changePassword);
        t.put("confirm/is_invite", this::myInviter);
        t.put("member/code_activation", this::activate);
        t.put("cngyno/phonelogin", this::agentByPhone);
        t.put("cngyno/merge", this::agentByPassword);
        t.put("sns/oauth2/access_token", this::wxAccessToken);
        t.put("sns/userinfo", this::wxUserInfo);
    }

    private Object userLogin(Req r) {
        if (!r.has("mobile") || !r.has("password")) {
            throw refuse("请输入手机号和密码");
        }
        User u = shop.userByMobile(r.s("mobile"));
        if (u == null || u.password == null) {
            throw refuse("该手机号未注册");
        }
        if (!u.password.equals(r.s("password"))) {
            throw refuse("密码错误");
        }
        if (u.status != 1) {
            throw refuse("账号已被禁用");
        }
        return ok("登录成功", shop.login(u, false));
    }

    private Object sendCode(Req r) {
        if (!r.has("mobile")) {
            throw refuse("请输入手机号");
        }
        shop.sendSms(r.s("mobile"));
        return ok("验证码已发送", null);
    }

    private Object phoneRegister(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty() || !r.has("code") || !r.has("password") || !r.has("invite_code")) {
            throw refuse("请填写完整的注册信息");
        }
        if (shop.userByMobile(mobile) != null) {
            throw refuse("该手机号已注册");
        }
        User inviter = shop.userByInvite(r.s("invite_code"));
        if (inviter == null) {
            throw refuse("邀请码不存在");
        }
        if (!shop.checkSms(mobile, r.s("code"))) {
            throw refuse("验证码错误");
        }
        User u = shop.newUser();
        u.mobile = mobile;
        u.password = r.s("password");
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.parentId = inviter.id;
        return ok("注册成功，请登录", null);
    }

    private Object isInvite(Req r) {
        User inviter = shop.userByInvite(r.s("invite_code"));
        if (inviter == null) {
            throw refuse("邀请码不存在");
        }
        return ok(inviterData(inviter));
    }

    private Map<String, Object> inviterData(User inviter) {
        return obj("realname", inviter.realname.isEmpty() ? inviter.nickname : inviter.realname,
                "mobile", inviter.mobile == null ? "" : inviter.mobile,
                "avatar", shop.url(inviter.avatar), "invite_code", inviter.inviteCode);
    }

    private Object appRegister(Req r) {
        String unionid = r.s("unionid");
        String openid = r.s("openid");
        if (unionid.isEmpty() && openid.isEmpty()) {
            throw refuse("微信授权信息缺失");
        }
        for (User u : shop.users.values()) {
            if ((!unionid.isEmpty() && unionid.equals(u.unionid)) || (unionid.isEmpty() && openid.equals(u.openid))) {
                if (u.status != 1) {
                    throw refuse("账号已被禁用");
                }
                return ok("登录成功", shop.login(u, false));
            }
        }
        User inviter = shop.userByInvite(r.s("invite_code"));
        if (inviter == null) {
            throw refuse("邀请码不存在");
        }
        User u = shop.newUser();
        u.unionid = unionid;
        u.openid = openid;
        u.nickname = r.s("nickname");
        u.avatar = r.s("avatar");
        u.sex = r.s("sex");
        u.province = r.s("provice");
        u.city = r.s("city");
        u.parentId = inviter.id;
        return ok("注册成功", shop.login(u, true));
    }

    /** Checks that the mobile may be given to the user and that the SMS code is right. */
    private void checkMobile(User u, String mobile, String code) {
        if (mobile.isEmpty() || code.isEmpty()) {
            throw refuse("请输入手机号和验证码");
        }
        User other = shop.userByMobile(mobile);
        if (other != null && other != u) {
            throw refuse("该手机号已被其他账号绑定");
        }
        if (!shop.checkSms(mobile, code)) {
            throw refuse("验证码错误");
        }
    }

    private Object saveMobile(Req r) {
        User u = need(r);
        checkMobile(u, r.s("mobile"), r.s("code"));
        u.mobile = r.s("mobile");
        if (r.has("realname")) {
            u.realname = r.s("realname");
        }
        return ok("绑定成功", null);
    }

    private Object changePassword(Req r) {
        User u = need(r);
        if (u.password == null || !u.password.equals(r.s("oldpassword"))) {
            throw refuse("原密码错误");
        }
        if (!r.has("password")) {
            throw refuse("请输入新密码");
        }
        u.password = r.s("password");
        return ok("密码修改成功", null);
    }

    /** The inviter for the "become a member" form: the given code, else the user's shop. */
    private Object myInviter(Req r) {
        User u = need(r);
        User inviter = r.has("invite_code") ? shop.userByInvite(r.s("invite_code")) : null;
        if (r.has("invite_code") && inviter == null) {
            throw refuse("邀请码不存在");
        }
        if (inviter == null) {
            User p = shop.parent(u);
            inviter = p != null && !"0".equals(p.inviteCode) ? p : shop.storeOf(shop.parent(u));
        }
        return ok(inviterData(inviter));
    }

    private Object activate(Req r) {
        User u = need(r);
        if (!r.has("realname") || !r.has("pwd")) {
            throw refuse("请填写姓名和密码");
        }
        checkMobile(u, r.s("mobile"), r.s("code"));
        u.mobile = r.s("mobile");
        u.realname = r.s("realname");
        u.password = r.s("pwd");
        return ok("激活成功", obj("ticket", shop.issueTicket(u), "info", shop.info(u)));
    }

    /** Signs in to the account that holds the phone, carrying the WeChat identity over. */
    private Object agentByPhone(Req r) {
        User u = need(r);
        User agent = shop.userByMobile(r.s("mobile"));
        if (!shop.checkSms(r.s("mobile"), r.s("code"))) {
            throw refuse("验证码错误");
        }
        if (agent == null || !agent.isMember()) {
            throw refuse("该手机号未开通代理");
        }
        shop.merge(u, agent);
        return ok("激活成功", obj("ticket", shop.issueTicket(agent), "info", shop.info(agent)));
    }

    private Object agentByPassword(Req r) {
        User u = need(r);
        User agent = shop.userByMobile(r.s("account"));
        if (agent == null || agent.password == null || !agent.password.equals(r.s("password"))) {
            throw refuse("账号或密码错误");
        }
        if (!agent.isMember()) {
            throw refuse("该账号未开通代理");
        }
        shop.merge(u, agent);
        return ok("合并成功", obj("ticket", shop.issueTicket(agent), "info", shop.info(agent)));
    }

    // ---------------------------------------------------------------- WeChat OAuth stand-in

    private static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The WeChat identity a login code stands for: always the same for the same code. */
    private static String openid(String code) {
        return "o" + sha1("openid:" + code).substring(0, 27);
    }

    /**
     * Any non-empty code is accepted, as often as it is sent, and the same code always yields the
     * same openid and unionid. WeChat's endpoint, by contrast, accepts only codes it issued and
     * rejects a code that has already been used.
     */
    private Object wxAccessToken(Req r) {
        String code = r.s("code");
        if (code.isEmpty()) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        shop.wxTokens.put(token, code);
        return obj("access_token", token, "expires_in", 7200,
                "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                "openid", openid(code), "scope", "snsapi_userinfo",
                "unionid", "u" + sha1("unionid:" + code).substring(0, 27));
    }

    private Object wxUserInfo(Req r) {
        String code = shop.wxTokens.get(r.s("access_token"));
        if (code == null) {
            return obj("errcode", 40014, "errmsg", "invalid access_token");
        }
        if (!openid(code).equals(r.s("openid"))) {
            return obj("errcode", 40003, "errmsg", "invalid openid");
        }
        String h = sha1("user:" + code);
        // Nickname, sex and avatar are derived from a hash of the code, and province, city and
        // country are fixed. WeChat instead returns the signed-in user's own profile.
        return obj("openid", openid(code), "nickname", "微信用户" + h.substring(0, 4),
                "sex", Character.digit(h.charAt(4), 16) % 2 + 1, "province", "广东", "city", "深圳",
                "country", "中国", "headimgurl", shop.url("static/wx/" + h.substring(0, 8) + ".png"),
                "privilege", new String[0], "unionid", "u" + sha1("unionid:" + code).substring(0, 27));
    }
}
