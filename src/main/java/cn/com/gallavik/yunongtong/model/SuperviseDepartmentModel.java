/*
 * Response wrapper with a list of AgriculturalDepartment as payload; DepartmentModel uses the same
 * type but holds only one.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class SuperviseDepartmentModel extends BaseModel {

    private List<AgriculturalDepartment> data;

    public List<AgriculturalDepartment> getData() {
        return data;
    }

    public void setData(List<AgriculturalDepartment> data) {
        this.data = data;
    }
}
