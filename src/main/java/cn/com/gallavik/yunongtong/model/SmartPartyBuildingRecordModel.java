/*
 * Holds a paged notice response: total sits beside data, and data wraps the records list. Each
 * Record carries a notice, its sender, whether a reply is needed and the reply itself, and is
 * Serializable on its own while the Data wrapper is not. Attachment is declared here, but
 * Record.attachment is a plain String.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 智慧党建通知分页列表；Record 也用于回执与状态
 */
public class SmartPartyBuildingRecordModel extends BaseModel {
    /**
     * Integer rather than int, so total stays null when unset; check for null before unboxing it.
     */
    private Integer total;
    private Data data;

    public Integer getTotal() {
        return total;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }
    }

    public static class Record implements Serializable {
        private String id;
        private String noticeTitle;
        private String noticeContent;
        private String noticeTypes;
        private String createOrgName;
        private String createTime;
        /**
         * degree and responseNeed are Integer, so either may be null; unboxing them into int
         * without a check throws NullPointerException.
         */
        private Integer degree;
        private Integer responseNeed;
        /**
         * statusArray holds several status codes while status holds a single one; nothing in this
         * class ties the two together.
         */
        private List<Integer> statusArray;
        private Integer status;
        private String responseOrgName;
        private String responseContent;
        private String attachment;

        public String getId() {
            return id;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeTypes() {
            return noticeTypes;
        }

        public String getCreateOrgName() {
            return createOrgName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDegree() {
            return degree;
        }

        public Integer getResponseNeed() {
            return responseNeed;
        }

        public List<Integer> getStatusArray() {
            return statusArray;
        }

        public Integer getStatus() {
            return status;
        }

        public String getResponseOrgName() {
            return responseOrgName;
        }

        public String getResponseContent() {
            return responseContent;
        }

        public String getAttachment() {
            return attachment;
        }
    }

    public static class Attachment {
        private String mediaType;
        private String originalName;
        private String url;

        public String getMediaType() {
            return mediaType;
        }

        public String getOriginalName() {
            return originalName;
        }

        public String getUrl() {
            return url;
        }
    }
}
