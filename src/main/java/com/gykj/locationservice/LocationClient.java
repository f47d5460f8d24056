/*
 * Wraps the system LocationManager as a single shared instance. startLoc registers this object for
 * updates from GPS, and also from the network provider unless gpsOnly is set, and
 * onLocationChanged turns each fix into a ServiceLocation posted on the default EventBus. The once
 * flag and locationManager are shared fields: startLoc sets them and onLocationChanged and stopLoc
 * read them, so startLoc must run before any fix arrives, and a later startLoc overwrites both.
 */
package com.gykj.locationservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * 用系统 LocationManager 定位，每次定位结果以 ServiceLocation 发到默认 EventBus
 */
public class LocationClient implements LocationListener {
    /**
     * Created lazily in getInstance; the method is synchronized, so concurrent first calls still
     * produce one instance.
     */
    private static LocationClient instance;
    private LocationManager locationManager;
    /**
     * When true, the first fix delivered to onLocationChanged removes this listener from every
     * provider.
     */
    private boolean once;

    public static synchronized LocationClient getInstance() {
        if (instance == null) {
            instance = new LocationClient();
        }
        return instance;
    }

    /**
     * once：只定位一次；gpsOnly：只用 GPS，否则 GPS 和网络都用。最近一次已知位置稍后先发出
     */
    @SuppressLint("MissingPermission")
    public void startLoc(Activity activity, boolean once, boolean gpsOnly) {
        this.once = once;
        // Taken from the application context rather than the activity; stopLoc unregisters through
        // this same manager.
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Providers are tried GPS first, then network. With both present, last comes from GPS
        // unless GPS has no cached fix, in which case the network's cached fix is used.
        for (String provider : gpsOnly ? new String[]{LocationManager.GPS_PROVIDER}
                : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // A provider the device lacks is skipped. With none present, no updates are requested
            // and nothing is posted.
            if (locationManager.getAllProviders().contains(provider)) {
                if (last == null) {
                    last = locationManager.getLastKnownLocation(provider);
                }
                // Asks for fixes at most every 2000 ms and after 1 m of movement. The same
                // listener is used for both providers, so fixes from either arrive in
                // onLocationChanged.
                locationManager.requestLocationUpdates(provider, 2000, 1, this);
            }
        }
        if (last != null) {
            ServiceLocation location = new ServiceLocation(last);
            // Posted through a main-looper Handler, so the cached fix is delivered on the main
            // thread after the current message, not inside startLoc.
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(location));
        }
    }

    public void stopLoc(Activity activity) {
        // Null until startLoc has run; the activity argument is not used.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        EventBus.getDefault().post(new ServiceLocation(location));
        // A single removeUpdates call drops this listener from all providers, which ends a
        // single-shot request after its first fix.
        if (once) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
