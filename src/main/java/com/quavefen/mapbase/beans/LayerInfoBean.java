/*
 * Gson target for one style layer. Only metadata.legend is read, and other JSON keys are ignored.
 */
package com.quavefen.mapbase.beans;

/**
 * 样式中一个图层的 JSON，只取 metadata 里的图例
 */
public class LayerInfoBean {

    public Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    public static class Metadata {

        public String legend;

        public String getLegend() {
            return legend;
        }
    }
}
