/*
 * Holds one supervised item as plain fields with getters only: identity, title and content,
 * responsible departments, deadline, creator, attachment, leadership fields and three int codes.
 * It implements Serializable and every field is a String or an int, so an instance can pass
 * through Java serialization whole.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 督办事项；status 1序时推进 2已办结 3已逾期，type 为事项类型
 */
public class Supervise implements Serializable {
    private String id;
    private String code;
    private String title;
    private String content;
    private String mainDepts;
    private String supportDepts;
    /**
     * deadline and createTime are kept as raw strings; no parsing or date checks happen in this
     * class.
     */
    private String deadline;
    private String createBy;
    private String creator;
    private String createTime;
    private String file;
    private String leadership;
    private String leadUnit;
    private String instructions;
    private String propose;
    /**
     * status, flag and type are primitive int, so an unset value reads as 0, which is none of the
     * status codes 1 to 3 listed above.
     */
    private int status;
    private int flag;
    private int type;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMainDepts() {
        return mainDepts;
    }

    public String getSupportDepts() {
        return supportDepts;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFile() {
        return file;
    }

    public String getLeadership() {
        return leadership;
    }

    public String getLeadUnit() {
        return leadUnit;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getPropose() {
        return propose;
    }

    public int getStatus() {
        return status;
    }

    public int getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }
}
