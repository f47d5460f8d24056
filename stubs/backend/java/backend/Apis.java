// Registers the backend stand-in's routes, one class per area of the app, and the small helpers they share.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class Apis {
    static final Random RANDOM = new Random();

    public static void register(Backend b) {
        ShellApi.register(b);
        ContentApi.register(b);
        WorkApi.register(b);
        ScenariosApi.register(b);
        MapApi.register(b);
    }

    /** The rows sorted by a text field (dates, ids), newest / largest first when desc. */
    static List<JsonObject> sort(List<JsonObject> rows, String key, boolean desc) {
        List<JsonObject> l = new ArrayList<>(rows);
        Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(Backend.str(o, key)));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** A user as the app sees it: without the password. */
    static JsonObject userView(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    static String nameOf(Backend b, String deptId) {
        JsonObject d = b.find("depts", "deptId", deptId);
        return d == null ? "" : Backend.str(d, "deptName");
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        o.add(key, Backend.GSON.toJsonTree(value));
        return o;
    }
}
