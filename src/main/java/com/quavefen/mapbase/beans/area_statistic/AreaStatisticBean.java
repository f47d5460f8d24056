/*
 * Serializable record of one statistic in which every field, including the count in num, is kept
 * as a String. Callers must parse num themselves, and a null or non-numeric value passes through
 * unchanged.
 */
package com.quavefen.mapbase.beans.area_statistic;

import java.io.Serializable;

public class AreaStatisticBean implements Serializable {
    public String dataname;//统计名称
    public String num;//个数
    public String dw;//单位
    /**
     * Carried as opaque text; no method here reads or interprets it.
     */
    public String tjjgdz;

    public String getDataname() {
        return dataname;
    }

    public String getDw() {
        return dw;
    }

    public String getNum() {
        return num;
    }

    public String getTjjgdz() {
        return tjjgdz;
    }

    public void setDataname(String dataname) {
        this.dataname = dataname;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setNum(String num) {
        this.num = num;
    }


    public void setTjjgdz(String tjjgdz) {
        this.tjjgdz = tjjgdz;
    }
}
