/*
 * Flat Serializable set of fourteen int fields, grouped by name into counts, ratios and
 * last-prefixed counts, with one getter and one setter each. Nothing here derives one value from
 * another, so keeping counts and ratios consistent is left to whoever fills the bean.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

public class AquacultureBean implements Serializable {

    /**
     * Primitive int fields default to 0, so a value missing from the source reads as 0, not as
     * absent.
     */
    public int yzcGmCount;
    /**
     * The last-prefixed fields sit beside their unprefixed counterparts, for example lastYzcCount
     * with yzcCount; the bean never copies values between them.
     */
    public int lastYzcCount;
    /**
     * Ratios are held as int, so a fractional ratio cannot be stored until the caller scales or
     * rounds it.
     */
    public int yzcTotalGmybRatio;
    public int yzcGmybCount;
    public int yzgmCount;
    public int yzcCount;
    /**
     * No ratio is computed from the counts here, and setting a count leaves every ratio unchanged.
     */
    public int yzcRatio;
    public int yzcGmRatio;
    public int yzcGmybRatio;
    public int lastYzcGmCount;
    public int yzgmRatio;
    public int yzcTotalGmRatio;
    public int lastYzcGmybCount;
    public int lastYzgmCount;

    public int getLastYzcCount() {
        return lastYzcCount;
    }

    public int getLastYzcGmCount() {
        return lastYzcGmCount;
    }

    public int getLastYzcGmybCount() {
        return lastYzcGmybCount;
    }

    public int getLastYzgmCount() {
        return lastYzgmCount;
    }

    public int getYzcCount() {
        return yzcCount;
    }

    public int getYzcGmCount() {
        return yzcGmCount;
    }

    public int getYzcGmRatio() {
        return yzcGmRatio;
    }

    public int getYzcGmybCount() {
        return yzcGmybCount;
    }

    public int getYzcGmybRatio() {
        return yzcGmybRatio;
    }

    public int getYzcRatio() {
        return yzcRatio;
    }

    public int getYzcTotalGmRatio() {
        return yzcTotalGmRatio;
    }

    public int getYzcTotalGmybRatio() {
        return yzcTotalGmybRatio;
    }

    public int getYzgmCount() {
        return yzgmCount;
    }

    public int getYzgmRatio() {
        return yzgmRatio;
    }

    public void setLastYzcCount(int lastYzcCount) {
        this.lastYzcCount = lastYzcCount;
    }

    public void setLastYzcGmCount(int lastYzcGmCount) {
        this.lastYzcGmCount = lastYzcGmCount;
    }

    public void setLastYzcGmybCount(int lastYzcGmybCount) {
        this.lastYzcGmybCount = lastYzcGmybCount;
    }

    public void setLastYzgmCount(int lastYzgmCount) {
        this.lastYzgmCount = lastYzgmCount;
    }

    public void setYzcCount(int yzcCount) {
        this.yzcCount = yzcCount;
    }

    public void setYzcGmCount(int yzcGmCount) {
        this.yzcGmCount = yzcGmCount;
    }

    public void setYzcGmRatio(int yzcGmRatio) {
        this.yzcGmRatio = yzcGmRatio;
    }

    public void setYzcGmybCount(int yzcGmybCount) {
        this.yzcGmybCount = yzcGmybCount;
    }

    public void setYzcGmybRatio(int yzcGmybRatio) {
        this.yzcGmybRatio = yzcGmybRatio;
    }

    public void setYzcRatio(int yzcRatio) {
        this.yzcRatio = yzcRatio;
    }

    public void setYzcTotalGmRatio(int yzcTotalGmRatio) {
        this.yzcTotalGmRatio = yzcTotalGmRatio;
    }

    public void setYzcTotalGmybRatio(int yzcTotalGmybRatio) {
        this.yzcTotalGmybRatio = yzcTotalGmybRatio;
    }

    public void setYzgmCount(int yzgmCount) {
        this.yzgmCount = yzgmCount;
    }

    /**
     * Like every setter in this bean, stores the value with no range check, so negative ratios or
     * ratios above 100 are accepted.
     */
    public void setYzgmRatio(int yzgmRatio) {
        this.yzgmRatio = yzgmRatio;
    }
}
