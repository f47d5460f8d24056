// Stand-in routes of the app's news and content screens: articles and chapters, data bank, search, reading history,
// likes and favourites, rural revitalisation cases, industries, major projects, village building and the video list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static backend.Backend.*;

class ContentApi {

    static void register(Backend b) {
        b.get("system/AppDataQuery/catalogue/{id}", true, r -> rows(b.where("news_chapters", c -> is(c, "parentId", r.param("id")))
                .stream().map(c -> Apis.put(Apis.put(new JsonObject(), "catalogue", str(c, "catalogue")), "titleid", str(c, "id")))
                .collect(Collectors.toList()), r));
        b.get("system/AppDataQuery/titleQueryContent/{id}", true, r -> {
            JsonObject n = b.find("news", "id", r.param("id"));
            if (n == null) n = b.find("news_chapters", "id", r.param("id"));
            else mark(b, r, r.param("id")).addProperty("latestTime", now());
            return n == null ? msg(500, "文章不存在") : ok(n);
        });
        b.get("system/AppDataQuery/queryTypeAll", true, r -> rows(b.where("databank_types", t -> true), r));
        b.get("system/AppDataQuery/dataClassQueryTitle/{id}", true, r -> {
            Set<String> ids = new HashSet<>();
            ids.add(r.param("id"));
            for (JsonObject t : b.where("databank_types", t -> true)) {
                if (ids.contains(str(t, "id"))) t.getAsJsonArray("children").forEach(c -> ids.add(str(c.getAsJsonObject(), "id")));
            }
            return rows(Apis.sort(b.where("news", n -> ids.contains(str(n, "dataClassId"))), "releaseAt", true), r);
        });
        // 附件文件（上传目录），文件内容在 files 表里
        b.get("profile/upload/{year}/{month}/{name}", false, r -> {
            JsonObject f = b.find("files", "path", r.path);
            return f == null ? null : str(f, "text").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        });
        b.get("system/ArticlePublishing/list", true, r -> {
            String key = r.param("titleName") == null ? "" : r.param("titleName");
            return rows(Apis.sort(b.where("news", n -> str(n, "titleName").contains(key) && str(n, "link").isEmpty()), "releaseAt", true), r);
        });

        // 阅读记录、点赞、收藏
        b.get("system/HistoryTable/queryHistoryByUserId", true, r -> rows(Apis.sort(marked(b, r, "latestTime", r.param("typeId")), "latestTime", true), r));
        b.get("system/HistoryTable/queryHistory", true, r -> {
            JsonObject m = mine(b, r, r.param("titleId"));
            return ok(m == null ? null : joined(b, m));
        });
        b.get("system/HistoryTable/queryLikeOrFavorites", true, r ->
                rows(marked(b, r, r.intParam("likeOrFavorite", 3) == 2 ? "isLike" : "favorites", r.param("typeId")), r));
        b.put("system/HistoryTable/edit", true, r -> {
            JsonObject m = mark(b, r, r.param("titleId"));
            boolean like = r.param("isLike") != null;
            String key = like ? "isLike" : "favorites";
            int on = r.intParam(key, 0);
            m.addProperty(key, on);
            return msg(200, (on == 1 ? "" : "取消") + (like ? "点赞" : "收藏") + "成功");
        });
        b.delete("system/HistoryTable/deleteByUserId", true, r -> {
            for (JsonObject m : b.where("news_marks", m -> r.user.get("userId").equals(m.get("userId")))) m.remove("latestTime");
            return msg(200, "清空成功");
        });

        // 乡村振兴案例
        b.get("xczxal/type/countlist", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : b.where("case_types", t -> true)) {
                l.add(Apis.put(t.deepCopy(), "count", String.valueOf(b.where("cases", c -> is(c, "type", str(t, "type"))).size())));
            }
            return rows(l, r);
        });
        b.get("xczxal/details/list", true, r -> {
            String name = r.param("detailsName") == null ? "" : r.param("detailsName");
            return rows(b.where("cases", c -> is(c, "type", r.param("type")) && str(c, "detailsName").contains(name)), r);
        });
        b.get("xczxal/details/getById", true, r -> ok(b.find("cases", "id", r.param("id"))));
        b.get("industry/type/list", true, r -> rows(b.where("industry_types", t -> true), r));
        b.get("industry/revitalize/list", true, r -> rows(b.where("industry_cases", c -> is(c, "type", r.param("type"))), r));

        // 重大项目
        b.get("major/type/list", true, r -> rows(b.where("major_types", t -> true), r));
        b.get("major/project/list", true, r -> {
            String title = r.param("title") == null ? "" : r.param("title"), year = r.param("releaseAt");
            return rows(Apis.sort(b.where("major_projects", p -> is(p, "shi", r.param("shi")) && is(p, "type", r.param("type"))
                    && (year == null || str(p, "releaseAt").startsWith(year)) && str(p, "title").contains(title)), "releaseAt", true), r);
        });
        b.get("major/project/listbyshi", true, r -> {
            Map<String, JsonObject> byShi = new LinkedHashMap<>();
            for (JsonObject p : b.where("major_projects", p -> true)) {
                byShi.computeIfAbsent(str(p, "shi"), s -> Apis.put(Apis.put(new JsonObject(), "shi", s), "list", new JsonArray()))
                        .getAsJsonArray("list").add(p);
            }
            return ok(byShi.values());
        });
        b.get("major/project/selshi", true, r -> ok(distinct(b, "shi", 0)));
        b.get("major/project/seldate", true, r -> ok(distinct(b, "releaseAt", 4)));

        // 美丽乡村、数字乡村建设
        b.get("village/build/list", true, r -> rows(b.where("village_builds", v -> true), r));
        b.get("village/digit/selgradedata", true, r -> {
            JsonObject o = msg(200, "操作成功");
            for (String grade : new String[]{"gjj", "shengj", "shij", "xianj"}) {
                Map<String, Integer> count = new LinkedHashMap<>();
                for (JsonObject v : b.where("village_builds", v -> is(v, "grade", grade))) count.merge(str(v, "category"), 1, Integer::sum);
                Apis.put(o, grade, count);
            }
            return o;
        });
        b.get("village/build/{id}", true, r -> ok(b.find("village_builds", "id", r.param("id"))));

        // 三农视频：不带 param 时是分类，带分类名时是该分类的视频
        b.get("share/videoList", true, r -> {
            String category = r.param("param") == null ? "" : r.param("param");
            return ok(b.where("videos", v -> category.equals(str(v, "category"))));
        });
    }

    /** The signed-in user's mark (history / like / favourite) of an article, or null. */
    static JsonObject mine(Backend b, Req r, String titleId) {
        List<JsonObject> l = b.where("news_marks", m -> r.user.get("userId").equals(m.get("userId")) && is(m, "titleId", titleId));
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject mark(Backend b, Req r, String titleId) {
        JsonObject m = mine(b, r, titleId);
        if (m == null) {
            m = new JsonObject();
            m.add("userId", r.user.get("userId"));
            m.addProperty("titleId", titleId);
            m.addProperty("isLike", 0);
            m.addProperty("favorites", 0);
            b.table("news_marks").add(m);
        }
        return m;
    }

    /** The article a mark points at, with the mark's fields (titleId, latestTime, isLike, favorites). */
    static JsonObject joined(Backend b, JsonObject m) {
        JsonObject n = b.find("news", "id", str(m, "titleId"));
        JsonObject o = n == null ? new JsonObject() : n.deepCopy();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) if (!e.getKey().equals("userId")) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** The user's marked articles of one channel (all when typeId is blank) whose field is set (1, or present for times). */
    static List<JsonObject> marked(Backend b, Req r, String field, String typeId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : b.where("news_marks", m -> r.user.get("userId").equals(m.get("userId")))) {
            String v = str(m, field);
            JsonObject o = joined(b, m);
            if (v != null && !v.equals("0") && is(o, "typeId", typeId)) l.add(o);
        }
        return l;
    }

    private static Set<String> distinct(Backend b, String key, int length) {
        Set<String> s = new TreeSet<>();
        for (JsonObject p : b.where("major_projects", p -> true)) s.add(length > 0 ? str(p, key).substring(0, length) : str(p, key));
        return s;
    }
}
