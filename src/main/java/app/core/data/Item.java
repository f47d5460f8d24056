/*
 * Wraps one name in an object whose field cannot be reassigned.
 */
package app.core.data;

/**
 * 按名称取得的条目
 */
public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
