// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.sources.TileSet): the tile addresses of a source.
package com.mapbox.mapboxsdk.style.sources;

public class TileSet {
    public final String tilejson;
    public final String[] tiles;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }
}
