/*
 * Read-only record of four strings; phone stays text, so leading zeros and separators survive, and
 * releaseTime is not parsed.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 产销对接信息：发布时间、标题、联系人、电话
 */
public class NumberScenariosTradeInformation {
    private String releaseTime;
    private String title;
    private String lxr;
    private String phone;

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public String getLxr() {
        return lxr;
    }

    public String getPhone() {
        return phone;
    }
}
