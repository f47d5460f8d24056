/*
 * Holds one row of per-area statistics: a county/city name (xsmc), a division code (qhdm), a
 * dataTime string, an int objectid and ten float values whose names end in "mj", each with a plain
 * getter and setter. No field is computed from another, so every value the caller sees is the one
 * last set or deserialized into it. The class is Serializable, so a whole row can go through Java
 * serialization.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class FoodStatisticBean implements Serializable {
    /**
     * Like the other "mj" fields this is a float, which keeps about seven significant digits, so a
     * value such as 123456789 is stored as 123456792.
     */
    public float ddmj;

    public String xsmc;//县市名称

    public float lsmj;

    public float hsmj;

    public float mhmj;

    public float sdmj;

    public float dlmj;

    public float ylmj;

    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    public String dataTime;

    /**
     * An int that stays 0 until set.
     */
    public int objectid;

    public float xmmj;

    public float gwmj;

    public float ymmj;

    /**
     * Held as a String, so a code is kept character for character, including any leading zeros.
     */
    public String qhdm;//区划代码

    public String getDataTime() {
        return dataTime;
    }

    public float getDdmj() {
        return ddmj;
    }

    public float getDlmj() {
        return dlmj;
    }

    public float getGwmj() {
        return gwmj;
    }

    public float getHsmj() {
        return hsmj;
    }

    public float getLsmj() {
        return lsmj;
    }

    public float getMhmj() {
        return mhmj;
    }

    public int getObjectid() {
        return objectid;
    }

    public String getQhdm() {
        return qhdm;
    }

    public float getSdmj() {
        return sdmj;
    }

    public float getXmmj() {
        return xmmj;
    }

    public String getXsmc() {
        return xsmc;
    }

    public float getYlmj() {
        return ylmj;
    }

    public float getYmmj() {
        return ymmj;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDdmj(float ddmj) {
        this.ddmj = ddmj;
    }

    public void setDlmj(float dlmj) {
        this.dlmj = dlmj;
    }

    public void setGwmj(float gwmj) {
        this.gwmj = gwmj;
    }

    public void setHsmj(float hsmj) {
        this.hsmj = hsmj;
    }

    public void setLsmj(float lsmj) {
        this.lsmj = lsmj;
    }

    public void setMhmj(float mhmj) {
        this.mhmj = mhmj;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setSdmj(float sdmj) {
        this.sdmj = sdmj;
    }

    public void setXmmj(float xmmj) {
        this.xmmj = xmmj;
    }

    public void setXsmc(String xsmc) {
        this.xsmc = xsmc;
    }

    public void setYlmj(float ylmj) {
        this.ylmj = ylmj;
    }

    public void setYmmj(float ymmj) {
        this.ymmj = ymmj;
    }
}
