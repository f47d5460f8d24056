/*
 * Read-only notice record whose fields, apart from the id and the top flag, are all strings,
 * filled by reflection.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 群发消息（通知公告），status 为 "0" 表示未发
 */
public class Messaging implements Serializable {
    private Integer noticeId;
    private String noticeTitle;
    private String noticeContent;
    /**
     * Text rather than a number, so a check against "0" must compare strings, and an absent status
     * stays null.
     */
    private String status;
    /**
     * Primitive boolean read through getTop, so an absent value reads as false.
     */
    private boolean top;
    private String receiverName;
    private String createBy;
    private String createTime;

    public Integer getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getStatus() {
        return status;
    }

    public boolean getTop() {
        return top;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }
}
