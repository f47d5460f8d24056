/*
 * Carries the token itself as the plain data string, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 智慧党建管理员 token
 */
public class SmartPartyBuildingAdminTokenModel extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
