// Stand-in routes of the app's office screens: address book, departments, notices (消息群发), supervision tasks with
// their workflow, uploads, the supervision cockpit (tduck) and the party-building platform.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static backend.Backend.*;

class WorkApi {
    /** The bureau's own departments (the app asks for them by this id too). */
    static final String ORGAN = "278";
    static final String PARTY = "quavefen-middleground-intelligentparty-business/api/v1/";

    static void register(Backend b) {
        // 通讯录、部门
        b.get("system/dept/getTreeForDire", true, r -> ok(areas(b)));
        b.get("system/dept/getTreeForDireForHB", true, r -> ok(areas(b)));
        b.get("system/dept/getListForDire", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : b.where("depts", d -> is(d, "parentId", r.param("deptId")))) l.add(dept(d, "dept_id", "dept_name"));
            return ok(l);
        });
        b.get("system/dept/getTDept", true, r -> {
            JsonObject root = dept(b.find("depts", "deptId", ORGAN), "deptId", "deptName");
            for (JsonObject d : b.where("depts", d -> is(d, "parentId", ORGAN))) root.getAsJsonArray("children").add(dept(d, "deptId", "deptName"));
            return ok(root);
        });
        Handler search = r -> {
            String name = r.param("name") == null ? "" : r.param("name");
            return ok(contacts(b.where("contacts", c -> !name.isEmpty() && str(c, "name").contains(name))));
        };
        b.get("directory/getListByName", true, search);
        b.get("directory/getListByNameForHB", true, search);
        b.get("directory/getListByDept", true, r -> rows(contacts(b.where("contacts", c -> is(c, "deptId", r.param("deptId")))), r));
        b.get("system/user/list", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : b.where("users", u -> is(u, "deptId", r.param("deptId")))) l.add(Apis.userView(u));
            return rows(l, r);
        });

        // 消息群发
        b.post("system/notice", true, r -> {
            JsonObject n = r.json().deepCopy();
            n.addProperty("noticeId", b.nextId("sys_notices", "noticeId"));
            n.addProperty("top", false);
            n.addProperty("createBy", str(r.user, "nickName"));
            n.add("createUserId", r.user.get("userId"));
            n.addProperty("createTime", now());
            b.table("sys_notices").add(n);
            return msg(200, "0".equals(str(n, "status")) ? "已存为草稿" : "发送成功");
        });
        b.delete("system/notice/{noticeId}", true, r -> {
            JsonObject n = b.find("sys_notices", "noticeId", r.param("noticeId"));
            if (n == null) return msg(500, "通知不存在");
            b.table("sys_notices").remove(n);
            return msg(200, "删除成功");
        });
        b.post("system/notice/publish", true, r -> {
            JsonObject n = b.find("sys_notices", "noticeId", r.param("noticeId"));
            if (n == null) return msg(500, "通知不存在");
            n.addProperty("status", "1");
            return msg(200, "发布成功");
        });
        b.get("system/notice/list", true, r -> rows(Apis.sort(b.where("sys_notices",
                n -> r.user.get("userId").equals(n.get("createUserId"))), "createTime", true), r));

        // 政务督办
        b.get("supervise/mainList", true, r -> {
            List<Integer> tags = roleTags(r.user);
            String dept = str(r.user, "deptId");
            return rows(Apis.sort(b.where("supervise", t -> is(t, "type", r.param("type")) && (tags.contains(1) || tags.contains(4)
                    || Arrays.asList((str(t, "mainDeptIds") + "," + str(t, "supportDeptIds")).split(",")).contains(dept))), "createTime", true), r);
        });
        b.get("supervise/mainItem", true, r -> ok(task(b, r.param("id")).get("nodes")));
        b.get("supervise/mainInfo", true, r -> ok(task(b, r.param("id"))));
        b.get("supervise/mainstatus", true, r -> ok(task(b, r.param("id")).get("delivery")));
        b.get("supervise/approveList", true, r -> ok(task(b, r.param("sid")).get("approves")));
        b.get("supervise/getDeptList", true, r -> {
            JsonObject t = task(b, r.param("id"));
            List<JsonObject> l = new ArrayList<>();
            for (String id : (str(t, "mainDeptIds") + "," + str(t, "supportDeptIds")).split(",")) {
                JsonObject d = b.find("depts", "deptId", id);
                if (d != null) l.add(dept(d, "deptId", "deptName"));
            }
            return ok(l);
        });
        b.get("supervise/dateNode", true, r -> {
            LocalDate from = LocalDate.parse(r.param("date").substring(0, 10)), to = LocalDate.parse(r.param("deadLine").substring(0, 10));
            List<String> l = new ArrayList<>();
            if ("13710".equals(r.param("type"))) {
                for (int d : new int[]{1, 3, 7, 10}) l.add(min(from.plusDays(d), to).toString());
            } else {
                for (LocalDate d = from.plusMonths(1); d.isBefore(to); d = d.plusMonths(1)) l.add(d.toString());
                l.add(to.toString());
            }
            return ok(l);
        });
        b.post("supervise/createMain", true, r -> {
            JsonObject in = r.json(), t = new JsonObject();
            t.addProperty("id", String.valueOf(b.nextId("supervise", "id")));
            for (String k : new String[]{"code", "type", "title", "content", "mainDeptIds", "supportDeptIds", "mainDepts", "supportDepts",
                    "file", "cycleType", "deadline", "instructions", "propose", "leadership", "leadUnit"}) t.add(k, in.get(k));
            t.addProperty("createBy", str(r.user, "nickName"));
            t.addProperty("creator", Apis.nameOf(b, str(r.user, "deptId")));
            String at = str(in, "assignTime");
            t.addProperty("createTime", at == null || at.isEmpty() ? now() : at);
            t.addProperty("status", 1);
            t.addProperty("flag", 1);
            JsonArray nodes = new JsonArray(), dates = in.has("datetime") && in.get("datetime").isJsonArray() ? in.getAsJsonArray("datetime") : new JsonArray();
            if (dates.size() == 0) dates.add(str(in, "deadline"));
            String[] days = {"1天内反馈", "3天内反馈", "7天内反馈", "10天内办结"};
            for (int i = 0; i < dates.size(); i++) {
                JsonObject n = new JsonObject();
                n.addProperty("title", "1".equals(str(in, "type")) && i < days.length ? days[i] : "第" + (i + 1) + "次反馈");
                n.add("deadline", dates.get(i));
                n.addProperty("staus", i == 0 ? "进行中" : "未开始");
                n.add("feedBackList", new JsonArray());
                nodes.add(n);
            }
            t.add("nodes", nodes);
            t.add("approves", new JsonArray());
            JsonArray delivery = new JsonArray();
            for (String id : String.valueOf(str(in, "mainDeptIds")).split(",")) {
                if (b.find("depts", "deptId", id) == null) continue;
                JsonObject d = Apis.put(new JsonObject(), "deptName", Apis.nameOf(b, id));
                JsonArray people = new JsonArray();
                for (JsonObject u : b.where("users", u -> roleTags(u).contains(4) || is(u, "deptId", id) && (roleTags(u).contains(2) || roleTags(u).contains(3)))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("type", String.valueOf(roleTags(u).get(0) - 1));
                    p.add("name", u.get("nickName"));
                    p.add("userId", u.get("userId"));
                    p.addProperty("status", 1);
                    people.add(p);
                    notify(b, t, u, "您有一条新的督办任务：");
                }
                d.add("data", people);
                delivery.add(d);
            }
            t.add("delivery", delivery);
            b.table("supervise").add(t);
            return Apis.put(msg(200, "创建成功"), "data", 1);
        });
        b.post("supervise/feedback1", true, r -> {
            JsonObject t = task(b, r.param("sid")), n = null;
            for (JsonElement e : t.getAsJsonArray("nodes")) {
                String s = str(e.getAsJsonObject(), "staus");
                if (n == null && !"已反馈".equals(s) && !"已完成".equals(s)) n = e.getAsJsonObject();
                else if (n != null && "未开始".equals(s)) {
                    e.getAsJsonObject().addProperty("staus", "进行中");
                    break;
                }
            }
            if (n == null) n = last(t.getAsJsonArray("nodes"));
            n.getAsJsonArray("feedBackList").add(log(b, r, false, r.param("file")));
            n.addProperty("staus", "已反馈");
            t.addProperty("flag", 2);
            delivered(t, r.user, 3);
            notifyDept(b, t, 3, "您有一条待审核的督办反馈：");
            return Apis.put(msg(200, "反馈成功"), "data", 1);
        });
        b.post("supervise/examine", true, r -> {
            JsonObject t = task(b, r.param("sid"));
            int type = r.intParam("type", 0);
            if (type == 1) {
                t.addProperty("flag", 3);
                notifyDept(b, t, 4, "您有一条待审核的督办反馈：");
            } else if (type == 2) {
                t.addProperty("flag", 4);
                notifyDept(b, t, 1, "督办任务已审核通过：");
            } else if (type == 3 || type == 4) {
                t.addProperty("flag", 1);
                notifyDept(b, t, 2, "督办反馈未通过审核，请重新反馈：");
            } else if (type == 6) {
                t.addProperty("status", 2);
                t.addProperty("flag", 4);
                for (JsonElement e : t.getAsJsonArray("nodes")) e.getAsJsonObject().addProperty("staus", "已完成");
            } else {
                return msg(500, "审核类型不正确");
            }
            delivered(t, r.user, 3);
            return Apis.put(msg(200, "操作成功"), "data", 1);
        });
        b.post("supervise/reject", true, r -> {
            JsonObject t = task(b, r.param("sid")), n = null;
            for (JsonElement e : t.getAsJsonArray("nodes")) if ("已反馈".equals(str(e.getAsJsonObject(), "staus"))) n = e.getAsJsonObject();
            if (n == null) n = t.getAsJsonArray("nodes").get(0).getAsJsonObject();
            JsonObject l = log(b, r, true, null);
            l.addProperty("deptName", Apis.nameOf(b, r.param("deptId")));
            n.getAsJsonArray("feedBackList").add(l);
            n.addProperty("staus", "已驳回");
            t.addProperty("flag", 1);
            notifyDept(b, t, 2, "督办任务被驳回，请重新办理：");
            return Apis.put(msg(200, "驳回成功"), "data", 1);
        });
        b.post("supervise/approve", true, r -> {
            JsonObject t = task(b, r.param("sid"));
            JsonArray all = t.getAsJsonArray("approves"), into = all;
            int max = 0;
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject();
                max = Math.max(max, a.get("id").getAsInt());
                if (is(a, "id", r.param("aid"))) into = a.getAsJsonArray("children");
                for (JsonElement c : a.getAsJsonArray("children")) {
                    max = Math.max(max, c.getAsJsonObject().get("id").getAsInt());
                    if (is(c.getAsJsonObject(), "id", r.param("aid"))) into = a.getAsJsonArray("children");
                }
            }
            if (r.intParam("type", 1) == 2 && into == all) return msg(500, "回复的批示不存在");
            JsonObject a = log(b, r, false, null);
            a.remove("reject");
            a.remove("file");
            a.addProperty("id", max + 1);
            a.add("children", new JsonArray());
            into.add(a);
            return Apis.put(msg(200, "提交成功"), "data", 1);
        });
        b.get("supervise/noticeList", true, r -> ok(Apis.sort(b.where("supervise_notices", n ->
                r.user.get("userId").equals(n.get("userId")) && is(n, "status", r.param("status"))), "createTime", true)));
        b.post("supervise/readNotice", true, r -> {
            JsonObject n = b.find("supervise_notices", "id", r.param("id"));
            if (n == null || !r.user.get("userId").equals(n.get("userId"))) return msg(500, "消息不存在");
            n.addProperty("status", "2");
            JsonObject t = b.find("supervise", "id", str(n, "sid"));
            if (t != null) delivered(t, r.user, 2);
            return Apis.put(msg(200, "操作成功"), "data", 1);
        });
        b.post("common/upload", true, r -> {
            if (r.files.isEmpty()) return msg(500, "上传文件不能为空");
            String file = r.files.keySet().iterator().next(), name = System.currentTimeMillis() + "_" + file.replaceAll("[^\\w.]", "");
            b.uploads.put(name, r.files.get(file));
            JsonObject o = msg(200, "上传成功");
            o.addProperty("url", "http://" + r.host + "/files/" + name);
            o.addProperty("fileName", "/files/" + name);
            return o;
        });

        // 领导督办驾驶舱
        b.get("tduck/getCataLogList", true, r -> ok(b.where("tduck_catalog", c -> true)));
        b.get("tduck/getDateListByCode", true, r -> {
            TreeSet<String> dates = new TreeSet<>();
            for (JsonObject d : b.where("tduck_data", d -> is(d, "catalogId", r.param("id")))) dates.add(str(d, "date"));
            return ok(dates.descendingSet());
        });
        b.get("tduck/getCataLogData", true, r -> ok(b.where("tduck_data", d -> is(d, "catalogId", r.param("id")) && is(d, "date", r.param("date")))));
        b.get("tduck/getDataByKey", true, r -> ok(b.where("tduck_data", d -> is(d, "name", r.param("key")))));

        // 智慧党建（党建平台的 token 与本系统共用一张表）
        b.post(PARTY + "login/home", false, r -> {
            String user = b.tokens.get(r.param("token"));
            if (user == null) return msg(500, "登录失效");
            if (str(b.find("users", "userName", user), "partyOrg") == null) return msg(500, "非党建平台用户");
            return ok(Apis.put(new JsonObject(), "authorization", b.issueToken(user)));
        });
        b.post(PARTY + "applicationToken/getToken", true, r -> ok(b.issueToken(str(r.user, "userName"))));
        b.get(PARTY + "user/detail/token", true, r -> {
            JsonArray roles = new JsonArray();
            for (JsonElement c : r.user.getAsJsonArray("partyRoles")) roles.add(Apis.put(new JsonObject(), "code", c));
            return ok(Apis.put(new JsonObject(), "roleList", roles));
        });
        b.get(PARTY + "organization/getListByJglxs", true, r -> {
            String types = r.param("jglxs") == null ? "" : r.param("jglxs");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("party_orgs", o -> types.isEmpty() || Arrays.asList(types.split(",")).contains(str(o, "orgType")))) {
                l.add(Apis.put(Apis.put(new JsonObject(), "number", str(o, "number")), "name", str(o, "name")));
            }
            return ok(l);
        });
        b.post(PARTY + "notice/releaseListByDw", false, r -> records(b, r, null, b.where("party_notices", n -> true)));
        b.post(PARTY + "notice/releaseListSup", true, r -> records(b, r, null, b.where("party_notices", n -> is(n, "createOrg", str(r.user, "partyOrg")))));
        b.post(PARTY + "notice/releaseListSub", true, r -> records(b, r, str(r.user, "partyOrg"),
                b.where("party_notices", n -> receiver(n, str(r.user, "partyOrg")) != null)));
        b.post(PARTY + "notice/add", true, r -> {
            JsonObject in = r.json(), n = new JsonObject();
            for (String k : new String[]{"noticeTitle", "noticeContent", "noticeTypes", "orgTypes", "degree", "responseNeed", "startTime", "endTime"}) n.add(k, in.get(k));
            JsonObject org = b.find("party_orgs", "number", str(r.user, "partyOrg"));
            n.addProperty("id", String.valueOf(b.nextId("party_notices", "id")));
            n.addProperty("createOrg", str(org, "number"));
            n.addProperty("createOrgName", str(org, "name"));
            n.addProperty("createTime", now());
            JsonArray receivers = new JsonArray();
            for (String number : String.valueOf(str(in, "receiver")).replaceAll("[\\[\\] ]", "").split(",")) {
                JsonObject o = b.find("party_orgs", "number", number);
                if (o == null) continue;
                JsonObject v = Apis.put(Apis.put(new JsonObject(), "number", number), "name", str(o, "name"));
                v.addProperty("status", 1);
                v.addProperty("responseContent", "");
                v.addProperty("attachment", "[]");
                v.addProperty("createTime", "");
                receivers.add(v);
            }
            if (receivers.size() == 0) return msg(500, "通知对象为空");
            n.add("receivers", receivers);
            b.table("party_notices").add(n);
            return msg(200, "下达成功");
        });
        b.get(PARTY + "notice/briefNoticeReleaseDetail", false, r -> {
            JsonObject n = b.find("party_notices", "id", r.param("noticeId"));
            return n == null ? msg(500, "通知不存在") : ok(record(n, null));
        });
        b.get(PARTY + "notice/responseList", true, r -> {
            JsonObject n = b.find("party_notices", "id", r.param("noticeId"));
            if (n == null) return msg(500, "通知不存在");
            JsonObject mine = receiver(n, str(r.user, "partyOrg"));
            if (mine != null && mine.get("status").getAsInt() == 1) mine.addProperty("status", 2);
            JsonArray names = new JsonArray();
            List<JsonObject> responses = new ArrayList<>();
            for (JsonElement e : n.getAsJsonArray("receivers")) {
                JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                names.add(v.get("name"));
                o.add("responseOrgName", v.get("name"));
                for (String k : new String[]{"status", "responseContent", "attachment", "createTime"}) o.add(k, v.get(k));
                responses.add(o);
            }
            int size = r.intParam("pageSize", 20), from = Math.min(responses.size(), (Math.max(1, r.intParam("page", 1)) - 1) * size);
            JsonObject data = new JsonObject();
            data.add("release", Apis.put(new JsonObject(), "receiverNames", names));
            data.add("response", Apis.put(Apis.put(new JsonObject(), "records", responses.subList(from, Math.min(responses.size(), from + size))), "total", responses.size()));
            return ok(data);
        });
        b.post(PARTY + "notice/updateResponse", true, r -> {
            JsonObject n = b.find("party_notices", "id", r.param("noticeId"));
            JsonObject mine = n == null ? null : receiver(n, str(r.user, "partyOrg"));
            if (mine == null) return msg(500, "本组织不是该通知的接收组织");
            mine.addProperty("status", 3);
            mine.addProperty("responseContent", r.param("responseContent"));
            mine.addProperty("attachment", r.param("attachment") == null ? "[]" : r.param("attachment"));
            mine.addProperty("createTime", now());
            return msg(200, "回执成功");
        });
    }

    /** Address-book areas (the top departments) with their departments and head counts. */
    static List<JsonObject> areas(Backend b) {
        List<JsonObject> l = new ArrayList<>();
        String root = str(b.find("depts", "parentId", "0"), "deptId");
        for (JsonObject a : b.where("depts", d -> is(d, "parentId", root))) {
            JsonObject area = dept(a, "dept_id", "dept_name");
            area.add("parent_id", a.get("parentId"));
            for (JsonObject d : b.where("depts", d -> is(d, "parentId", str(a, "deptId")))) {
                JsonObject o = dept(d, "dept_id", "dept_name");
                o.remove("children");
                o.addProperty("dept_id", str(d, "deptId"));
                o.add("parent_id", d.get("parentId"));
                o.addProperty("total", b.where("contacts", c -> is(c, "deptId", str(d, "deptId"))).size());
                area.getAsJsonArray("children").add(o);
            }
            l.add(area);
        }
        return l;
    }

    static JsonObject dept(JsonObject d, String id, String name) {
        JsonObject o = new JsonObject();
        o.add(id, d.get("deptId"));
        o.add(name, d.get("deptName"));
        o.add("children", new JsonArray());
        return o;
    }

    /** Contacts as the app reads them: the mobile number DES-encrypted into phone, as DESUtils expects. */
    static List<JsonObject> contacts(List<JsonObject> rows) throws Exception {
        Cipher c = Cipher.getInstance("DES");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("CHANGEME".getBytes(), "DES"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject v = o.deepCopy();
            StringBuilder hex = new StringBuilder();
            for (byte x : c.doFinal(str(o, "mobile").getBytes())) hex.append(String.format("%02X", x));
            v.addProperty("phone", hex.toString());
            v.remove("mobile");
            l.add(v);
        }
        return l;
    }

    static JsonObject task(Backend b, String id) {
        JsonObject t = b.find("supervise", "id", id);
        if (t == null) throw new IllegalArgumentException("督办任务不存在");
        return t;
    }

    static List<Integer> roleTags(JsonObject u) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("roleTag")) l.add(e.getAsInt());
        return l;
    }

    static LocalDate min(LocalDate a, LocalDate b) {
        return a.isAfter(b) ? b : a;
    }

    static JsonObject last(JsonArray a) {
        return a.get(a.size() - 1).getAsJsonObject();
    }

    /** A feedback / instruction entry written by the signed-in user. */
    static JsonObject log(Backend b, Req r, boolean reject, String file) {
        JsonObject l = new JsonObject();
        l.addProperty("createTime", now());
        l.addProperty("deptName", Apis.nameOf(b, str(r.user, "deptId")));
        l.add("handlerName", r.user.get("nickName"));
        l.addProperty("content", r.param("content"));
        l.addProperty("reject", reject);
        l.addProperty("file", file);
        return l;
    }

    /** Raises the user's delivery state on a task (1 delivered, 2 read, 3 handled). */
    static void delivered(JsonObject t, JsonObject user, int status) {
        for (JsonElement d : t.getAsJsonArray("delivery")) {
            for (JsonElement p : d.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject o = p.getAsJsonObject();
                if (user.get("userId").equals(o.get("userId")) && o.get("status").getAsInt() < status) o.addProperty("status", status);
            }
        }
    }

    static void notify(Backend b, JsonObject t, JsonObject user, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", b.nextId("supervise_notices", "id"));
        n.add("sid", t.get("id"));
        n.add("code", t.get("code"));
        n.add("userId", user.get("userId"));
        n.addProperty("status", "1");
        n.addProperty("content", text + str(t, "title"));
        n.addProperty("createTime", now());
        b.table("supervise_notices").add(n);
    }

    /** Notifies the users of a role: 1 and 4 bureau-wide, 2 and 3 in the task's main departments. */
    static void notifyDept(Backend b, JsonObject t, int role, String text) {
        List<String> depts = Arrays.asList(String.valueOf(str(t, "mainDeptIds")).split(","));
        for (JsonObject u : b.where("users", u -> roleTags(u).contains(role) && (role == 1 || role == 4 || depts.contains(str(u, "deptId"))))) {
            notify(b, t, u, text);
        }
    }

    static JsonObject receiver(JsonObject notice, String org) {
        for (JsonElement e : notice.getAsJsonArray("receivers")) if (org != null && is(e.getAsJsonObject(), "number", org)) return e.getAsJsonObject();
        return null;
    }

    /** A party notice as a list record: counts per state for the publisher, the own state for a receiving org. */
    static JsonObject record(JsonObject n, String org) {
        JsonObject o = n.deepCopy();
        o.remove("receivers");
        int[] count = new int[3];
        for (JsonElement e : n.getAsJsonArray("receivers")) count[e.getAsJsonObject().get("status").getAsInt() - 1]++;
        Apis.put(o, "statusArray", count);
        JsonObject mine = receiver(n, org);
        if (mine != null) o.add("status", mine.get("status"));
        return o;
    }

    /** {code,msg,total,data:{records}} paged by the PagingBody (page from 1). */
    static JsonObject records(Backend b, Req r, String org, List<JsonObject> all) {
        all = Apis.sort(all, "createTime", true);
        int size = r.intParam("pageSize", 20), from = Math.min(all.size(), (Math.max(1, r.intParam("page", 1)) - 1) * size);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : all.subList(from, Math.min(all.size(), from + size))) l.add(record(n, org));
        JsonObject o = ok(Apis.put(new JsonObject(), "records", l));
        o.addProperty("total", all.size());
        return o;
    }
}
