/*
 * Holds the fields of a notice to be issued: title, content, notice and organization types,
 * receiver, an int degree, an int responseNeed, and an optional start and end time. Two
 * constructors fill it. Both set the same seven fields, and only the nine-argument one also sets
 * the times. Every field has a getter and setter, so the times can also be added after
 * construction.
 */
package cn.com.gallavik.yunongtong.body;

//智慧党建-下达通知
public class SmartPartyBuildingAddBody {

    private String noticeTitle;
    private String noticeContent;
    private String noticeTypes;
    private String orgTypes;
    private String receiver;
    /**
     * Primitive ints, so unlike the string fields they always carry a value.
     */
    private int degree;
    private int responseNeed;
    /**
     * These stay null when the seven-argument constructor is used, until setStartTime or
     * setEndTime is called.
     */
    private String startTime;
    private String endTime;
    /**
     * Use this form when the notice has no time window; the times remain null.
     */
    public SmartPartyBuildingAddBody(String noticeTitle, String noticeContent, String noticeTypes, String orgTypes, String receiver, int degree, int responseNeed) {
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.noticeTypes = noticeTypes;
        this.orgTypes = orgTypes;
        this.receiver = receiver;
        this.degree = degree;
        this.responseNeed = responseNeed;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Same as the seven-argument form plus the time window, taken as strings whose format is not
     * checked here.
     */
    public SmartPartyBuildingAddBody(String noticeTitle, String noticeContent, String noticeTypes, String orgTypes, String receiver, int degree, int responseNeed, String startTime, String endTime) {
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.noticeTypes = noticeTypes;
        this.orgTypes = orgTypes;
        this.receiver = receiver;
        this.degree = degree;
        this.responseNeed = responseNeed;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeTypes() {
        return noticeTypes;
    }

    public void setNoticeTypes(String noticeTypes) {
        this.noticeTypes = noticeTypes;
    }

    public String getOrgTypes() {
        return orgTypes;
    }

    public void setOrgTypes(String orgTypes) {
        this.orgTypes = orgTypes;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getResponseNeed() {
        return responseNeed;
    }

    public void setResponseNeed(int responseNeed) {
        this.responseNeed = responseNeed;
    }
}
