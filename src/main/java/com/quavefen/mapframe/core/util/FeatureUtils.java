/*
 * Static helpers for reading, matching, filtering and locating GeoJSON features by their
 * properties. Identity starts in getIdProperty, which picks an id key in priority order.
 * getFeatureId reads that key, and isSameFeature compares the ids or falls back to comparing full
 * JSON. The property-based comparisons and the index lookups build on isSameFeature.
 * getPropertyValue and getTypedProperty unwrap JSON primitives into Java strings, numbers or
 * booleans. The two filters test every entry of a key/value map against each feature.
 */
package com.quavefen.mapframe.core.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeatureUtils {
    public final static String uuidKey = "uuid";
    public final static String objectIdKey = "objectid";
    public final static String propertiesKey = "properties";
    /**
     * Empty by default, so getIdProperty skips it until a caller assigns a key; being static, an
     * assignment changes id lookup for all later callers.
     */
    public static String idProperty = "";

    public static boolean hasAllProperties(Feature feature, String... properties) {
        // A null or empty name list gives false rather than a vacuous true; the loop does not stop
        // early, and the result is false if any one name is missing.
        if (feature == null || properties == null||properties.length==0) return false;
        boolean has = true;
        for (int i = 0; i < properties.length; i++) {
            if (!feature.hasProperty(properties[i])) {
                has = false;
            }
        }
        return has;
    }

    public static List<Feature> filterByEquals(FeatureCollection featureCollection, Map<String, Object> keyValues) {
        // Null input or an empty map returns null, not an empty list, so callers must handle both
        // outcomes.
        if (featureCollection == null || keyValues == null) return null;
        if (keyValues.size() == 0) return null;
        Iterator<Feature> iterator = featureCollection.features().iterator();
        List<Feature> filterFeatures = new ArrayList<>();

        while (iterator.hasNext()) {
            Feature feature = iterator.next();
            boolean hasProperty = true;
            Iterator<String> iterator1 = keyValues.keySet().iterator();
            while (iterator1.hasNext()) {
                String key = iterator1.next();
                //所有属性都需与filter中一致
                if (!(feature.hasProperty(key) && feature.getStringProperty(key).equals(String.valueOf(keyValues.get(key))))) {
                    hasProperty = false;
                    break;
                }
            }
            if (hasProperty) {
                filterFeatures.add(feature);
            }
        }
        return filterFeatures;
    }

    public static List<Feature> filterByContains(FeatureCollection featureCollection, Map<String, Object> keyValues) {
        if (featureCollection == null || keyValues == null) return null;
        // Same null and empty-map rules as filterByEquals.
        if (keyValues.size() == 0) return null;
        Iterator<Feature> iterator = featureCollection.features().iterator();
        List<Feature> filterFeatures = new ArrayList<>();

        while (iterator.hasNext()) {
            Feature feature = iterator.next();
            boolean hasProperty = true;
            Iterator<String> iterator1 = keyValues.keySet().iterator();
            while (iterator1.hasNext()) {
                String key = iterator1.next();
                //所有属性都需包含filter中的值
                if (!(feature.hasProperty(key) && feature.getStringProperty(key).contains(keyValues.get(key).toString()))) {
                    hasProperty = false;
                    break;
                }
            }
            if (hasProperty) {
                filterFeatures.add(feature);
            }
        }
        return filterFeatures;
    }

    public static Object getPropertyValue(Feature feature, String property) {
        // Returns a String, Number or Boolean for JSON primitives, and null for a missing
        // property, JSON null, or an array or object value.
        if (feature == null || property == null)
            return null;
        if (!feature.hasProperty(property))
            return null;
        JsonElement jsonElement = feature.getProperty(property);
        if (jsonElement == null)
            return null;
        if (jsonElement.isJsonNull())
            return null;
        else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isString())
                return jsonPrimitive.getAsString();
            else if (jsonPrimitive.isNumber())
                return jsonPrimitive.getAsNumber();
            else if (jsonPrimitive.isBoolean())
                return jsonPrimitive.getAsBoolean();
        }

        return null;
    }

    /**
     * Same unwrapping as getPropertyValue but with an unchecked cast to the caller's T, so a wrong
     * T fails with ClassCastException where the caller assigns the result, not inside this method.
     */
    public static <T> T getTypedProperty(Feature feature, String property) {
        if (feature == null || property == null)
            return null;
        if (!feature.hasProperty(property))
            return null;
        JsonElement jsonElement = feature.getProperty(property);
        if (jsonElement == null)
            return null;
        if (jsonElement.isJsonNull())
            return null;
        else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isString()) {
                return (T) jsonPrimitive.getAsString();
            } else if (jsonPrimitive.isNumber())
                return (T) jsonPrimitive.getAsNumber();
            else if (jsonPrimitive.isBoolean()) {
                boolean boolVal = jsonPrimitive.getAsBoolean();
                return (T) new Boolean(boolVal);
            } else {
                return null;
            }
        } else
            return null;
    }

    public static String getFeatureId(Feature feature) {
        // Null when getIdProperty finds no usable key; otherwise the value is read back as a
        // string.
        String prop = getIdProperty(feature);
        if (prop == null) return null;
        return feature.getStringProperty(prop);
    }

    public static boolean isSameFeature(Feature feature1, Feature feature2) {
        // A null feature throws inside getIdProperty and ends up as false through the catch below.
        try {
            String id1 = getFeatureId(feature1);
            String id2 = getFeatureId(feature2);
            // If either side lacks an id, the features match only when their serialized JSON is
            // identical; when both have ids, geometry and other properties are ignored.
            if (id1 == null || id2 == null) {
                return feature1.toJson().equals(feature2.toJson());
            }
            return id1.equals(id2);
        } catch (Exception error) {
        }
        return false;
    }

    public static boolean isSameFeatureByMapping(Feature feature1, Feature feature2, Map<String, String> propertyMap) {
        // Each map entry pairs a property name on feature1 with a name on feature2; an empty map
        // matches any pair, because the loop never runs and same stays true.
        if (propertyMap == null)
            return isSameFeature(feature1, feature2);
        else {
            Boolean same = true;
            Iterator<String> iterator = propertyMap.keySet().iterator();
            while (iterator.hasNext()) {
                String field1 = iterator.next();
                String field2 = propertyMap.get(field1);
                if (!ObjectUtils.isEqual(getPropertyValue(feature1, field1), getPropertyValue(feature2, field2))) {
                    same = false;
                    break;
                } else {
                    continue;
                }
            }
            return same;
        }
    }

    public static boolean isSameFeatureByProperties(Feature feature1, Feature feature2, String... properties) {
        // With explicit properties, ids are not consulted; only the listed values, compared after
        // unwrapping, decide the match.
        if (properties == null || properties.length == 0) {
            return isSameFeature(feature1, feature2);
        } else {
            Boolean same = true;
            for (String field : properties) {
                if (!ObjectUtils.isEqual(getPropertyValue(feature1, field), getPropertyValue(feature2, field))) {
                    same = false;
                    break;
                } else {
                    continue;
                }
            }
            return same;
        }
    }

    public static String getIdProperty(Feature feature) {
        // Priority: first the configured idProperty when its value is non-blank after trimming,
        // then uuid when non-blank, then objectid if merely present. For example, with idProperty
        // empty, uuid "  " and objectid present, the result is "objectid".
        if (!ObjectUtils.isEmpty(idProperty)) {
            if (feature.hasProperty(idProperty) && !ObjectUtils.isEmpty(feature.getStringProperty(idProperty).trim())) {
                return idProperty;
            }
        }
        if (feature.hasProperty(uuidKey) && !ObjectUtils.isEmpty(feature.getStringProperty(uuidKey).trim())) {
            return uuidKey;
        }
        if (feature.hasProperty(objectIdKey)) {
            return objectIdKey;
        }
        return null;
    }

    public static int indexOfFeature(List<Feature> features, Feature feature) {
        // Uses Feature.equals, not id or property matching; returns -1 when no element is equal.
        for (int i = 0; i < features.size(); i++) {
            Feature item = features.get(i);
            if (item.equals(feature)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfFeatureInCollection(FeatureCollection featureCollection, Feature feature, String... properties) {
        if (featureCollection == null || feature == null) return -1;
        // Starts at -1 and is incremented before each item, so it equals the current item's
        // position; an empty properties list falls back to id-based identity.
        int i = -1;
        Iterator<Feature> iterator = featureCollection.features().iterator();
        while (iterator.hasNext()) {
            i++;
            Feature item = iterator.next();
            if (isSameFeatureByProperties(item, feature, properties)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfFeatureByProperty(List<Feature> features, Feature feature, String property) {
        for (int i = 0; i < features.size(); i++) {
            Feature item = features.get(i);
            // Matches only on the single given property, never on ids.
            if (isSameFeatureByProperties(item, feature,property)) {
                return i;
            }
        }
        return -1;
    }


    public static List<Geometry> getGeometries(List<Feature> features) {
        if (features == null) return null;
        List<Geometry> geometries = new ArrayList<>();
        // Output positions line up with the input list; a feature without geometry contributes
        // null.
        for (Feature item : features) {
            geometries.add(item.geometry());
        }
        return geometries;
    }
    public static double getPropertyOrArea(Feature feature,String key) {
        // Stays 0.0 if anything below throws.
        Double result = 0.0;
        try {
            // A non-numeric property, such as a string, throws ClassCastException on this
            // assignment, so the result stays 0.0 and the area fallback is skipped.
            Number area = FeatureUtils.getTypedProperty(feature, key);
            if (area != null) {
                result = area.doubleValue();
            } else {
                // Reached only when the key is absent or its value is not a primitive; the area is
                // then computed from the geometry.
                result = Transformation.compute84GeoJsonArea(feature.geometry());
            }
        }catch (Exception ex){

        }

        return result;
    }
    public static Feature findFeatureByProperty(FeatureCollection featureCollection,String property,String value){
        // Null collection or an empty property or value name returns null; otherwise the first
        // feature in collection order whose string value is equal is returned.
        if(featureCollection==null || property.equals("") || value.equals("")) return null;
        for (Feature item : featureCollection.features()) {
            if(item.hasProperty(property) && item.getStringProperty(property).equals(value)){
                return item;
            }
        }

        return null;
    }
}
