/*
 * Response model whose data field carries a list of Message items.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办消息列表
 */
public class MessageModel extends BaseModel {
    private List<Message> data;

    /**
     * Returns the field itself, which stays null until data is assigned.
     */
    public List<Message> getData() {
        return data;
    }
}
