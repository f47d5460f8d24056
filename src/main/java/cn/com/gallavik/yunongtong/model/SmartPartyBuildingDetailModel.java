/*
 * Nests the notice detail as Data holding a Release with receiver names and a Response with its
 * records.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 智慧党建通知详情：接收组织与回执列表
 */
public class SmartPartyBuildingDetailModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Any level may be null, so reaching the records means checking data, response and the list in
     * turn.
     */
    public static class Data {
        private Release release;
        private Response response;

        public Release getRelease() {
            return release;
        }

        public Response getResponse() {
            return response;
        }
    }

    public static class Release {
        private List<String> receiverNames;

        public List<String> getReceiverNames() {
            return receiverNames;
        }
    }

    public static class Response {
        /**
         * Reuses SmartPartyBuildingRecordModel.Record, so changes to that type reshape these
         * records.
         */
        private List<SmartPartyBuildingRecordModel.Record> records;

        public List<SmartPartyBuildingRecordModel.Record> getRecords() {
            return records;
        }
    }
}
