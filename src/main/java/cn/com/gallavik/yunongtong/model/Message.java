/*
 * Read-only message record with an Integer id and string sid, code, content and creation time,
 * filled by reflection.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 督办消息，sid 为督办事项ID
 */
public class Message implements Serializable {
    private Integer id;
    /**
     * Kept as a String though id is an Integer, so lookups by sid compare text.
     */
    private String sid;
    private String code;
    private String content;
    private String createTime;

    public Integer getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
