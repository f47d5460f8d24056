/*
 * Serializable totals record of five float fields plus an int nf, each set and read directly with
 * no validation or derivation.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class AuthenticTotalBean implements Serializable {

    /**
     * cbfsl, fbfsl and cbdksl are floats, so not every whole value above 16,777,216 (2^24) can be
     * represented exactly.
     */
    public float cbfsl;
    public float scmj;
    public float htmj;
    public float fbfsl;
    public float cbdksl;
    /**
     * nf is the only int field; an unset value reads as 0.
     */
    public int nf;

    public float getCbdksl() {
        return cbdksl;
    }

    public float getCbfsl() {
        return cbfsl;
    }

    public float getFbfsl() {
        return fbfsl;
    }

    public float getHtmj() {
        return htmj;
    }

    public int getNf() {
        return nf;
    }

    public float getScmj() {
        return scmj;
    }

    public void setCbdksl(float cbdksl) {
        this.cbdksl = cbdksl;
    }

    public void setCbfsl(float cbfsl) {
        this.cbfsl = cbfsl;
    }

    public void setFbfsl(float fbfsl) {
        this.fbfsl = fbfsl;
    }

    public void setHtmj(float htmj) {
        this.htmj = htmj;
    }

    public void setNf(int nf) {
        this.nf = nf;
    }

    public void setScmj(float scmj) {
        this.scmj = scmj;
    }
}
