package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * Lists map categories with a name, a count and a boxed sztype of the same type as
 * NumberScenarios.sztype.
 */
public class NumberScenariosMapTypeModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        /**
         * Primitive int, so an absent count reads as 0.
         */
        private int num;
        /**
         * Compare with equals, not ==; two boxed 200 values can be unequal under ==.
         */
        private Integer sztype;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public Integer getSztype() {
            return sztype;
        }
    }
}
