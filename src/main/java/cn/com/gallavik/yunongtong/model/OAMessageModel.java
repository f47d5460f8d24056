/*
 * Standalone response wrapper, not a BaseModel, holding its own code, message and a Data with the
 * message list.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * OA消息接口返回（code 为 0 表示成功）
 */
public class OAMessageModel {
    private Integer code;
    private String message;
    private Data data;

    /**
     * Boxed, so check for null before comparing with 0.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<OAMessage> messages;

        public List<OAMessage> getMessages() {
            return messages;
        }
    }
}
