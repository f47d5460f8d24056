/*
 * Serializable record holding qhmc, qhdm, a shape string and a numeric mj.
 */
package com.quavefen.mapbase.beans.search_beans;

import java.io.Serializable;

public class GeoBean implements Serializable {
    public String qhmc;
    public String qhdm;
    public String shape;
    /**
     * Boxed Double, so mj can be null when absent; unboxing a null getMj result into a double
     * throws NullPointerException.
     */
    public Double mj;

    public Double getMj() {
        return mj;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getQhmc() {
        return qhmc;
    }

    public String getShape() {
        return shape;
    }

    public void setMj(Double mj) {
        this.mj = mj;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }
}
