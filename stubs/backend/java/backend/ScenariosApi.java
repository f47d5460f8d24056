// Stand-in routes of the app's digital scenarios (数农场景): sites by scenario type, site details, the map counts,
// data charts, experts, technology extension, trade posts, planting news, videos and products.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.*;

class ScenariosApi {

    static void register(Backend b) {
        Handler sites = r -> rows(b.where("scenarios", s -> is(s, "sztype", r.param("sztype"))), r);
        for (String kind : new String[]{"getzzy", "getxmy", "getzb", "getcz"}) b.get("village/information/" + kind, true, sites);
        b.get("village/information/getcoordinate", true, r -> ok(b.where("scenarios", s -> is(s, "sztype", r.param("sztype")))));
        b.get("village/information/getnumbysztype", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : b.where("scenario_types", t -> true)) {
                int num = b.where("scenarios", s -> is(s, "sztype", str(t, "sztype"))).size();
                if (num > 0) l.add(Apis.put(t.deepCopy(), "num", num));
            }
            return ok(l);
        });
        b.get("village/information/getxqbyid/{id}", true, r -> {
            JsonObject d = b.find("scenario_details", "id", r.param("id"));
            return d == null ? msg(500, "暂无详情") : ok(d);
        });
        b.get("village/information/getcptypebyid/{id}", true, r -> {
            Set<String> types = new LinkedHashSet<>();
            for (JsonObject p : b.where("scenario_products", p -> is(p, "vid", r.param("id")))) types.add(str(p, "type"));
            return ok(types);
        });
        b.get("village/storage/list", true, r -> rows(b.where("scenario_products", p -> is(p, "vid", r.param("vid")) && is(p, "type", r.param("type"))), r));
        b.get("village/cxdj/list", true, r -> rows(Apis.sort(b.where("trades", t -> is(t, "cxtype", r.param("cxtype")) && is(t, "type", r.param("type"))), "releaseTime", true), r));
        b.get("village/zx/list", true, r -> rows(Apis.sort(b.where("plant_news", n -> is(n, "sztype", r.param("sztype")) && is(n, "type", r.param("type"))), "rq", true), r));
        b.get("village/zjtype/gettype/{sztype}", true, r -> ok(b.where("expert_types", t -> is(t, "sztype", r.param("sztype")))));
        b.get("village/zjnj/zjzx/list", true, r -> rows(b.where("experts", e -> is(e, "sztype", r.param("sztype")) && is(e, "typeId", r.param("type"))), r));
        b.get("village/zjnj/jstg/gettype/{sztype}", true, r -> ok(b.where("extension_types", t -> is(t, "sztype", r.param("sztype")))));
        b.get("village/zjnj/jstg/getlistbytype/{type}", true, r -> ok(b.where("extensions", e -> is(e, "typeId", r.param("type")))));
        b.get("village/zjnj/spjz/list", true, r -> rows(b.where("scenario_videos", v -> is(v, "sztype", r.param("sztype"))), r));

        // 数据发布：trp 投入品、cp 产品、jysh 经营服务（折线），clsj 产量（预测）
        b.get("village/sjfb/getnamebysztype/{sztype}", true, r -> {
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"trp", "jysh", "cp", "clsj"}) {
                JsonArray names = new JsonArray();
                for (JsonObject s : b.where("sjfb", s -> is(s, "sztype", r.param("sztype")) && is(s, "kind", kind))) names.add(s.get("name"));
                data.add(kind, names);
            }
            return ok(data);
        });
        b.get("village/sjfb/getAnalysis", true, r -> chart(b, r, new String[]{"", "trp", "cp", "jysh"}[r.intParam("type", 1)], "data"));
        b.get("village/sjfb/forecast", true, r -> chart(b, r, "clsj", "num"));
    }

    private static JsonObject chart(Backend b, Req r, String kind, String values) {
        List<JsonObject> l = b.where("sjfb", s -> is(s, "sztype", r.param("sztype")) && is(s, "kind", kind) && is(s, "name", r.param("name")));
        if (l.isEmpty()) return msg(500, "暂无数据");
        JsonObject data = new JsonObject(), series = new JsonObject();
        data.add("categories", l.get(0).get("categories"));
        series.add(values, l.get(0).get(values));
        JsonArray all = new JsonArray();
        all.add(series);
        data.add("series", all);
        return ok(data);
    }
}
