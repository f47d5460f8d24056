/*
 * Generic holder pairing a name and a path with a value of type T, which the constructor leaves
 * null.
 */
package com.quavefen.mapbase.oss.bean;

public class OssEntry<T> {

    public String name;

    public String path;

    public T value;

    public OssEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
