/*
 * Lists types in rows as Serializable Type items with a boxed Integer id, a name and an img
 * string.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 乡村振兴产业类型
public class RuralVitalizationTypeModel extends BaseModel {
    private List<Type> rows;

    public List<Type> getRows() {
        return rows;
    }

    public static class Type implements Serializable {
        private Integer id;
        private String name;
        private String img;

        /**
         * Boxed, so compare ids with equals and null-check before unboxing.
         */
        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
