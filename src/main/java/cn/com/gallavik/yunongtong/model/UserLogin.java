/*
 * Response model holding two token strings, sso_token and token, on top of the inherited code and
 * message fields.
 */
package cn.com.gallavik.yunongtong.model;

public class UserLogin extends BaseModel {

    private String sso_token;
    private String token;

    public String getSso_token() {
        return sso_token;
    }

    public void setSso_token(String sso_token) {
        this.sso_token = sso_token;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserLogin{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", token='" + token + '\'' +
                ", sso_token='" + sso_token + '\'' +
                '}';
    }
}
