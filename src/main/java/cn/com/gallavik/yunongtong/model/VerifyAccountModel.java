/*
 * data is a primitive boolean, so an unset value reads as false.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * data: 首次登录（未设密码）或验证码正确时为 true
 */
public class VerifyAccountModel extends BaseModel {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
