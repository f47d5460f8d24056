/*
 * Carries the fields of a request that creates a notice: title, content, receiver name, receiver
 * id and status. The constructor sets all five, and nothing in the class changes them afterward.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 新增通知（消息群发） 请求，status "0" 草稿，"1" 发送
 */
public class AddMessagingBody {

    private String noticeTitle;
    private String noticeContent;
    private String receiverName;
    private String receiverId;
    private String status;

    public AddMessagingBody(String noticeTitle, String noticeContent, String receiverName, String receiverId, String status) {
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.receiverName = receiverName;
        this.receiverId = receiverId;
        this.status = status;
    }
}
