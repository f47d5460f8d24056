/*
 * Serializable totals row in which year is a String and zjzgm and xmzmj are floats, stored as
 * given.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class FarmLandTotalBean implements Serializable {

    public float zjzgm;
    public float xmzmj;
    /**
     * Held as text, so comparing years with compareTo orders them as strings, for example "999"
     * after "1000".
     */
    public String year;

    public float getXmzmj() {
        return xmzmj;
    }

    public String getYear() {
        return year;
    }

    public float getZjzgm() {
        return zjzgm;
    }

    public void setXmzmj(float xmzmj) {
        this.xmzmj = xmzmj;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZjzgm(float zjzgm) {
        this.zjzgm = zjzgm;
    }
}
