package cn.com.gallavik.yunongtong.model;

/**
 * 部门用户
 */
public class DepartmentUser {
}
