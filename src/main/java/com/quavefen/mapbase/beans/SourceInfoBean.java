/*
 * Maps the layer description returned by the server into a list of vector layer entries. Each
 * entry gives an id, a description and two string-to-string maps. The bean only stores what was
 * parsed and does no lookup or validation, so any list or map that the input lacks stays null.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 解析mapbox 服务端获取图层的的Java Bean
 * 类和变量名均与返回的json对应
 */
public class SourceInfoBean implements Serializable {
    public List<VectorLayers> vector_layers;

    public List<VectorLayers> getVector_layers() {
        return vector_layers;
    }

    public void setVector_layers(List<VectorLayers> vector_layers) {
        this.vector_layers = vector_layers;
    }

    /**
     * One entry of vector_layers; fields and fieldalias are separate maps, so a key present in one
     * need not be present in the other.
     */
    public static class VectorLayers implements Serializable {
        public String description;
        public Map<String, String> fieldalias;
        public Map<String, String> fields;
        public String id;

        public String getDescription() {
            return description;
        }

        public Map<String, String> getFieldalias() {
            return fieldalias;
        }

        public Map<String, String> getFields() {
            return fields;
        }

        public String getId() {
            return id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFieldalias(Map<String, String> fieldalias) {
            this.fieldalias = fieldalias;
        }

        public void setFields(Map<String, String> fields) {
            this.fields = fields;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
