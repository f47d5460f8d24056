/*
 * Recursive department tree in which each node holds an id, a name and children of its own
 * Serializable type.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 农业部门（处室），children 为下级部门
 */
public class AgriculturalDepartment implements Serializable {
    private Integer deptId;
    private String deptName;
    private List<AgriculturalDepartment> children;

    public Integer getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * May be null when the data has none, so a recursive walk must check before descending.
     */
    public List<AgriculturalDepartment> getChildren() {
        return children;
    }
}
