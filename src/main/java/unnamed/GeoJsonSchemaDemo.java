/*
 * Reads a GeoJSON feature collection from a fixed local file and prints its schema's coordinate
 * reference system, rethrowing any failure unchecked.
 */
package unnamed;

import org.geotools.geojson.feature.FeatureJSON;

import java.io.FileInputStream;

import org.geotools.feature.FeatureCollection;

public class GeoJsonSchemaDemo {

    public static void main(String[] args) {
        try (FileInputStream in = new FileInputStream("/Users/demo/states.json")) {
            FeatureCollection fc = new FeatureJSON().readFeatureCollection(in);
            System.out.println(fc.getSchema().getCoordinateReferenceSystem());
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable escapes unchanged.
        throw (T) thrown;
    }
}
