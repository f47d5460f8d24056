// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.VectorSource): a vector tile source; rendered-feature queries read the
// Mapbox Vector Tile (protobuf) under the queried point from its tile addresses (given, or from its TileJSON).
package com.mapbox.mapboxsdk.style.sources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Decodes Mapbox Vector Tiles in Java. querySourceFeatures takes the URL template from the
 * TileSet, or from the TileJSON fetched at the uri, and turns the point into a tile z/x/y. It
 * fetches that tile through load, decodes the features of the named layer and turns their tile
 * units back to longitude and latitude. The Mapbox SDK's querySourceFeatures instead takes an
 * array of source layer ids and a filter, with no point, zoom or loader.
 */
public class VectorSource extends Source {
    private final String uri;
    private final TileSet tileSet;

    public VectorSource(String id, String uri) {
        super(id);
        this.uri = uri;
        this.tileSet = null;
    }

    public VectorSource(String id, TileSet tileSet) {
        super(id);
        this.uri = null;
        this.tileSet = tileSet;
    }

    public String getUri() {
        return uri;
    }

    /** The features of sourceLayer in the tile under (lat, lng) at this zoom that pass the filter; load fetches an address. */
    public List<Feature> querySourceFeatures(String sourceLayer, double lat, double lng, double zoom, Expression filter, Function<String, byte[]> load) {
        String template;
        int maxZoom = 14;
        if (tileSet != null) {
            template = tileSet.tiles[0];
        } else {
            JsonObject tileJson = new JsonParser().parse(new String(load.apply(uri), StandardCharsets.UTF_8)).getAsJsonObject();
            template = tileJson.getAsJsonArray("tiles").get(0).getAsString();
            maxZoom = tileJson.has("maxzoom") ? tileJson.get("maxzoom").getAsInt() : maxZoom;
        }
        // The zoom is floored and capped at the TileJSON maxzoom, or 14 when there is none: zoom
        // 15.7 gives z 14 and n 16384, and lng 0, lat 0 give x 8192, y 8192.
        int z = (int) Math.min(Math.floor(zoom), maxZoom);
        double n = Math.pow(2, z);
        int x = (int) Math.floor((lng + 180) / 360 * n);
        int y = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / Math.PI) / 2 * n);
        byte[] tile = load.apply(template.replace("{z}", "" + z).replace("{x}", "" + x).replace("{y}", "" + y));
        List<Feature> result = new ArrayList<>();
        Reader t = new Reader(tile, 0, tile.length);
        while (t.more()) {
            int key = (int) t.varint();
            if (key >> 3 != 3) {
                t.skip(key & 7);
                continue;
            }
            // a layer: name 1, features 2, keys 3, values 4, extent 5
            Reader l = t.message();
            String name = null;
            int extent = 4096;
            List<String> keys = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            List<Reader> features = new ArrayList<>();
            while (l.more()) {
                int k = (int) l.varint();
                switch (k >> 3) {
                    case 1: name = l.string(); break;
                    case 2: features.add(l.message()); break;
                    case 3: keys.add(l.string()); break;
                    case 4: values.add(l.value()); break;
                    case 5: extent = (int) l.varint(); break;
                    default: l.skip(k & 7);
                }
            }
            if (!sourceLayer.equals(name)) {
                continue;
            }
            for (Reader f : features) {
                Feature feature = feature(f, keys, values, extent, z, x, y);
                if (filter == null || filter.matches(feature)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    /** A feature: tags 2 (key, value index pairs), type 3 (1 point, 2 line, 3 polygon), geometry 4 (commands with zigzag deltas). */
    private static Feature feature(Reader f, List<String> keys, List<Object> values, int extent, int z, int x, int y) {
        JsonObject properties = new JsonObject();
        int type = 0;
        List<List<Point>> parts = new ArrayList<>();
        while (f.more()) {
            int k = (int) f.varint();
            if (k >> 3 == 2) {
                Reader tags = f.message();
                while (tags.more()) {
                    String key = keys.get((int) tags.varint());
                    Object value = values.get((int) tags.varint());
                    if (value instanceof Number) {
                        properties.addProperty(key, (Number) value);
                    } else if (value instanceof Boolean) {
                        properties.addProperty(key, (Boolean) value);
                    } else {
                        properties.addProperty(key, String.valueOf(value));
                    }
                }
            } else if (k >> 3 == 3) {
                type = (int) f.varint();
            } else if (k >> 3 == 4) {
                Reader g = f.message();
                long cx = 0;
                long cy = 0;
                while (g.more()) {
                    long command = g.varint();
                    if ((command & 7) == 7) {
                        parts.get(parts.size() - 1).add(parts.get(parts.size() - 1).get(0));
                        continue;
                    }
                    if ((command & 7) == 1) {
                        parts.add(new ArrayList<>());
                    }
                    for (long i = command >> 3; i > 0; i--) {
                        cx += zigzag(g.varint());
                        cy += zigzag(g.varint());
                        double n = Math.pow(2, z);
                        double lng = (x + cx / (double) extent) / n * 360 - 180;
                        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + cy / (double) extent) / n))));
                        parts.get(parts.size() - 1).add(Point.fromLngLat(lng, lat));
                    }
                }
            } else {
                f.skip(k & 7);
            }
        }
        Geometry geometry = type == 1 ? parts.get(0).get(0) : type == 2 ? LineString.fromLngLats(parts.get(0)) : Polygon.fromLngLats(parts);
        return Feature.fromGeometry(geometry, properties);
    }

    private static long zigzag(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /** Reads protobuf fields from a byte range. */
    private static class Reader {
        final byte[] bytes;
        int pos;
        final int end;

        Reader(byte[] bytes, int pos, int end) {
            this.bytes = bytes;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                byte b = bytes[pos++];
                v |= (long) (b & 0x7F) << shift;
                if (b >= 0) {
                    return v;
                }
            }
        }

        Reader message() {
            int length = (int) varint();
            pos += length;
            return new Reader(bytes, pos - length, pos);
        }

        String string() {
            Reader r = message();
            return new String(bytes, r.pos, r.end - r.pos, StandardCharsets.UTF_8);
        }

        long fixed(int size) {
            long v = 0;
            for (int i = 0; i < size; i++) {
                v |= (long) (bytes[pos++] & 0xFF) << (8 * i);
            }
            return v;
        }

        /** A Value: string 1, float 2, double 3, int 4, uint 5, sint 6, bool 7. */
        Object value() {
            Reader r = message();
            Object v = null;
            while (r.more()) {
                int k = (int) r.varint();
                switch (k >> 3) {
                    case 1: v = r.string(); break;
                    case 2: v = Float.intBitsToFloat((int) r.fixed(4)); break;
                    case 3: v = Double.longBitsToDouble(r.fixed(8)); break;
                    case 6: v = zigzag(r.varint()); break;
                    case 7: v = r.varint() != 0; break;
                    default: v = r.varint();
                }
            }
            return v;
        }

        void skip(int wireType) {
            if (wireType == 0) {
                varint();
            } else if (wireType == 1) {
                pos += 8;
            } else if (wireType == 2) {
                message();
            } else {
                pos += 4;
            }
        }
    }
}
