/*
 * Holds a receipt reply to a notice: the notice id, the reply text and an attachment string, each
 * passed straight through the constructor.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 智慧党建 告知回执 请求
 */
public class SmartPartyBuildingReplyBody {

    private String noticeId;
    private String responseContent;
    private String attachment;

    public SmartPartyBuildingReplyBody(String noticeId, String responseContent, String attachment) {
        this.noticeId = noticeId;
        this.responseContent = responseContent;
        this.attachment = attachment;
    }
}
