/*
 * Lists selectable departments under data as Data items, each an Integer dept_id and a dept_name.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 消息群发可选部门列表
 */
public class MessagingDepartmentModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Not Serializable, so it cannot be put through Java serialization.
     */
    public static class Data {
        private Integer dept_id;
        private String dept_name;

        public Integer getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }
    }
}
