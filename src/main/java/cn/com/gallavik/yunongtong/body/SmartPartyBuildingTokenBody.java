/*
 * Wraps a single token string for the token exchange request.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 智慧党建 用SSO token换取token 请求
 */
public class SmartPartyBuildingTokenBody {

    private String token;

    public SmartPartyBuildingTokenBody(String token) {
        this.token = token;
    }
}
