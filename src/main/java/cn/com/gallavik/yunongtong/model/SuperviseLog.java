/*
 * Holds one feedback entry: time, department, handler, text and an attachment string. reject is a
 * primitive boolean, so an entry with no reject value reads as false.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 督办反馈记录
 */
public class SuperviseLog {
    private String createTime;
    private String deptName;
    private String handlerName;
    private String content;
    private boolean reject;
    private String file;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getContent() {
        return content;
    }

    public boolean isReject() {
        return reject;
    }

    public String getFile() {
        return file;
    }
}
