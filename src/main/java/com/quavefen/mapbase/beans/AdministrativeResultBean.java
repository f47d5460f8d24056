/*
 * Serializable result of a region lookup: a status code, a message and the region name, readable
 * as fields or through getters.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;

/**
 * 坐标所在行政区的查询结果
 */
public class AdministrativeResultBean implements Serializable {

    public int code;
    public String msg;
    public String administrative;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAdministrative() {
        return administrative;
    }
}
