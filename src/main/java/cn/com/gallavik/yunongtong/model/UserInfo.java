/*
 * Holds the user-info response: the User, role names as strings and numeric role tags. Here
 * roleTag sits beside user rather than inside it.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class UserInfo extends BaseModel {
    private User user;
    private List<String> roles;
    private List<Integer> roleTag;

    public User getUser() {
        return user;
    }

    public List<String> getRoles() {
        return roles;
    }

    public List<Integer> getRoleTag() {
        return roleTag;
    }
}
