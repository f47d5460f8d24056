/*
 * Static holder for one map's style and SymbolManager, which init must set before loadImage or
 * clear is called. loadImage keeps a cache of style images, so an image missing from the style can
 * be added back from the cache.
 */
package com.quavefen.mapbase.mapsymbol;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;

import java.util.HashMap;
import java.util.Map;

public class MapSymbolHelper {
    public static Style style;
    public static SymbolManager symbolManager;
    public static Map<String, Bitmap> imageCache = new HashMap<>(); //图片缓存
    public static Map<Symbol, Bitmap> symbolImages = new HashMap<>();

//    获取bitmap
    public static Bitmap loadImage(String imageId) {
        Bitmap sourceBitmap = style.getImage(imageId);
        // Only the first copy seen is cached; a later style image under the same id does not
        // overwrite it.
        if (imageCache.get(imageId) == null && sourceBitmap != null) {
            imageCache.put(imageId, sourceBitmap);
        }
        if (sourceBitmap == null) {
            sourceBitmap = imageCache.get(imageId);
            if (sourceBitmap != null) {
                // Puts the cached bitmap back into the style; null is returned when neither the
                // style nor the cache holds the id.
                style.addImage(imageId, sourceBitmap);
            }
        }
        return sourceBitmap;
    }

    public static void clear(){
        symbolImages.clear();
        symbolManager.deleteAll();
    }

    public static void init(MapView mapView, MapboxMap map){
        style = map.getStyle();
        GeoJsonOptions geoJsonOptions = new GeoJsonOptions().withTolerance(0.4f);
        symbolManager = new SymbolManager(mapView, map, style,null,geoJsonOptions);
        // set non-data-driven properties, such as:
        symbolManager.setIconAllowOverlap(false);
        symbolManager.setTextAllowOverlap(true);
    }


}
