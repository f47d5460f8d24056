/*
 * Wraps a News list in a field named data, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class HomeNewsModel extends BaseModel {
    private List<News> data;

    public List<News> getData() {
        return data;
    }
}
