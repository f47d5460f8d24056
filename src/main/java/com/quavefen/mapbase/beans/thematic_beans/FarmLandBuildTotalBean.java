/*
 * Serializable holder for three int counters, xmgs, ywcxm and wwcxm. Nothing here ties the three
 * values together, so any relation between them is kept by whoever fills the bean.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class FarmLandBuildTotalBean implements Serializable {

    public int wwcxm;
    public int ywcxm;
    public int xmgs;

    public int getWwcxm() {
        return wwcxm;
    }

    public int getXmgs() {
        return xmgs;
    }

    public int getYwcxm() {
        return ywcxm;
    }

    public void setWwcxm(int wwcxm) {
        this.wwcxm = wwcxm;
    }

    public void setXmgs(int xmgs) {
        this.xmgs = xmgs;
    }

    public void setYwcxm(int ywcxm) {
        this.ywcxm = ywcxm;
    }
}
