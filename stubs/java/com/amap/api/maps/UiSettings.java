// Stand-in for the AMap 3D map SDK (com.amap.api.maps.UiSettings): the map's controls; the stand-in draws no logo.
package com.amap.api.maps;

public class UiSettings {
    public void setLogoBottomMargin(int pixels) {
    }
}
