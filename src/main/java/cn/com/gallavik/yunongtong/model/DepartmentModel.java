/*
 * Response wrapper carrying a single AgriculturalDepartment as its payload, beside the inherited
 * code and message.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 功能描述：农业部门实体类
 */
public class DepartmentModel extends BaseModel {

    private AgriculturalDepartment data;

    public AgriculturalDepartment getData() {
        return data;
    }

    public void setData(AgriculturalDepartment data) {
        this.data = data;
    }
}
