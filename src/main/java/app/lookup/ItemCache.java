package app.lookup;

import app.core.data.Item;
import app.core.data.ItemLoader;

import java.util.HashMap;
import java.util.Map;

public class ItemCache {

    public static Map<String, Item> cache = new HashMap<>();

    public static ItemLoader loader = new ItemLoader();

    // Returns the cached item for the name, loading and caching it on first use
    public Item getItem(String name) {
        Item item = cache.get(name);
        if (item == null) {
            item = loader.load(name);
            cache.put(name, item);
        }
        return item;
    }

}
