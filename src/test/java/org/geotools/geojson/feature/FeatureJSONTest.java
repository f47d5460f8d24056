/*
 * Checks which coordinate reference system FeatureJSON reports for a feature collection read from
 * a UTF-8 stream. When the file has a named crs member, that name is reported; when it has none,
 * the result is "WGS 84". Both inputs share the same single point feature.
 */
package org.geotools.geojson.feature;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FeatureJSONTest {
    private static final String FEATURES = "\"features\":[{\"type\":\"Feature\",\"properties\":{\"name\":\"A\"},"
            + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[113.6,34.7]}}]";

    private static String crsOf(String json) {
        return new FeatureJSON().readFeatureCollection(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))
                .getSchema().getCoordinateReferenceSystem();
    }

    @Test
    public void crsNamedByFile() {
        assertEquals("urn:ogc:def:crs:EPSG::3857", crsOf("{\"type\":\"FeatureCollection\","
                + "\"crs\":{\"type\":\"name\",\"properties\":{\"name\":\"urn:ogc:def:crs:EPSG::3857\"}}," + FEATURES + "}"));
    }

    @Test
    public void wgs84WithoutCrs() {
        assertEquals("WGS 84", crsOf("{\"type\":\"FeatureCollection\"," + FEATURES + "}"));
    }
}
