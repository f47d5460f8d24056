/*
 * Common base for response models: it holds a numeric result and a message, and each can be read
 * from either of two fields.
 */
package cn.com.gallavik.yunongtong.model;

import cn.com.gallavik.yunongtong.util.AppUtil;

import java.io.Serializable;

public class BaseModel implements Serializable {
    protected Integer code;
    protected String message;
    protected String msg;

    public String getMsg() {
        // Returns message whenever AppUtil.isBlank(msg) is true, so a blank msg never hides a
        // filled message.
        return AppUtil.isBlank(msg) ? message : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        // Falls back to status only when code is null; if both are null the caller gets null.
        return code == null ? status : code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    protected Integer status;
}
