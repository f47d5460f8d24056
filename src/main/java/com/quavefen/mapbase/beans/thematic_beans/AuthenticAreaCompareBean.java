/*
 * Serializable row pairing a qhdm code and qhmc name with two float values, scmj and htmj, that
 * are set and read as given.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class AuthenticAreaCompareBean implements Serializable {

    public String qhdm;
    /**
     * A float keeps about seven significant digits, so large values lose precision in their lowest
     * digits.
     */
    public float scmj;
    public float htmj;
    public String qhmc;

    public float getHtmj() {
        return htmj;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getQhmc() {
        return qhmc;
    }

    public float getScmj() {
        return scmj;
    }

    public void setHtmj(float htmj) {
        this.htmj = htmj;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setQhmc(String qhmc) {
        this.qhmc = qhmc;
    }

    public void setScmj(float scmj) {
        this.scmj = scmj;
    }
}
