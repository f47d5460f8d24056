/*
 * Holds delivery status grouped by department: the top-level data is a list of Data groups, and
 * each group's own data field is the list of Status entries for that department. The two levels
 * share the name data but hold different types, and Status.status is an Integer that may be null.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办送达状态，按部门分组
 */
public class SuperviseStatusModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String deptName;
        private List<Status> data;

        public String getDeptName() {
            return deptName;
        }

        public List<Status> getData() {
            return data;
        }
    }

    public static class Status {
        private String type;
        private Integer status;
        private String name;

        public String getType() {
            return type;
        }

        public Integer getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }
    }
}
