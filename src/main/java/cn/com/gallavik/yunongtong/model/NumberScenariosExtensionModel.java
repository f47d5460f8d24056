package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * Lists title and content pairs under data, each Data item Serializable so it can go through Java
 * serialization on its own.
 */
public class NumberScenariosExtensionModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
