/*
 * JUnit tests for ItemCache and RangeFormatter. The cache test swaps the static loader for one
 * that counts its loads, then checks that two lookups of one name return the same instance after a
 * single load.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.core.data.Item;
import app.core.data.ItemLoader;
import app.core.data.Range;

import org.junit.Test;

public class LookupTest {

    @Test
    public void cacheLoadsOnceThenServesFromCache() {
        // A one-element array lets the anonymous loader change a count the test can read, since
        // captured locals must be effectively final.
        int[] loads = {0};
        // The cache is static, so an entry left by an earlier test would otherwise keep the load
        // count at 0.
        ItemCache.cache.clear();
        ItemCache.loader = new ItemLoader() {
            @Override
            public Item load(String name) {
                loads[0]++;
                return super.load(name);
            }
        };
        ItemCache itemCache = new ItemCache();
        Item first = itemCache.getItem("玉米");
        assertSame(first, itemCache.getItem("玉米"));
        assertEquals("玉米", first.name);
        assertEquals(1, loads[0]);
    }

    @Test
    public void rangePrintsAsWritten() {
        assertEquals("[3, 7]", RangeFormatter.format(new Range(3, 7)));
    }
}
