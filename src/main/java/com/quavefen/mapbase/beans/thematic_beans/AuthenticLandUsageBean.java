/*
 * Pairs an int tdyt code with a float mj value. It is the only thematic bean here not marked
 * Serializable.
 */
package com.quavefen.mapbase.beans.thematic_beans;

public class AuthenticLandUsageBean {

    public int tdyt;
    public float mj;

    public float getMj() {
        return mj;
    }

    public int getTdyt() {
        return tdyt;
    }

    public void setMj(float mj) {
        this.mj = mj;
    }

    public void setTdyt(int tdyt) {
        this.tdyt = tdyt;
    }
}
