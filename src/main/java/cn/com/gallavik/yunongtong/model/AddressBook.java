/*
 * Read-only contact record filled by reflection, as it has no setters or constructor; equality and
 * hashing use id alone.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 通讯录联系人；手机号为 DES 加密串
 */
public class AddressBook implements Serializable {
    private Integer id;
    private String name;
    private String deptName;
    private String duty;
    private String fixPhone;
    private String roomNumber;
    private String phone;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDuty() {
        return duty;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Same id means equal whatever else differs, so a HashSet given two id-5 contacts keeps one;
     * two null ids are also equal, and a null or non-AddressBook argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AddressBook && Objects.equals(id, ((AddressBook) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
