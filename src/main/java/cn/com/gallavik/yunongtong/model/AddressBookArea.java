/*
 * Read-only area node with its own id, name and parent id, plus a list of AddressBookDepartment
 * children.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 通讯录区域，children 为其下部门
 */
public class AddressBookArea {
    /**
     * Integer here, whereas AddressBookDepartment keeps dept_id as a String, so matching the two
     * needs a conversion.
     */
    private Integer dept_id;
    private String dept_name;
    private Integer parent_id;
    private List<AddressBookDepartment> children;

    public Integer getDept_id() {
        return dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public Integer getParent_id() {
        return parent_id;
    }

    public List<AddressBookDepartment> getChildren() {
        return children;
    }
}
