/*
 * Lists expert types under data, not rows, as Data items with a boxed Integer id and a name.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosExpertTypeModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private Integer id;
        private String name;

        /**
         * Boxed, so the id may be null.
         */
        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
