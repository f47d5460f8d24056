/*
 * Read-only message with content, sender name and a primitive long creationDate that reads 0 when
 * absent.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * OA未读消息，creationDate 为毫秒
 */
public class OAMessage {
    private String messageContent;
    private String senderName;
    private long creationDate;

    public String getMessageContent() {
        return messageContent;
    }

    public String getSenderName() {
        return senderName;
    }

    public long getCreationDate() {
        return creationDate;
    }
}
