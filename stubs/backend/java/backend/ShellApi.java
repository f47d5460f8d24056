// Stand-in routes of the app's shell: sign-in and account calls, update history, workbench apps, QR login and the
// home feed the main shell asks for on start (top news, my news, channel lists, OA and supervision unread counts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.*;

class ShellApi {

    static void register(Backend b) {
        b.get("phoneFirstLogin/{phone}", false, r -> {
            JsonObject u = b.find("users", "userName", r.param("phone"));
            if (u == null) return msg(500, "用户不存在");
            return ok(str(u, "password").isEmpty());
        });
        b.get("sendSMS/{phone}", false, r -> {
            String phone = r.param("phone");
            if (!phone.matches("1[3-9]\\d{9}")) return msg(500, "手机号格式不正确");
            JsonObject s = b.find("sms", "phone", phone);
            if (s == null) b.table("sms").add(s = Apis.put(new JsonObject(), "phone", phone));
            String code = String.format("%06d", Apis.RANDOM.nextInt(1000000));
            s.addProperty("code", code);
            return Apis.put(msg(200, "验证码已发送"), "smsCode", code);
        });
        b.post("checkSMS", false, r -> {
            boolean right = codeRight(b, r);
            return smsAnswer(right, right ? "验证通过" : null);
        });
        b.post("smsReset", false, r -> {
            JsonObject u = b.find("users", "userName", r.param("phone"));
            if (u == null) return smsAnswer(false, "用户不存在");
            if (!codeRight(b, r)) return smsAnswer(false, null);
            String pwd = r.param("password");
            if (pwd == null || pwd.isEmpty()) return smsAnswer(false, "密码不能为空");
            u.addProperty("password", pwd);
            b.table("sms").remove(b.find("sms", "phone", r.param("phone")));
            return smsAnswer(true, "密码设置成功");
        });
        b.post("loginBySSO", false, r -> {
            JsonObject u = b.find("users", "userName", r.param("username"));
            String pwd = u == null ? "" : str(u, "password");
            if (pwd.isEmpty() || !pwd.equals(r.param("password"))) return msg(500, "用户不存在/密码错误");
            JsonObject o = msg(200, "登录成功");
            o.addProperty("token", b.issueToken(str(u, "userName")));
            o.addProperty("sso_token", b.issueToken(str(u, "userName")));
            return o;
        });
        b.get("getInfoByApp", true, r -> {
            JsonObject o = msg(200, "操作成功");
            o.add("user", Apis.userView(r.user));
            o.add("roles", r.user.get("roles"));
            o.add("roleTag", r.user.get("roleTag"));
            return o;
        });
        b.get("logout", true, r -> {
            b.tokens.remove(r.token);
            return msg(200, "退出成功");
        });
        b.put("system/user/profile/updatePwd", true, r -> {
            String old = r.param("oldPassword"), pwd = r.param("newPassword");
            if (!str(r.user, "password").equals(old)) return msg(500, "修改密码失败，旧密码错误");
            if (old.equals(pwd)) return msg(500, "新密码不能与旧密码相同");
            r.user.addProperty("password", pwd);
            return msg(200, "修改成功");
        });
        b.put("system/user/changeAccount", true, r -> {
            String phone = r.param("userName");
            JsonObject u = b.find("users", "userId", r.param("userId"));
            if (u == null || u != r.user) return msg(500, "用户不存在");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) return msg(500, "手机号格式不正确");
            if (b.find("users", "userName", phone) != null) return msg(500, "修改失败，手机号已被使用");
            String old = str(u, "userName");
            u.addProperty("userName", phone);
            b.tokens.replaceAll((t, name) -> name.equals(old) ? phone : name);
            return msg(200, "修改成功");
        });
        b.post("checkQRCode", true, r -> {
            JsonObject q = b.find("qr_logins", "code", r.param("code"));
            return q == null ? msg(500, "二维码已失效") : msg(200, str(q, "sid"));
        });
        b.post("loginByQRCode", true, r -> {
            JsonObject q = b.find("qr_logins", "sid", r.param("sid"));
            if (q == null || q.get("userId").isJsonPrimitive()) return msg(500, "二维码已失效");
            q.add("userId", r.user.get("userId"));
            return msg(200, "登录成功");
        });
        b.post("system/app/listV2", true, r -> rows(b.where("apps", a -> {
            JsonArray need = a.getAsJsonArray("roles");
            for (int i = 0; i < need.size(); i++) if (r.user.getAsJsonArray("roles").contains(need.get(i))) return true;
            return need.size() == 0;
        }), r));
        b.get("index.php/api/app_history", false, r -> {
            List<JsonObject> h = b.where("app_history", o -> is(o, "appid", r.param("appid")));
            h.sort((x, y) -> compareVersion(str(y, "app_version"), str(x, "app_version")));
            JsonObject data = Apis.put(new JsonObject(), "history", h);
            return ok(data);
        });

        // 首页
        b.get("system/AppDataQuery/getTopNews", true, r ->
                ok(Apis.sort(b.where("news", n -> n.get("isTop").getAsInt() == 1), "releaseAt", true)));
        b.get("system/AppDataQuery/getMyNews", true, r -> {
            // The home feed counts its pages from 0 (RecommendFragment asks for page size/20 next).
            List<JsonObject> all = Apis.sort(b.where("news", n -> n.get("isRecommend").getAsInt() > 0 && n.get("isTop").getAsInt() != 1), "releaseAt", true);
            int size = r.intParam("pageSize", 20), from = Math.min(all.size(), r.intParam("pageNum", 0) * size);
            return ok(all.subList(from, Math.min(all.size(), from + size)));
        });
        b.get("system/AppDataQuery/classDataList/{id}", true, r -> rows(channel(b, r.param("id")), r));
        b.get("seeyon/rest/authentication/message/list", true, r -> {
            List<JsonObject> l = Apis.sort(b.where("oa_messages", m -> r.user.get("userId").equals(m.get("userId"))
                    && is(m, "status", r.param("status"))), "creationDate", true);
            JsonObject data = Apis.put(new JsonObject(), "count", l.size());
            Apis.put(data, "messages", l);
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("message", "success");
            o.add("data", data);
            return o;
        });
        b.get("supervise/unreadNotice", true, r -> ok(b.where("supervise_notices", n ->
                r.user.get("userId").equals(n.get("userId")) && is(n, "status", r.param("status"))).size()));
    }

    /** The news of one channel, pinned first, then newest first. */
    static List<JsonObject> channel(Backend b, String id) {
        return Apis.sort(Apis.sort(b.where("news", n -> is(n, "typeId", id)), "releaseAt", true), "isTop", true);
    }

    private static boolean codeRight(Backend b, Req r) {
        JsonObject s = b.find("sms", "phone", r.param("phone"));
        return s != null && str(s, "code").equals(r.param("code"));
    }

    private static JsonObject smsAnswer(boolean right, String text) {
        JsonObject o = ok(right);
        o.addProperty("msg", text != null ? text : "验证码错误或已失效");
        return o;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }
}
