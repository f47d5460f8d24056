/*
 * Holds the user-info response reduced to data.roleList, where each Role carries only a code
 * string; reaching a code goes through getData().getRoleList(), and either step may be null.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 智慧党建用户信息（角色列表）
 */
public class SmartPartyBuildingUserModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Role> roleList;

        public List<Role> getRoleList() {
            return roleList;
        }
    }

    public static class Role {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
