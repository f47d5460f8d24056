// Stand-in for GeoTools' org.geotools.feature.FeatureCollection: the features and a schema that carries the CRS name.
package org.geotools.feature;

import com.mapbox.geojson.Feature;

import java.util.List;

public class FeatureCollection {
    private final List<Feature> features;
    private final FeatureType schema;

    public FeatureCollection(List<Feature> features, String coordinateReferenceSystem) {
        this.features = features;
        this.schema = new FeatureType(coordinateReferenceSystem);
    }

    public FeatureType getSchema() {
        return schema;
    }

    public static class FeatureType {
        private final String coordinateReferenceSystem;

        public FeatureType(String coordinateReferenceSystem) {
            this.coordinateReferenceSystem = coordinateReferenceSystem;
        }

        /**
         * Returns the CRS name as a String, where GeoTools returns a CoordinateReferenceSystem
         * object.
         */
        public String getCoordinateReferenceSystem() {
            return coordinateReferenceSystem;
        }
    }
}
