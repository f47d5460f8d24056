package cn.com.gallavik.yunongtong.model;

/**
 * 部门用户列表
 */
public class DepartmentUserModel extends BaseModel {
}
