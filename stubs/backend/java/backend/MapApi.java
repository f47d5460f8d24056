// Stand-in routes of the map servers: the style documents and their GeoJSON data, divisions (by name and by point),
// bookmarks, the shared-exchange searches and statistics, survey tables, thematic statistics, area counts and weather.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Backend.*;

/**
 * Registers GET and POST handlers on the given backend that answer map, division, bookmark,
 * survey, statistics and weather requests from its named tables. Most statistics pick rows whose
 * qhdm starts with the requested code, via under. They then filter and group those rows and add up
 * fields, with each sum rounded to two decimals. Geometry is built from each row's four-number
 * bbox, which is turned into a WKT polygon, a GeoJSON polygon, a centre point or a single-layer
 * Mapbox Vector Tile. Before the routes are added, register rewrites each weather warning's
 * hoursAgo into a time string counted back from the moment of the call.
 */
class MapApi {
    static final String MG = "middleground-service/api/v1/", SN = "quavefen-service-snyzt/", WX = "quavefen-open-platform-integrate-snyzt/api/";
    static final int[] LEVELS = {2, 4, 6, 9, 12};
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        b.keys.add("YOUR_MAP_TOKEN");
        b.keys.add("<auth-token>");
        Date start = new Date();
        for (JsonObject w : b.where("weather_warnings", w -> w.has("hoursAgo"))) {
            w.addProperty("time", TIME.format(new Date(start.getTime() - w.remove("hoursAgo").getAsLong() * 3600000)));
        }

        // 样式及其 GeoJSON 数据
        b.get("mapeditor/styles/{id}", false, r -> {
            JsonObject s = b.find("map_styles", "id", r.param("id"));
            return s == null ? null : s.get("style");
        });
        b.get("mapeditor/geojson/{table}", false, r -> features(b.where(r.param("table"), o -> true)));
        // 图例：以该数据源图层的颜色画一个色块
        b.get("mapeditor/legend/{source}.png", false, r -> {
            for (JsonElement l : b.find("map_styles", "id", "onemap").getAsJsonObject("style").getAsJsonArray("layers")) {
                JsonObject paint = l.getAsJsonObject().getAsJsonObject("paint");
                if (!r.param("source").equals(str(l.getAsJsonObject(), "source")) || paint == null) continue;
                String color = str(paint, paint.has("fill-color") ? "fill-color" : "circle-color");
                BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
                Graphics g = image.getGraphics();
                g.setColor(Color.decode(color));
                g.fillRect(0, 0, 40, 20);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return png.toByteArray();
            }
            return null;
        });
        // 矢量瓦片：TileJSON（图层字段及别名）和瓦片，数据为该表各行的范围
        b.get("tile-service/api/v1/tilejson/{name}", false, r -> {
            JsonObject t = b.find("vector_tables", "name", r.param("name"));
            if (t == null) return null;
            JsonObject layer = t.deepCopy(), o = obj("tilejson", "2.2.0");
            layer.add("id", layer.remove("name"));
            layer.remove("table");
            o.add("tiles", new JsonArray());
            o.getAsJsonArray("tiles").add("http://203.0.113.10:8849/tile-service/api/v1/vectortile/" + r.param("name") + "/{z}/{x}/{y}");
            o.addProperty("maxzoom", 14);
            o.add("vector_layers", new JsonArray());
            o.getAsJsonArray("vector_layers").add(layer);
            return o;
        });
        b.get("tile-service/api/v1/vectortile/{name}/{z}/{x}/{y}", false, r -> {
            JsonObject t = b.find("vector_tables", "name", r.param("name"));
            return t == null ? null : vectorTile(r.param("name"), b.where(str(t, "table"), o -> true),
                    r.intParam("z", 0), r.intParam("x", 0), r.intParam("y", 0));
        });

        // 行政区划
        b.get(MG + "tbdmEnumeratordomain/getXzqInfoList", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : b.where("divisions", d -> r.param("name") != null && str(d, "qhmc").contains(r.param("name")))) {
                JsonObject g = d.deepCopy();
                g.remove("bbox");
                g.addProperty("shape", wkt(d.getAsJsonArray("bbox")));
                l.add(g);
            }
            return ok(l);
        });
        b.get(MG + "xzq/getXzqInfoByPt", false, r -> {
            double lon = Double.parseDouble(r.param("lon")), lat = Double.parseDouble(r.param("lat"));
            StringBuilder name = new StringBuilder();
            List<JsonObject> hits = Apis.sort(b.where("divisions", d -> inside(d.getAsJsonArray("bbox"), lon, lat)), "qhdm", false);
            for (JsonObject d : hits) name.append(str(d, "qhmc"));
            return name.length() == 0 ? msg(500, "该位置不在服务区划内") : Apis.put(msg(200, "查询成功"), "administrative", name.toString());
        });

        // 书签：按用户名保存和查询
        b.post(MG + "bookmark/add_bookmark", false, r -> {
            JsonObject t = r.json();
            if (str(t, "name") == null || str(t, "name").isEmpty()) return msg(500, "书签名称不能为空");
            b.table("bookmarks").add(t);
            return msg(200, "保存成功");
        });
        b.get(MG + "bookmark/get_bookmark", false, r ->
                ok(Apis.sort(b.where("bookmarks", t -> r.param("username") != null && r.param("username").equals(str(t, "username"))), "createtime", false)));

        // 外业调查表
        b.get(MG + "survey/getAllSurveyTableNames", false, r ->
                ok(b.where("survey_tables", t -> "-1".equals(r.param("geotype")) || is(t, "geotype", r.param("geotype")))));
        b.get(MG + "survey/getSurveyTableById", false, r -> ok(b.where("survey_tables", t -> is(t, "id", r.param("tableId")) && r.param("tableId") != null)));
        b.post(MG + "survey/saveSurveyTable", false, r -> {
            JsonObject table = b.find("survey_tables", "id", r.param("tableId"));
            if (table == null) return msg(500, "调查表不存在");
            JsonObject rec = new JsonObject();
            rec.addProperty("tableId", r.param("tableId"));
            for (JsonElement e : r.json().getAsJsonArray("fldvals")) {
                JsonObject f = e.getAsJsonObject();
                String v = str(f, "fldval");
                if (f.has("notnull") && f.get("notnull").getAsBoolean() && (v == null || v.isEmpty())) return msg(500, str(f, "fldaliasname") + "不能为空");
                rec.addProperty(str(f, "fldname"), v);
            }
            rec.addProperty("createtime", now());
            b.table("survey_records").add(rec);
            return msg(200, "保存成功");
        });
        b.post(MG + "token/gettoken", false, r -> ok("YOUR_MAP_TOKEN"));

        // 共享交换：requestUrl 的末段为所请求的查询或统计
        b.post("shared-exchange-server/api/v1/request/post", false, r -> {
            String url = r.param("requestUrl"), op = url.substring(url.lastIndexOf('/') + 1), qhdm = r.param("qhdm");
            switch (op) {
                case "selectAgriculturalByExample": return ok(like(b, "yzc", "companyName", r));
                case "selectXmTzcByExample": return ok(like(b, "tzc", "name", r));
                case "selectDtSnqyByExample": return ok(like(b, "snqy", "name", r));
                case "selectXmRanchByExample": return ok(like(b, "sgz", "ranchName", r));
                case "selectNtslJjByExample": return ok(like(b, "jj", "wellnum", r));
                case "selectNjqCbdkByExample": return ok(like(b, "cbdk", "cbfxm", r));
                case "snqyStatistics": {
                    List<JsonObject> l = new ArrayList<>();
                    group(under(b, "snqy", qhdm), "sshy", (k, rows) -> l.add(obj("sshy", k, "count", String.valueOf(rows.size()))));
                    return ok(l);
                }
                case "cbdkStatistics": {
                    List<JsonObject> plots = under(b, "cbdk", qhdm);
                    return ok(obj("dkmj", num(sum(plots, "scmj")), "dksl", String.valueOf(plots.size())));
                }
                case "jjStatusStatistics": {
                    List<JsonObject> wells = under(b, "jj", qhdm);
                    return ok(obj("syzsl", count(wells, "currentattr", "使用中"), "dwxsl", count(wells, "currentattr", "待维修"), "fqsl", count(wells, "currentattr", "废弃")));
                }
                case "xmDataStatistics":
                    return ok(obj("yzcsl", String.valueOf(under(b, "yzc", qhdm).size()), "tzcsl", String.valueOf(under(b, "tzc", qhdm).size()),
                            "sxrsgzsl", String.valueOf(under(b, "sgz", qhdm).size())));
                case "lqmjStatistics": {
                    List<JsonObject> plots = under(b, "two_zone_plots", qhdm);
                    return ok(obj("lsscgnqmj", num(sum(filter(plots, "zone", "gnq"), "mj")), "zyncpbhqmj", num(sum(filter(plots, "zone", "bhq"), "mj"))));
                }
                default: return msg(500, "不支持的请求 " + op);
            }
        });

        // 区域统计：各类主体在区划内的个数
        b.post(MG + "xztj/count", false, r -> {
            Map<String, String[]> kinds = new LinkedHashMap<>();
            kinds.put("养殖场", new String[]{"yzc", "个"});
            kinds.put("两区地块", new String[]{"two_zone_plots", "块"});
            kinds.put("机井", new String[]{"jj", "眼"});
            kinds.put("涉农企业", new String[]{"snqy", "家"});
            kinds.put("生鲜乳收购站", new String[]{"sgz", "个"});
            kinds.put("屠宰场", new String[]{"tzc", "个"});
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement k : r.json().getAsJsonArray("keys")) {
                String[] kind = kinds.get(k.getAsString());
                if (kind != null) l.add(obj("dataname", k.getAsString(), "num", String.valueOf(under(b, kind[0], r.param("qhdm")).size()), "dw", kind[1]));
            }
            return ok(l);
        });

        // 专题图：确权登记（承包地块）
        b.get(SN + "qqdj/getQqdjTl", false, r -> ok(perChild(b, r.param("qhbm"), (d, code) -> Apis.put(d, "qqmjm", sum(under(b, "cbdk", code), "scmj")))));
        b.get(SN + "qqdj/getQqdjZtqk", false, r -> {
            List<JsonObject> plots = under(b, "cbdk", r.param("qhbm"));
            JsonObject o = obj();
            o.addProperty("htmj", sum(plots, "htmj"));
            o.addProperty("scmj", sum(plots, "scmj"));
            o.addProperty("cbdksl", plots.size());
            o.addProperty("cbfsl", groups(plots, "cbfxm").size());
            o.addProperty("fbfsl", groups(plots, "fbfmc").size());
            o.addProperty("nf", Calendar.getInstance().get(Calendar.YEAR));
            return ok(o);
        });
        b.get(SN + "qqdj/getQqdjMjdb", false, r -> ok(perChild(b, r.param("qhbm"), (d, code) -> {
            d.remove("coid");
            Apis.put(d, "htmj", sum(under(b, "cbdk", code), "htmj"));
            return Apis.put(d, "scmj", sum(under(b, "cbdk", code), "scmj"));
        })));
        b.get(SN + "qqdj/getQqdjmjTdyt", false, r -> ok(sums(under(b, "cbdk", r.param("qhbm")), "tdyt", "scmj", "mj")));
        b.get(SN + "qqdj/getQqdjmjDldjtj", false, r -> ok(sums(under(b, "cbdk", r.param("qhbm")), "dldj", "scmj", "mj")));

        // 专题图：高标准农田（建设项目）
        b.get(SN + "gbznt/getGbzntTl", false, r -> ok(perChild(b, r.param("qhbm"), (d, code) -> Apis.put(d, "jsmj", sum(under(b, "farmland_projects", code), "jsmj")))));
        b.get(SN + "gbznt/getGbzntZtqk", false, r -> {
            List<JsonObject> p = under(b, "farmland_projects", r.param("qhbm"));
            JsonObject o = obj();
            o.addProperty("zjzgm", sum(p, "tz"));
            o.addProperty("xmzmj", sum(p, "jsmj"));
            o.addProperty("year", p.stream().map(x -> str(x, "year")).max(String::compareTo).orElse(""));
            return ok(o);
        });
        b.get(SN + "gbznt/getGbzntJsxmtj", false, r -> {
            List<JsonObject> p = under(b, "farmland_projects", r.param("qhbm"));
            int done = filter(p, "done", "true").size();
            JsonObject o = obj();
            o.addProperty("xmgs", p.size());
            o.addProperty("ywcxm", done);
            o.addProperty("wwcxm", p.size() - done);
            return ok(o);
        });
        b.get(SN + "gbznt/getGbzntDxgctj", false, r -> {
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject p : under(b, "farmland_projects", r.param("qhbm"))) p.getAsJsonArray("works").forEach(w -> works.add(w.getAsJsonObject()));
            List<JsonObject> l = new ArrayList<>();
            group(works, "bjmc", (k, rows) -> {
                JsonObject o = obj("bjmc", k, "dw", str(rows.get(0), "dw"));
                o.addProperty("jssl", sum(rows, "jssl"));
                l.add(o);
            });
            return ok(l);
        });

        // 专题图：两区划定（功能区 gnq、保护区 bhq 的地块）
        b.get(SN + "lqhd/getLqhdTl", false, r -> ok(perChild(b, r.param("qhbm"), (d, code) -> {
            List<JsonObject> p = under(b, "two_zone_plots", code);
            Apis.put(d, "gnq", sum(filter(p, "zone", "gnq"), "mj"));
            Apis.put(d, "bhq", sum(filter(p, "zone", "bhq"), "mj"));
            return Apis.put(d, "dkmjm", sum(p, "mj"));
        })));
        b.get(SN + "lqhd/getLqhdZtqk", false, r -> {
            List<JsonObject> p = under(b, "two_zone_plots", r.param("qhbm"));
            JsonObject o = obj("year", p.stream().map(x -> str(x, "year")).max(String::compareTo).orElse(""));
            o.addProperty("lqmj", sum(p, "mj"));
            o.addProperty("lsscgnq", sum(filter(p, "zone", "gnq"), "mj"));
            o.addProperty("zyncpbhq", sum(filter(p, "zone", "bhq"), "mj"));
            return ok(o);
        });
        b.get(SN + "lqhd/getLqhdGnqmj", false, r -> ok(cropSums(filter(under(b, "two_zone_plots", r.param("qhbm")), "zone", "gnq"), "sd", "xm", "ym", "sdhxm", "xmhym")));
        b.get(SN + "lqhd/getLqhdBhqmj", false, r -> ok(cropSums(filter(under(b, "two_zone_plots", r.param("qhbm")), "zone", "bhq"), "dd", "ycz", "xmhdd", "sdhycz")));
        b.get(SN + "lqhd/getLqhdQtqk", false, r -> {
            List<JsonObject> info = under(b, "two_zone_info", r.param("qhbm"));
            JsonObject o = obj();
            for (String k : new String[]{"bzpsl", "fgczs", "ghfzrsl", "tjsl"}) o.addProperty(k, num(sum(info, k)));
            return ok(o);
        });

        // 专题图：粮食作物（按区划、年度的种植面积 area、产量 yield、产值 output）
        b.get(SN + "api/v1/plant/list", false, r -> list(perChild(b, r.param("qhdm"), (d, code) ->
                Apis.put(d, "lsmj", num(sum(grain(crops(b, code, r.param("year"))), "area"))))));
        b.get(SN + "api/v1/plant/total", false, r -> {
            String year = r.param("year"), last = String.valueOf(Integer.parseInt(year) - 1);
            JsonObject o = obj();
            for (String[] k : new String[][]{{"zzzmj", "area"}, {"zcl", "yield"}}) {
                double now = sum(crops(b, r.param("qhdm"), year), k[1]), before = sum(crops(b, r.param("qhdm"), last), k[1]);
                o.addProperty(k[0], now);
                o.addProperty(k[0] + "tb", before == 0 ? 0 : Math.round((now - before) * 10000 / before) / 100.0);
            }
            return ok(o);
        });
        b.get(SN + "api/v1/plant/zzmj", false, r -> {
            String[][] fields = {{"小麦", "xmmj"}, {"玉米", "ymmj"}, {"水稻", "sdmj"}, {"花生", "hsmj"}, {"大豆", "ddmj"}};
            return list(perChild(b, r.param("qhdm"), (d, code) -> {
                List<JsonObject> c = crops(b, code, r.param("year"));
                JsonObject o = obj("qhdm", code, "xsmc", str(d, "qhmc"), "dataTime", r.param("year"));
                for (String[] f : fields) o.addProperty(f[1], sum(filter(c, "crop", f[0]), "area"));
                o.addProperty("lsmj", sum(grain(c), "area"));
                return o;
            }));
        });
        b.get(SN + "api/v1/plant/{type}", false, r -> {
            List<JsonObject> c = crops(b, r.param("qhdm"), r.param("year"));
            double total = sum(c, r.param("type"));
            List<JsonObject> l = new ArrayList<>();
            group(c, "crop", (k, rows) -> {
                double v = sum(rows, r.param("type"));
                JsonObject o = obj("cropName", k, "cropNum", num(v));
                o.addProperty("cropRatio", total == 0 ? 0 : Math.round(v * 10000 / total) / 100.0);
                l.add(o);
            });
            return list(l);
        });

        // 专题图：养殖分布（养殖场）
        b.get(SN + "api/v1/adminarea/getLowerAdminarea", false, r -> ok(perChild(b, r.param("areaCode"), (d, code) -> d)));
        b.get(SN + "api/v1/yzzt/getYzCount", false, r -> list(perChild(b, r.param("qhdm"), (d, code) ->
                obj("qhdm", code, "yzCount", String.valueOf(under(b, "yzc", code).size())))));
        b.get(SN + "api/v1/yzzt/total/stat", false, r -> {
            // 统计年度为最新建场年度，同比上年即不计该年新建的养殖场
            String year = Apis.sort(b.where("yzc", f -> true), "year", true).get(0).get("year").getAsString();
            List<JsonObject> farms = new ArrayList<>(), before = new ArrayList<>();
            for (JsonObject f : under(b, "yzc", r.param("qhdm"))) if (is(f, "type", r.param("type"))) farms.add(f);
            for (JsonObject f : farms) if (str(f, "year").compareTo(year) < 0) before.add(f);
            JsonObject o = obj();
            int[] now = aquaculture(farms), last = aquaculture(before);
            String[] names = {"yzgmCount", "yzcCount", "yzcGmCount", "yzcGmybCount"}, ratios = {"yzgmRatio", "yzcRatio", "yzcGmRatio", "yzcGmybRatio"};
            for (int i = 0; i < 4; i++) {
                o.addProperty(names[i], now[i]);
                o.addProperty("last" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1), last[i]);
                o.addProperty(ratios[i], last[i] == 0 ? 0 : (now[i] - last[i]) * 100 / last[i]);
            }
            o.addProperty("yzcTotalGmRatio", now[1] == 0 ? 0 : now[2] * 100 / now[1]);
            o.addProperty("yzcTotalGmybRatio", now[1] == 0 ? 0 : now[3] * 100 / now[1]);
            return ok(o);
        });

        // 气象：栅格产品（按类型和时刻）、像元值、预警
        b.post(WX + "v3/weather/preprocess", false, r -> {
            JsonObject type = b.find("weather_values", "weatherType", r.param("weatherType"));
            if (type == null) return msg(500, "不支持的气象类型");
            // catalogid：1 实况、2 日统计，取起报时刻（不晚于现在）；0 预报，取预报时刻（起报后 4 天内）
            boolean forecast = "0".equals(r.param("catalogid"));
            if (r.param("fromtime") == null || forecast && r.param("forecastTime") == null) return msg(500, "缺少时刻");
            Date from = TIME.parse(r.param("fromtime")), at = forecast ? TIME.parse(r.param("forecastTime")) : from;
            if (forecast ? at.before(from) || at.getTime() > from.getTime() + 4 * 86400000L : at.after(new Date())) return msg(500, "暂无该时刻的气象数据");
            String raster = r.param("weatherType") + "_" + new SimpleDateFormat("yyyyMMddHH").format(at);
            JsonObject o = obj("rasterID", raster, "url", "http://203.0.113.10:8849/" + WX + "v1/weather/tile/" + raster + "/{z}/{x}/{y}.png?");
            o.addProperty("count", 1);
            return ok(o);
        });
        // 像元值：key 为栅格 id（类型_时刻），取该类型该时的值；日均值为各类型 24 小时的平均
        b.get(WX + "v1/weather/queryPix/{key}", false, r -> {
            String[] raster = r.param("key").split("_(?=\\d{10}$)");
            JsonObject values = b.find("weather_values", "weatherType", raster[0]);
            if (values == null || raster.length < 2) return msg(500, "栅格不存在");
            String value = values.getAsJsonArray("hourly").get(Integer.parseInt(raster[1].substring(8))).getAsString();
            return ok(obj("value", value, "unit", str(values, "unit")));
        });
        b.post(WX + "v1/meteorological/live/queryInfo", false, r -> {
            JsonObject o = obj();
            for (JsonObject v : b.where("weather_values", v -> true)) {
                double total = 0;
                for (JsonElement e : v.getAsJsonArray("hourly")) total += e.getAsDouble();
                o.addProperty(str(v, "weatherType"), num(Math.round(total / 24 * 10) / 10.0));
            }
            return ok(o);
        });
        b.post(WX + "v1/area/getAreaInfo", false, r -> {
            JsonObject d = b.find("divisions", "qhdm", r.param("areaCode"));
            if (d == null) return msg(500, "区划不存在");
            JsonArray box = d.getAsJsonArray("bbox");
            JsonObject o = obj("areaCode", str(d, "qhdm"), "areaName", str(d, "qhmc"));
            o.addProperty("centroidX", (box.get(0).getAsDouble() + box.get(2).getAsDouble()) / 2);
            o.addProperty("centroidY", (box.get(1).getAsDouble() + box.get(3).getAsDouble()) / 2);
            return ok(o);
        });
        b.post(WX + "v1/meteorological/warning/queryAllInfoByAreaCode", false, r -> ok(b.where("weather_warnings", w ->
                str(w, "time").compareTo(r.param("startTime")) >= 0 && str(w, "time").compareTo(r.param("endTime")) <= 0)));
    }

    // ---- 区划 ----

    /** Rows of the table whose division code lies within code (the code itself or below it). */
    static List<JsonObject> under(Backend b, String table, String code) {
        return b.where(table, o -> code != null && str(o, "qhdm") != null && str(o, "qhdm").startsWith(code));
    }

    /** The divisions one level below code, each as {qhdm, qhmc, coid (centre point GeoJSON)} completed by fill. */
    static List<JsonObject> perChild(Backend b, String code, java.util.function.BiFunction<JsonObject, String, JsonObject> fill) {
        List<JsonObject> l = new ArrayList<>();
        int next = 0;
        for (int len : LEVELS) if (code != null && len > code.length()) {
            next = len;
            break;
        }
        for (JsonObject d : b.where("divisions", d -> true)) {
            String q = str(d, "qhdm");
            if (q.length() != next || !q.startsWith(code)) continue;
            JsonArray box = d.getAsJsonArray("bbox");
            JsonObject o = obj("qhdm", q, "qhmc", str(d, "qhmc"), "coid", String.format("{\"type\":\"Point\",\"coordinates\":[%s,%s]}",
                    (box.get(0).getAsDouble() + box.get(2).getAsDouble()) / 2, (box.get(1).getAsDouble() + box.get(3).getAsDouble()) / 2));
            l.add(fill.apply(o, q));
        }
        return l;
    }

    static boolean inside(JsonArray box, double lon, double lat) {
        return lon >= box.get(0).getAsDouble() && lat >= box.get(1).getAsDouble() && lon <= box.get(2).getAsDouble() && lat <= box.get(3).getAsDouble();
    }

    static String wkt(JsonArray box) {
        double w = box.get(0).getAsDouble(), s = box.get(1).getAsDouble(), e = box.get(2).getAsDouble(), n = box.get(3).getAsDouble();
        return String.format("POLYGON ((%s %s, %s %s, %s %s, %s %s, %s %s))", w, s, e, s, e, n, w, n, w, s);
    }

    /** The rows as GeoJSON: a division box as a polygon (with its level 1..5), any other row as a point. */
    static JsonObject features(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject f = obj("type", "Feature"), geometry;
            JsonObject props = row.deepCopy();
            if (row.has("bbox")) {
                JsonArray box = (JsonArray) props.remove("bbox");
                geometry = new JsonParser().parse(String.format("{\"type\":\"Polygon\",\"coordinates\":[[[%1$s,%2$s],[%3$s,%2$s],[%3$s,%4$s],[%1$s,%4$s],[%1$s,%2$s]]]}",
                        box.get(0), box.get(1), box.get(2), box.get(3))).getAsJsonObject();
                int level = 1;
                while (LEVELS[level - 1] < str(row, "qhdm").length()) level++;
                props.addProperty("level", level);
            } else {
                String[] xy = row.has("x") ? new String[]{"x", "y"} : row.has("longitude") ? new String[]{"longitude", "latitude"} : new String[]{"xCoordina", "yCoordina"};
                geometry = new JsonParser().parse("{\"type\":\"Point\",\"coordinates\":[" + row.get(xy[0]) + "," + row.get(xy[1]) + "]}").getAsJsonObject();
            }
            f.add("geometry", geometry);
            f.add("properties", props);
            list.add(f);
        }
        JsonObject o = obj("type", "FeatureCollection");
        o.add("features", list);
        return o;
    }

    /** A Mapbox Vector Tile (protobuf) with one layer: the rows' boxes as polygons, their other fields as properties. */
    static byte[] vectorTile(String name, List<JsonObject> rows, int z, int x, int y) {
        int extent = 4096;
        List<String> keys = new ArrayList<>();
        List<JsonElement> values = new ArrayList<>();
        ByteArrayOutputStream layer = new ByteArrayOutputStream();
        field(layer, 15, 2);
        bytes(layer, 1, name.getBytes(StandardCharsets.UTF_8));
        for (JsonObject row : rows) {
            JsonArray box = row.getAsJsonArray("bbox");
            long[] px = new long[4];
            for (int i = 0; i < 4; i++) {
                double v = box.get(i).getAsDouble(), n = Math.pow(2, z) * extent;
                px[i] = Math.round(i % 2 == 0 ? ((v + 180) / 360 * n - x * extent)
                        : ((1 - Math.log(Math.tan(Math.toRadians(v)) + 1 / Math.cos(Math.toRadians(v))) / Math.PI) / 2 * n - y * extent));
            }
            if (px[2] < 0 || px[0] > extent || px[1] < 0 || px[3] > extent) continue;
            ByteArrayOutputStream tags = new ByteArrayOutputStream(), geometry = new ByteArrayOutputStream(), feature = new ByteArrayOutputStream();
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (e.getKey().equals("bbox")) continue;
                if (!keys.contains(e.getKey())) keys.add(e.getKey());
                if (!values.contains(e.getValue())) values.add(e.getValue());
                varint(tags, keys.indexOf(e.getKey()));
                varint(tags, values.indexOf(e.getValue()));
            }
            // 西北角起，顺时针：MoveTo 1 点，LineTo 3 点，ClosePath
            long[] ring = {px[0], px[3], px[2], px[3], px[2], px[1], px[0], px[1]};
            varint(geometry, 1 | 1 << 3);
            for (int i = 0; i < 8; i++) {
                if (i == 2) varint(geometry, 2 | 3 << 3);
                long d = ring[i] - (i < 2 ? 0 : ring[i - 2]);
                varint(geometry, (d << 1) ^ (d >> 63));
            }
            varint(geometry, 7 | 1 << 3);
            bytes(feature, 2, tags.toByteArray());
            field(feature, 3, 3);
            bytes(feature, 4, geometry.toByteArray());
            bytes(layer, 2, feature.toByteArray());
        }
        for (String k : keys) bytes(layer, 3, k.getBytes(StandardCharsets.UTF_8));
        for (JsonElement v : values) {
            ByteArrayOutputStream value = new ByteArrayOutputStream();
            if (v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())) {
                field(value, 4, v.getAsLong());
            } else if (v.getAsJsonPrimitive().isNumber()) {
                varint(value, 3 << 3 | 1);
                long bits = Double.doubleToLongBits(v.getAsDouble());
                for (int i = 0; i < 8; i++) value.write((int) (bits >>> (8 * i)));
            } else {
                bytes(value, 1, v.getAsString().getBytes(StandardCharsets.UTF_8));
            }
            bytes(layer, 4, value.toByteArray());
        }
        field(layer, 5, extent);
        ByteArrayOutputStream tile = new ByteArrayOutputStream();
        bytes(tile, 3, layer.toByteArray());
        return tile.toByteArray();
    }

    static void varint(ByteArrayOutputStream o, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) o.write((int) (v & 0x7F) | 0x80);
        o.write((int) v);
    }

    static void field(ByteArrayOutputStream o, int field, long v) {
        varint(o, field << 3);
        varint(o, v);
    }

    static void bytes(ByteArrayOutputStream o, int field, byte[] b) {
        varint(o, field << 3 | 2);
        varint(o, b.length);
        o.write(b, 0, b.length);
    }

    // ---- 汇总 ----

    static List<JsonObject> like(Backend b, String table, String field, Req r) {
        String key = r.param(field) == null ? "" : r.param(field);
        return b.where(table, o -> str(o, field).contains(key));
    }

    static List<JsonObject> filter(List<JsonObject> rows, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) if (value.equals(str(o, key))) l.add(o);
        return l;
    }

    static Map<String, List<JsonObject>> groups(List<JsonObject> rows, String key) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject o : rows) m.computeIfAbsent(str(o, key), k -> new ArrayList<>()).add(o);
        return m;
    }

    static void group(List<JsonObject> rows, String key, java.util.function.BiConsumer<String, List<JsonObject>> each) {
        groups(rows, key).forEach(each);
    }

    static double sum(List<JsonObject> rows, String key) {
        double s = 0;
        for (JsonObject o : rows) if (o.has(key)) s += o.get(key).getAsDouble();
        return Math.round(s * 100) / 100.0;
    }

    /** [{key, <as>: sum of field}] per value of key. */
    static List<JsonObject> sums(List<JsonObject> rows, String key, String field, String as) {
        List<JsonObject> l = new ArrayList<>();
        group(rows, key, (k, g) -> {
            JsonObject o = obj();
            o.addProperty(key, Integer.parseInt(k));
            o.addProperty(as, sum(g, field));
            l.add(o);
        });
        return l;
    }

    static JsonObject cropSums(List<JsonObject> plots, String... crops) {
        JsonObject o = obj();
        for (String c : crops) o.addProperty(c, sum(filter(plots, "crop", c), "mj"));
        return o;
    }

    static String count(List<JsonObject> rows, String key, String value) {
        return String.valueOf(filter(rows, key, value).size());
    }

    static List<JsonObject> crops(Backend b, String code, String year) {
        return filter(under(b, "crops", code), "year", year);
    }

    /** 粮食作物：小麦、玉米、水稻、大豆。 */
    static List<JsonObject> grain(List<JsonObject> crops) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : crops) if (!"花生".equals(str(c, "crop"))) l.add(c);
        return l;
    }

    /** 养殖规模（头/只）、养殖场数、规模养殖场数、一般养殖场数。 */
    static int[] aquaculture(List<JsonObject> farms) {
        int[] n = new int[4];
        for (JsonObject f : farms) {
            n[0] += f.get("scale").getAsInt();
            n[1]++;
            n[f.get("gm").getAsBoolean() ? 2 : 3]++;
        }
        return n;
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static JsonObject list(List<JsonObject> l) {
        JsonObject o = obj();
        o.add("list", GSON.toJsonTree(l));
        return ok(o);
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
