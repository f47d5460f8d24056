// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.VectorSource): a vector tile source (its tiles are not read: queries find
// nothing in it).
package com.mapbox.mapboxsdk.style.sources;

public class VectorSource extends Source {
    private final String uri;
    private final TileSet tileSet;

    public VectorSource(String id, String uri) {
        super(id);
        this.uri = uri;
        this.tileSet = null;
    }

    public VectorSource(String id, TileSet tileSet) {
        super(id);
        this.uri = null;
        this.tileSet = tileSet;
    }

    public String getUri() {
        return uri;
    }
}
