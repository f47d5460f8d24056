/*
 * Serializable pair of an int dldj and a float mj, set and read through plain accessors with no
 * validation.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class AuthenticLevelTotalBean implements Serializable {

    public float mj;
    public int dldj;

    public int getDldj() {
        return dldj;
    }

    public float getMj() {
        return mj;
    }

    public void setDldj(int dldj) {
        this.dldj = dldj;
    }

    public void setMj(float mj) {
        this.mj = mj;
    }
}
