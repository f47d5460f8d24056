/*
 * Holds a username and password for a login request; neither field has a getter or setter.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 登录 请求
 */
public class LoginBody {

    private String username;
    private String password;

    public LoginBody(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
