/*
 * Holds the login response; the token string sits one level down in data.authorization, so data
 * must be checked for null before reading it.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 智慧党建登录返回的 token
 */
public class SmartPartyBuildingTokenModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String authorization;

        public String getAuthorization() {
            return authorization;
        }
    }
}
