/*
 * Immutable snapshot of a fix's latitude and longitude, copied when it is built, so later changes
 * to the Location do not alter a posted event.
 */
package com.gykj.locationservice;

import android.location.Location;

/**
 * 定位结果，经 EventBus 发出
 */
public class ServiceLocation {
    private final Double latitude;
    private final Double longitude;

    public ServiceLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
