/*
 * Gson-filled envelope of code, msg and data. RequestBuilder calls isSuccess to choose between
 * onSuccess and onError.
 */
package com.gykj.networkmodule.beans;

/**
 * 接口统一返回：code 为 200 或 0 时成功
 */
public class DataResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 || code == 0;
    }
}
