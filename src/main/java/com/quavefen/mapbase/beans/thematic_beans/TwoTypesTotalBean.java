/*
 * Holds the overall two-zone totals for one year: total area, the two zone areas and the year
 * string, with plain accessors.
 */
package com.quavefen.mapbase.beans.thematic_beans;

/**
 * 两区统计
 */
public class TwoTypesTotalBean {
    /**
     * Stored as given; nothing here checks that it equals lsscgnq plus zyncpbhq.
     */
    public float lqmj;//两区面积

    public float lsscgnq;//粮食生产功能区

    /**
     * Kept as text, so no range or format check is made.
     */
    public String year;//年份

    public float zyncpbhq;//重要农产品保护区

    public float getLqmj() {
        return lqmj;
    }

    public float getLsscgnq() {
        return lsscgnq;
    }

    public String getYear() {
        return year;
    }

    public float getZyncpbhq() {
        return zyncpbhq;
    }

    public void setLqmj(float lqmj) {
        this.lqmj = lqmj;
    }

    public void setLsscgnq(float lsscgnq) {
        this.lsscgnq = lsscgnq;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZyncpbhq(float zyncpbhq) {
        this.zyncpbhq = zyncpbhq;
    }
}
