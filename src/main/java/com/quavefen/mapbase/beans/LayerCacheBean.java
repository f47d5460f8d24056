/*
 * Pairs a cached layer's display name with its image URL template, both set by the constructor.
 */
package com.quavefen.mapbase.beans;

/**
 * 缓存图层：名称和图片地址模板
 */
public class LayerCacheBean {

    public String name;
    public String url;

    public LayerCacheBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
