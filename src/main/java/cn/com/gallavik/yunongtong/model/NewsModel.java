/*
 * Wraps a page of News items in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NewsModel extends BaseModel {
    private List<News> rows;
    private Integer total;

    public List<News> getRows() {
        return rows;
    }
}
