/*
 * Search result record whose xCoordina and yCoordina become longitude and latitude for
 * SearchResultAdapter, with ranchName shown as the item text. ranchCode, ranchAddr and objectid
 * are carried along, but no SearchItem method returns them.
 */
package com.quavefen.mapbase.beans.search_beans;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

import java.io.Serializable;

public class SgzBean implements Serializable, SearchResultAdapter.SearchItem {

    public String ranchCode;
    public double yCoordina;
    public double xCoordina;
    public String qhdm;
    public String ranchName;
    public String ranchAddr;
    public int objectid;

    public String getRanchCode() {
        return ranchCode;
    }

    /**
     * Under the JavaBeans naming rule, getXCoordina maps to a property named XCoordina, because
     * its first two letters are capitals, not to the field name xCoordina.
     */
    public Double getXCoordina() {
        return xCoordina;
    }

    public Double getYCoordina() {
        return yCoordina;
    }

    @Override
    public double getLat() {
        return yCoordina;
    }

    @Override
    public double getLon() {
        return xCoordina;
    }

    public int getObjectid() {
        return objectid;
    }

    public String getQhdm() {
        return qhdm;
    }

    public String getRanchAddr() {
        return ranchAddr;
    }

    public String getRanchName() {
        return ranchName;
    }

    public void setRanchCode(String ranchCode) {
        this.ranchCode = ranchCode;
    }

    /**
     * Unboxes the Double argument into the primitive field, so a null argument throws
     * NullPointerException rather than clearing the value.
     */
    public void setXCoordina(Double XCoordina) {
        this.xCoordina = XCoordina;
    }

    public void setYCoordina(Double YCoordina) {
        this.yCoordina = YCoordina;
    }

    public void setObjectid(int objectid) {
        this.objectid = objectid;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }

    public void setRanchAddr(String ranchAddr) {
        this.ranchAddr = ranchAddr;
    }

    public void setRanchName(String ranchName) {
        this.ranchName = ranchName;
    }

    @Override
    public String itemShowText() {
        return ranchName;
    }
}
