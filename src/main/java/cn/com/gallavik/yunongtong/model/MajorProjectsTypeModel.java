/*
 * Lists project types in rows as Type items, each with a boxed Integer id and a name.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 重大项目类型
public class MajorProjectsTypeModel extends BaseModel {
    private List<Type> rows;

    public List<Type> getRows() {
        return rows;
    }

    public static class Type implements Serializable {
        private Integer id;
        private String name;

        /**
         * Boxed, so compare ids with equals rather than ==.
         */
        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
