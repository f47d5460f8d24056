// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.expressions.Expression): an expression kept in its JSON array form; the stand-in's
// rendered-feature queries evaluate the filter operators (get, has, literal, ==, !=, <, <=, >, >=, !, all, any, in).
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    private final JsonArray array;

    private Expression(JsonArray array) {
        this.array = array;
    }

    private static Expression of(String operator, Object... arguments) {
        JsonArray array = new JsonArray();
        array.add(operator);
        for (Object argument : arguments) {
            array.add(argument instanceof Expression ? ((Expression) argument).array : new Gson().toJsonTree(argument));
        }
        return new Expression(array);
    }

    /** An expression (or legacy filter) written as JSON. */
    public static Expression raw(String json) {
        return new Expression(new JsonParser().parse(json).getAsJsonArray());
    }

    public static Expression get(String key) {
        return of("get", key);
    }

    public static Expression eq(Expression compareOne, String compareTwo) {
        return of("==", compareOne, compareTwo);
    }

    public static Expression color(int color) {
        return of("rgba", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, ((color >>> 24) & 0xFF) / 255f);
    }

    public static Expression switchCase(Expression... input) {
        return of("case", (Object[]) input);
    }

    @Override
    public String toString() {
        return array.toString();
    }

    /** Whether the feature passes this expression used as a filter. */
    public boolean matches(Feature feature) {
        return Boolean.TRUE.equals(evaluate(array, feature));
    }

    private static Object evaluate(JsonElement element, Feature feature) {
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            return primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsString();
        }
        if (!element.isJsonArray() || element.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonArray a = element.getAsJsonArray();
        String op = a.get(0).getAsString();
        List<Object> args = new ArrayList<>();
        for (int i = 1; i < a.size(); i++) {
            // a legacy filter names the property by its plain string: ["==", "key", value]
            boolean legacyKey = i == 1 && a.get(1).isJsonPrimitive() && !op.equals("get") && !op.equals("has") && !op.equals("literal");
            args.add(legacyKey ? property(feature, a.get(1).getAsString()) : evaluate(a.get(i), feature));
        }
        switch (op) {
            case "get":
                return property(feature, (String) args.get(0));
            case "has":
                return feature.hasProperty((String) args.get(0));
            case "literal":
                return a.get(1);
            case "==":
                return same(args.get(0), args.get(1));
            case "!=":
                return !same(args.get(0), args.get(1));
            case "<":
            case "<=":
            case ">":
            case ">=":
                int c = compare(args.get(0), args.get(1));
                return op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
            case "!":
                return !Boolean.TRUE.equals(args.get(0));
            case "all":
                return !args.contains(Boolean.FALSE) && !args.contains(null);
            case "any":
                return args.contains(Boolean.TRUE);
            case "in":
                if (args.size() == 2 && args.get(1) instanceof JsonArray) {
                    for (JsonElement item : (JsonArray) args.get(1)) {
                        if (same(args.get(0), evaluate(item, feature))) {
                            return true;
                        }
                    }
                    return false;
                }
                for (int i = 1; i < args.size(); i++) {
                    if (same(args.get(0), args.get(i))) {
                        return true;
                    }
                }
                return false;
            // Any operator not handled above, such as match or case, counts as true here. A layer
            // filter built on one of them therefore lets every feature through, whereas the SDK
            // evaluates it.
            default:
                return true;
        }
    }

    private static Object property(Feature feature, String key) {
        return feature.hasNonNullValueForProperty(key) ? evaluate(feature.getProperty(key), feature) : null;
    }

    private static boolean same(Object one, Object two) {
        return one == null ? two == null : one.equals(two);
    }

    private static int compare(Object one, Object two) {
        if (one instanceof Double && two instanceof Double) {
            return Double.compare((Double) one, (Double) two);
        }
        return String.valueOf(one).compareTo(String.valueOf(two));
    }
}
