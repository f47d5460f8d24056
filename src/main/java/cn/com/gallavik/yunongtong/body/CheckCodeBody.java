/*
 * Pairs a verification code with a phone number, both fixed at construction.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 校验短信验证码 请求
 */
public class CheckCodeBody {

    private String code;
    private String phone;

    public CheckCodeBody(String code, String phone) {
        this.code = code;
        this.phone = phone;
    }
}
