/*
 * Holds indicator data in two levels: each Data is a named group, and its children are the
 * individual indicators. A Children entry keeps its value in data as a String beside a separate
 * unit string, so any number parsing or formatting is left to the caller.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 驾驶舱指标数据
 */
public class SuperviseDriverDataModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private List<Children> children;

        public String getName() {
            return name;
        }

        public List<Children> getChildren() {
            return children;
        }
    }

    public static class Children {
        private String name;
        private String data;
        private String unit;

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }

        public String getUnit() {
            return unit;
        }
    }
}
