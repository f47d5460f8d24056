/*
 * Carries a user id and user name; the id is a boxed Long, so it may be null.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 修改手机号（账号） 请求
 */
public class ModifyPhoneBody {

    private Long userId;
    private String userName;

    public ModifyPhoneBody(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
