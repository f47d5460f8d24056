/*
 * Holds one workbench app as three strings: logo, name and mobile address. No decoding happens
 * here; AppUtil.stringToBitmap can turn the base64 logo into a Bitmap.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 工作台应用；appLogo 为 base64 图片，phoneApp 为移动端地址
 */
public class Workbench {
    private String appLogo;
    private String appName;
    private String phoneApp;

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getPhoneApp() {
        return phoneApp;
    }
}
