/*
 * Serializable row holding bjmc and dw as strings and jssl as a float, with no conversion or
 * validation on any of them.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class FarmLandProjectBean implements Serializable {

    public float jssl;
    public String bjmc;
    public String dw;

    public String getBjmc() {
        return bjmc;
    }

    public String getDw() {
        return dw;
    }

    public float getJssl() {
        return jssl;
    }

    public void setBjmc(String bjmc) {
        this.bjmc = bjmc;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setJssl(float jssl) {
        this.jssl = jssl;
    }
}
