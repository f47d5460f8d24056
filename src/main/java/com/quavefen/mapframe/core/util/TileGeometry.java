/*
 * Converts tile indices into envelopes and WKT polygons, lists the tiles that bounding boxes touch
 * at one or several zooms, and rewrites geometry into integer offsets relative to a tile. All
 * projection math is delegated to TileProjection; this class combines its results, pads or squares
 * ranges and walks index grids. Tiles are passed around as long[]{z, x, y}, the layout that
 * tilesInBounds and tilesCoveringBox build and that the envelope and grouping methods read.
 * Multi-zoom selection first builds a per-zoom list through tilesForBoxes, then matches each
 * deeper tile to a minZ tile by dividing its indices by a power of two.
 */
package com.quavefen.mapframe.core.util;

import com.mapbox.geojson.BoundingBox;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TileGeometry {
    /**
     * Merges the lon/lat bounds of every tile in the list, reading x from index 1 and y from index
     * 2; index 0 is ignored and the one-argument projection calls are used.
     */
    public static Envelope tilesEnvelope(List<long[]> tiles){

        // The extremes start at infinity so the first tile sets them. An empty list gives an
        // all-zero envelope.
        double minLon = Double.POSITIVE_INFINITY;
        double minLat = Double.POSITIVE_INFINITY;
        double maxLon = Double.NEGATIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        for(long[] tile : tiles){
            double tMinLon = TileProjection.tileToLon(tile[1]);
            double tMinLat = TileProjection.tileToLat(tile[2]);
            double tMaxLon = TileProjection.tileToLon(tile[1] + 1);
            double tMaxLat = TileProjection.tileToLat(tile[2] + 1);
            if(tMaxLon > maxLon){
                maxLon = tMaxLon;
            }
            if(tMinLon < minLon){
                minLon = tMinLon;
            }
            // The top and bottom latitudes go through max and min, so the result does not depend
            // on whether y or y + 1 gives the larger value.
            if(Math.max(tMinLat, tMaxLat) > maxLat){
                maxLat = Math.max(tMinLat, tMaxLat);
            }
            if(Math.min(tMinLat, tMaxLat) < minLat){
                minLat = Math.min(tMinLat, tMaxLat);
            }
        }

        if(tiles.isEmpty()){
            return new Envelope(0,0,0,0);
        }
        return new Envelope(minLon,maxLon,minLat,maxLat);
    }

    /**
     * Builds a closed ring from edges x, x + 1, y and y + 1 in the order top-left, top-right,
     * bottom-right, bottom-left, then top-left again; the string ends with a space.
     */
    public static String tileToWkt(long x, long y, long z) {
        // z is narrowed to byte, so it must lie in -128..127; 130 would wrap to -126. Every method
        // here that takes a long zoom applies the same cast.
        byte zoom = (byte) z;
        double left = TileProjection.tileToLon(x,zoom);
        double top = TileProjection.tileToLat(y,zoom);
        double right = TileProjection.tileToLon(x +1,zoom);
        double bottom = TileProjection.tileToLat(y + 1,zoom);
        return "POLYGON (("+left +" "+ top +", "+ right+" "+top+", "+right +" "+ bottom+", "+left+" "+bottom+", "+left +" "+top+")) ";
    }

    /**
     * Uses the same four edges as tileToWkt; the JTS Envelope constructor sorts each pair, so
     * passing top before bottom still gives proper min and max values.
     */
    public static Envelope tileBounds(long x, long y, long z) {
        byte zoom = (byte) z;
        double left = TileProjection.tileToLon(x,zoom);
        double top = TileProjection.tileToLat(y,zoom);
        double right = TileProjection.tileToLon(x +1,zoom);
        double bottom = TileProjection.tileToLat(y + 1,zoom);
        return new Envelope(left,right,top,bottom);
    }

    /**
     * Returns the tile's own extent in the units that toTileCoordinates gives points: each edge
     * goes to lon/lat, comes back through lonToTileX or latToTileY, is offset by the one-argument
     * tileToLon/tileToLat of the tile and is multiplied by 16.
     */
    public static Envelope tileGridBounds(long x, long y, long z) {

        byte zoom = (byte) z;
        double lon_left = TileProjection.tileToLon(x,zoom);
        double lat_top = TileProjection.tileToLat(y,zoom);
        double lon_right = TileProjection.tileToLon(x +1,zoom);
        double lat_bottom = TileProjection.tileToLat(y + 1,zoom);

        double xMin = TileProjection.tileToLon(x);
        double yMin = TileProjection.tileToLat(y);

        double left = (TileProjection.lonToTileX(lon_left,zoom) - xMin)*16.0;
        double right = (TileProjection.lonToTileX(lon_right,zoom) - xMin)*16.0;
        double top = (TileProjection.latToTileY(lat_top,zoom) - yMin)*16.0;
        double bottom = (TileProjection.latToTileY(lat_bottom,zoom) - yMin)*16.0;

        return new Envelope(left,right,top,bottom);
    }

    /**
     * Pads the box by 100 units on every side in lonToTileX/latToTileY units and widens the
     * shorter axis so both spans match. It then emits every index pair in the inclusive range as
     * {z, x, y}, with x in the outer loop.
     */
    public static List<long[]> tilesCoveringBox(double minLon, double minLat, double maxLon, double maxLat,long z){
        byte zoom = (byte) z;
        double xMin = TileProjection.lonToTileX(minLon,zoom) - 100;
        double xMax = TileProjection.lonToTileX(maxLon,zoom) + 100;
        // The north edge maxLat sets yMin and the south edge minLat sets yMax, matching the
        // downward-increasing y that tilesInBounds uses.
        double yMin = TileProjection.latToTileY(maxLat,zoom)  - 100;
        double yMax = TileProjection.latToTileY(minLat,zoom)  + 100;
        double xLen = xMax - xMin;
        double yLen = yMax - yMin;
        // Example: xLen 250 and yLen 210 give moveLen 20, so yMin drops by 20 and yMax rises by
        // 20, and both spans become 250. Equal spans take the else branch with moveLen 0.
        if(xLen > yLen){
            double calcLen = xLen - yLen;
            double moveLen = calcLen / 2;
            yMax += moveLen;
            yMin -= moveLen;
        }else {
            double calcLen = yLen - xLen;
            double moveLen = calcLen / 2;
            xMax += moveLen;
            xMin -= moveLen;
        }
        // The padded values go through the Index conversions, and the inclusive loops below
        // produce (tMaxX - tMinX + 1) * (tMaxY - tMinY + 1) tiles.
        long tMinX = TileProjection.lonToTileXIndex(xMin, zoom);
        long tMaxX = TileProjection.lonToTileXIndex(xMax, zoom);
        long tMinY = TileProjection.latToTileYIndex(yMin, zoom);
        long tMaxY = TileProjection.latToTileYIndex(yMax, zoom);
        List<long[]> commonTiles = new ArrayList<long[]>();
        for(long xi = tMinX; xi <= tMaxX; xi++){
            for(long yi = tMinY; yi <= tMaxY; yi++){
                commonTiles.add(new long[]{z,xi,yi});
            }
        }
        return commonTiles;
    }

    /**
     * Single-tile form of tilesEnvelope: x comes from index 1 and y from index 2, and the Envelope
     * constructor orders the latitudes.
     */
    public static Envelope tileEnvelope(long[] tile){
        double minLon = TileProjection.tileToLon(tile[1]);
        double minLat = TileProjection.tileToLat(tile[2]);
        double maxLon = TileProjection.tileToLon(tile[1] +1);
        double maxLat = TileProjection.tileToLat(tile[2] +1);
        return new Envelope(minLon,maxLon,minLat,maxLat);
    }

    /**
     * The result is in the tile units of lonToTileX and latToTileYFloor, not degrees, whatever the
     * variable names say; west and east give the x range, north and south the y range.
     */
    public static Envelope boundingBoxEnvelope(BoundingBox boundingBox, long z){
        byte zoom = (byte) z;
        double minLon = TileProjection.lonToTileX(boundingBox.west(),zoom);
        double minLat = TileProjection.latToTileYFloor(boundingBox.north(),zoom);
        double maxLon = TileProjection.lonToTileX(boundingBox.east(),zoom);
        double maxLat = TileProjection.latToTileYFloor(boundingBox.south(),zoom);
        return new Envelope(minLon,maxLon,minLat,maxLat);
    }

    /**
     * Rewrites the geometry in place and returns nothing. Each Coordinate from getCoordinates
     * receives its projected offset from the one-argument origin of tile (x, y), multiplied by 16.
     */
    public static void toTileCoordinates(long x, long y, long zoom, Geometry gridGeom) {
        double orintLon = TileProjection.tileToLon(x);
        double orintLat = TileProjection.tileToLat(y);
        Coordinate[] pointArray =  gridGeom.getCoordinates();
        byte z = (byte) zoom;
        for(Coordinate coordinate : pointArray){
            double lon = TileProjection.lonToTileX(coordinate.x,z);
            double lat = TileProjection.latToTileY(coordinate.y,z);
            // Each offset is scaled first and then truncated toward zero: an offset of 2.7 gives 43.
            int tileLon = (int) ((lon - orintLon) * 16);
            // A negative offset also truncates toward zero: -0.3 scales to -4.8 and becomes -4,
            // not -5.
            int tileLat = (int) ((lat - orintLat) * 16);
            coordinate.x = tileLon;
            coordinate.y = tileLat;
        }
    }

    /**
     * Works in place like toTileCoordinates, with scale in place of the factor 16; with a scale of
     * 4096, an offset of 0.5 becomes 2048.
     */
    public static void toScaledTileCoordinates(long x, long y, long zoom, Geometry gridGeom, int scale) {
        double orintLon = TileProjection.tileToLon(x);
        double orintLat = TileProjection.tileToLat(y);
        Coordinate[] pointArray =  gridGeom.getCoordinates();
        byte z = (byte) zoom;
        for(Coordinate coordinate : pointArray){
            double lon = TileProjection.lonToTileX(coordinate.x,z);
            double lat = TileProjection.latToTileY(coordinate.y,z);
            // The cast order is the same as above: the offset is scaled before truncation.
            int tileLon = (int) ((lon - orintLon) * scale);
            int tileLat = (int) ((lat - orintLat) * scale);
            coordinate.x = tileLon;
            coordinate.y = tileLat;
        }
    }

    /**
     * Returns each minZ tile followed by its descendants at every deeper zoom, all taken from
     * tilesForBoxes for the same boxes. minZ must not exceed maxZ, because the minZ list is stored
     * only inside the first loop.
     */
    public static List<long[]> selectChildTiles(List<BoundingBox> boxList, long minZ, long maxZ){
        Map<Long, List<long[]>> zoomTileMap = new LinkedHashMap<Long, List<long[]>>();
        for(long zi = minZ; zi <= maxZ; zi++){
            List<long[]> zoomTiles = tilesForBoxes(boxList,zi);
            zoomTileMap.put(zi,zoomTiles);
        }
        List<long[]> queryTiles = new ArrayList<long[]>();
        List<long[]> cutTiles = zoomTileMap.get(minZ);
        for(int ti = 0, len = cutTiles.size(); ti < len; ti ++){
            queryTiles.add(cutTiles.get(ti));
            // Index 1 holds the tile x and index 2 the tile y, as laid out by tilesInBounds.
            long z = cutTiles.get(ti)[1];
            long x = cutTiles.get(ti)[2];
            for(long zi = minZ + 1; zi <= maxZ; zi++){
                List<long[]> zoomTiles = zoomTileMap.get(zi);
                for(int zti = 0 , zlen = zoomTiles.size(); zti < zlen; zti++){
                    // size is 2^(zi - minZ): 2 one level down and 4 two levels down. Dividing a
                    // deeper index by it gives the ancestor at minZ; for example, x = 23 two
                    // levels down maps to 23 / 4 = 5.
                    long size = 2 << (zi - minZ - 1);
                    long cz = zoomTiles.get(zti)[1] / size;
                    long cx = zoomTiles.get(zti)[2] / size;
                    if(cz == z && cx == x){
                        queryTiles.add(zoomTiles.get(zti));
                    }
                }
            }
        }
        return queryTiles;
    }

    /**
     * Works like tileToWkt, but each edge moves outward by 0.00105 in the units of tileToLon and
     * tileToLat: left and bottom decrease, right and top increase.
     */
    public static String paddedTileWkt(int x, int y, int z) {
        byte zoom = (byte) z;
        double delat = 0.00105;
        double left = TileProjection.tileToLon(x,zoom)-delat;
        double top = TileProjection.tileToLat(y,zoom)+delat;
        double right = TileProjection.tileToLon(x +1,zoom)+delat;
        double bottom = TileProjection.tileToLat(y + 1,zoom)-delat;
        String wkt = "POLYGON (("+left +" "+ top +", "+
                        right+" "+top+", "+right +" "+ bottom+", "+left+" "+bottom+", "+left +" "+top+")) ";
        return wkt;
    }


    /**
     * Tests whether tile (x, y) lies within the box's inclusive floor-index ranges at zoom z; only
     * indices are compared, not geometry.
     */
    public static boolean tileIntersects(long x, long y, long z, double minLon, double minLat, double maxLon, double maxLat){
        byte zoom = (byte) z;
        long minXIndex = TileProjection.lonToTileXFloor(minLon,zoom);
        // minLat gives the larger y index and maxLat the smaller one, which is why the test below
        // reads minYIndex <= y <= maxYIndex.
        long maxYIndex = TileProjection.latToTileYFloor(minLat,zoom);
        long maxXIndex = TileProjection.lonToTileXFloor(maxLon,zoom);
        long minYIndex = TileProjection.latToTileYFloor(maxLat,zoom);//这里一定注意：Y是倒立的，从上往下递增

        if(minXIndex <= x && maxXIndex >= x &&
                minYIndex <= y && maxYIndex >= y ){
            return true;
        }
        return false;
    }

    /**
     * 四舍五入获取tile
     */
    public static List<long[]> tilesInBounds(double minLon, double minLat, double maxLon, double maxLat, long z) {
        byte zoom = (byte) z;
        // Walks the inclusive floor-index grid of the box, with x in the outer loop; a box inside
        // one tile yields a single {z, x, y} entry.
        long minXIndex = TileProjection.lonToTileXFloor(minLon,zoom);
        long maxYIndex = TileProjection.latToTileYFloor(minLat,zoom);
        long maxXIndex = TileProjection.lonToTileXFloor(maxLon,zoom);
        long minYIndex = TileProjection.latToTileYFloor(maxLat,zoom);//这里一定注意：Y是倒立的，从上往下递增

        List<long[]> commonTiles = new ArrayList<long[]>();
        for(long xi = minXIndex; xi <= maxXIndex; xi++){
            for(long yi = minYIndex; yi <= maxYIndex; yi++){
                commonTiles.add(new long[]{z,xi,yi});
            }
        }
        return commonTiles;
    }

    /**
     * Merges the tilesInBounds grids of all boxes and keeps one entry per z_x_y key, so
     * overlapping boxes add no duplicates. The result follows HashMap iteration order, not box
     * order; an empty box list gives an empty list.
     */
    public static List<long[]> tilesForBoxes(List<BoundingBox> boxList, long zoom){
        Map<String,long[]> tileMap = new HashMap<String,long[]>();
        int boxCount = boxList.size();
        for(int bi = 0; bi < boxCount; bi ++){
            BoundingBox box = boxList.get(bi);
            List<long[]> tileList = TileGeometry.tilesInBounds(box.west(), box.south(), box.east(), box.north(),zoom);
            int tileCount = tileList.size();
            for(int ti = 0; ti < tileCount; ti++){
                long[] tile = tileList.get(ti);
                tileMap.put(tile[0]+"_"+tile[1]+"_"+tile[2],tile);
            }
        }
        List<long[]> subTileList = new ArrayList<long[]>();
        Collection<long[]> tileCollect = tileMap.values();
        for(long[] tile : tileCollect){
            subTileList.add(tile);
        }
        return subTileList;
    }

    /**
     * 获取z级分辨率,下一级每格包含的  nextZ 的范围
     *
     * @param nextZ 下一级分辨率
     * @return minX[0] maxX[1] minY[2] maxY[3]
     */
    public static long[] tileRangeAtZoom(long z, long x, long y, long nextZ) {
        // Returns {minX, maxX, minY, maxY} of the descendants at nextZ. One level down covers
        // 2x..2x+1, and each further level doubles the minimum and sets the maximum to double plus
        // one. Example z=3, x=5, nextZ=5: level 4 gives 10..11 and level 5 gives 20..23.
        if (nextZ < z)
            throw new RuntimeException("nextZ Must big than z");
        if (z == nextZ)
            return new long[] { x, x, y, y };
        long minTileX = x << 1;
        long minTileY = y << 1;
        long maxTileX = minTileX + 1;
        long maxTileY = minTileY + 1;
        for (long n = z + 1; n <= nextZ; n++) {
            if (n == nextZ)
                return new long[] { minTileX, maxTileX, minTileY, maxTileY };
            minTileX <<= 1;
            minTileY <<= 1;
            maxTileX <<= 1;
            maxTileY <<= 1;
            maxTileX += 1;
            maxTileY += 1;
        }
        return null;
    }

    /**
     * Matches children to parents as selectChildTiles does, but each minZ tile gets its own list
     * under its z_x_y key, with the parent first; the LinkedHashMap keeps the minZ tiles in
     * tilesForBoxes order.
     */
    public static Map<String, List<long[]>> groupTilesByParent(List<BoundingBox> boxList, long minZ, long maxZ){
        Map<Long, List<long[]>> zoomTileMap = new LinkedHashMap<Long, List<long[]>>();
        for(long zi = minZ; zi <= maxZ; zi++){
            List<long[]> zoomTiles = tilesForBoxes(boxList,zi);
            zoomTileMap.put(zi,zoomTiles);
        }
        Map<String, List<long[]>> queryTiles = new LinkedHashMap<String,List<long[]>>();
        List<long[]> cutTiles = zoomTileMap.get(minZ);
        StringBuilder keyBuilder = new StringBuilder();
        for(int ti = 0, len = cutTiles.size(); ti < len; ti ++){
            List<long[]> subTiles = new ArrayList<long[]>();
            subTiles.add(cutTiles.get(ti));
            long z = cutTiles.get(ti)[1];
            long x = cutTiles.get(ti)[2];
            for(long zi = minZ + 1; zi <= maxZ; zi++){
                List<long[]> zoomTiles = zoomTileMap.get(zi);
                for(int zti = 0 , zlen = zoomTiles.size(); zti < zlen; zti++){
                    long size = 2 << (zi - minZ - 1);
                    long cz = zoomTiles.get(zti)[1] / size;
                    long cx = zoomTiles.get(zti)[2] / size;
                    if(cz == z && cx == x){
                        subTiles.add(zoomTiles.get(zti));
                    }
                }
            }
            // The builder is reused across parents, so it is cleared before each key is built.
            keyBuilder.setLength(0);
            keyBuilder.append(cutTiles.get(ti)[0]);
            keyBuilder.append("_");
            keyBuilder.append(cutTiles.get(ti)[1]);
            keyBuilder.append("_");
            keyBuilder.append(cutTiles.get(ti)[2]);
            queryTiles.put(keyBuilder.toString(), subTiles);
        }
        return queryTiles;
    }

    /**
     *  获取z级分辨率,下一级每格包含的nextZ的范围并返回map
     *
     * @param nextZ 下一级分辨率
     * @return 级别 -> minX[0] maxX[1] minY[2] maxY[3]
     */
    public static Map<Long, Long[]> tileRangeMap(long z, long x, long y, long nextZ) {
        // Works like tileRangeAtZoom but records every level from z through nextZ. Example z=3,
        // x=5, y=2, nextZ=5: 3 maps to [5,5,2,2], 4 to [10,11,4,5] and 5 to [20,23,8,11].
        if (nextZ < z)
            throw new RuntimeException("nextZ Must big than z");
        Map<Long, Long[]> map = new HashMap<Long, Long[]>();
        map.put(z, new Long[] {x, x, y, y });
        if (z == nextZ)
            return map;
        long minTileX = x << 1;
        long minTileY = y << 1;
        long maxTileX = minTileX + 1;
        long maxTileY = minTileY + 1;
        map.put(z + 1, new Long[] { minTileX, maxTileX, minTileY, maxTileY });
        for (long n = z + 2; n <= nextZ; n++) {
            minTileX <<= 1;
            minTileY <<= 1;
            maxTileX <<= 1;
            maxTileY <<= 1;
            maxTileX += 1;
            maxTileY += 1;
            map.put(n, new Long[] { minTileX, maxTileX, minTileY, maxTileY });
        }
        return map;
    }

    /**
     * 获取金字塔切图 切片总数
     */
    public static long quadTileCount(long minZ, long maxZ) {
        // Sums 4^k for k = 0..maxZ - minZ, the tiles one root tile spawns over those levels: two
        // levels give 1 + 4 = 5 and three give 21. If maxZ is below minZ the result is 0. Math.pow
        // returns a double, which the compound assignment narrows to long.
        long sum = 0;
        for (long z = 0; z <= maxZ - minZ; z++) {
            sum += Math.pow(4, z);
        }
        return sum;
    }

    /**
     * 获取切片总数
     */
    public static long tileCount(long minX, long maxX, long minY, long maxY, long minZ, long maxZ) {
        // Multiplies the inclusive root grid by the pyramid size of one root: a 2 by 3 grid over
        // two levels gives 6 * 5 = 30.
        return (maxX - minX + 1) * (maxY - minY + 1) * quadTileCount(minZ, maxZ);
    }

    /**
     * 获取tile范围
     */
    public static Envelope tileEnvelopeAt(long zoom, long tx, long ty) {
        // Top comes from ty + 1 and bottom from ty, the reverse of tileBounds. The Envelope
        // constructor sorts each pair, so the result equals tileBounds(tx, ty, zoom); only the
        // parameter order differs.
        byte z = (byte) zoom;
        double left = TileProjection.tileToLon(tx,z);
        double top = TileProjection.tileToLat(ty + 1,z);
        double right = TileProjection.tileToLon(tx +1,z);
        double bottom = TileProjection.tileToLat(ty,z);
        return new Envelope(left,right,top,bottom);
    }
}
