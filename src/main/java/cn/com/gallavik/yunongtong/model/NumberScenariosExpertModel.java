/*
 * Lists experts in rows as Data items, each with tx, name and typename strings.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosExpertModel extends BaseModel {
    private List<Data> rows;

    public List<Data> getRows() {
        return rows;
    }

    /**
     * Not Serializable; it holds no numeric type id, only the typename text.
     */
    public static class Data {
        private String tx;
        private String name;
        private String typename;

        public String getTx() {
            return tx;
        }

        public String getName() {
            return name;
        }

        public String getTypename() {
            return typename;
        }
    }
}
