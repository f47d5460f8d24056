/*
 * Wraps the selectable dates as a list of raw strings, unparsed.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 驾驶舱可选日期
 */
public class SuperviseDriverDateModel extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
