/*
 * Wraps the deadline nodes as a list of raw strings; nothing here parses them.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办时限节点
 */
public class SuperviseDateModel extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
