/*
 * Holds one comment on a supervised item, with its time, department, handler and text. children
 * uses this same type, so replies form a tree whose depth the type does not limit.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办批示记录，children 为回复
 */
public class SuperviseApprove {
    private Integer id;
    private String createTime;
    private String deptName;
    private String handlerName;
    private String content;
    private List<SuperviseApprove> children;

    public Integer getId() {
        return id;
    }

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

    public List<SuperviseApprove> getChildren() {
        return children;
    }
}
