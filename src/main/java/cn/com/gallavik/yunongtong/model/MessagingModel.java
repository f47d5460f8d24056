/*
 * Wraps Messaging notices in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 群发消息列表
 */
public class MessagingModel extends BaseModel {
    private List<Messaging> rows;

    public List<Messaging> getRows() {
        return rows;
    }
}
