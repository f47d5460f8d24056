/*
 * Builds a new Item from the given name on each call, with no caching here.
 */
package app.core.data;

/**
 * 按名称生成条目；ItemCache 只在缓存中没有时调用
 */
public class ItemLoader {

    public Item load(String name) {
        return new Item(name);
    }
}
