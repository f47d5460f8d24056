// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.ImageSource): an image laid on four corners.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.mapboxsdk.geometry.LatLngQuad;

import java.net.URI;

public class ImageSource extends Source {
    private final LatLngQuad coordinates;
    private final URI uri;

    public ImageSource(String id, LatLngQuad coordinates, URI uri) {
        super(id);
        this.coordinates = coordinates;
        this.uri = uri;
    }
}
