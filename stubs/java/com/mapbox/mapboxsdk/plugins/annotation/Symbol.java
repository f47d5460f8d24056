// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.mapboxsdk.plugins.annotation.Symbol): a symbol annotation.
package com.mapbox.mapboxsdk.plugins.annotation;

public class Symbol {
}
