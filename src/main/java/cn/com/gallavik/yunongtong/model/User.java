/*
 * Holds the signed-in user: id, login name, display name, avatar path, department and role tags.
 * Only roleTag has a setter, so it is the one field code can change after the object is built.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 当前用户；userName 即手机号，avatar 为相对 Constants.MAIN_URL 的路径，roleTag 取自 UserInfo
 */
public class User implements Serializable {
    private Long userId;
    private String userName;
    private String nickName;
    private String avatar;
    /**
     * dept may be null, so check it before calling getDeptName.
     */
    private Dept dept;
    private List<Integer> roleTag;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public Dept getDept() {
        return dept;
    }

    public List<Integer> getRoleTag() {
        return roleTag;
    }

    public void setRoleTag(List<Integer> roleTag) {
        this.roleTag = roleTag;
    }

    /**
     * Dept must be Serializable because User is and holds one; writing a User with a non-null dept
     * would otherwise throw NotSerializableException.
     */
    public static class Dept implements Serializable {
        private String deptName;

        public String getDeptName() {
            return deptName;
        }
    }
}
