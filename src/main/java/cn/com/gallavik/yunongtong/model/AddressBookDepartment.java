/*
 * Department entry under an area; id, name and parent id can be set locally, while total stays
 * read-only.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 通讯录部门，total 为人数
 */
public class AddressBookDepartment implements Serializable {
    /**
     * A String, unlike the Integer dept_id of AddressBookArea.
     */
    private String dept_id;
    private String dept_name;
    private Integer parent_id;
    /**
     * Primitive int, so a department whose data carries no total reads as 0, never null.
     */
    private int total;

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public Integer getParent_id() {
        return parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public int getTotal() {
        return total;
    }
}
