/*
 * Holds a list of catalogue entries, each an int id and a name; id is primitive, so an entry
 * without one reads as 0.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 驾驶舱目录
 */
public class SuperviseDriverCataLogModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
