/*
 * Bundles a phone number, a new password and a verification code into one reset request, all three
 * set once in the constructor.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 短信验证码重置密码 请求
 */
public class ResetPasswordBody {

    private String phone;
    private String password;
    private String code;

    public ResetPasswordBody(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
