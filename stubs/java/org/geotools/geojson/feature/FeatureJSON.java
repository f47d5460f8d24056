// Stand-in for GeoTools' gt-geojson (org.geotools.geojson.feature.FeatureJSON): reads a GeoJSON FeatureCollection with the
// coordinate reference system its crs member names.
package org.geotools.geojson.feature;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.geotools.feature.FeatureCollection;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读 GeoJSON 要素集；坐标参考系取文件的 crs 成员（{"type":"name","properties":{"name":...}}），没有时为 WGS 84
 */
public class FeatureJSON {
    public static final String WGS84 = "WGS 84";

    public FeatureCollection readFeatureCollection(InputStream input) {
        JsonObject json = new JsonParser().parse(new InputStreamReader(input, StandardCharsets.UTF_8)).getAsJsonObject();
        String crs = WGS84;
        if (json.has("crs") && json.getAsJsonObject("crs").has("properties")
                && json.getAsJsonObject("crs").getAsJsonObject("properties").has("name")) {
            crs = json.getAsJsonObject("crs").getAsJsonObject("properties").get("name").getAsString();
        }
        return new FeatureCollection(com.mapbox.geojson.FeatureCollection.fromJson(json.toString()).features(), crs);
    }
}
