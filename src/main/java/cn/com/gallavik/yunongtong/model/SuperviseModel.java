/*
 * Holds a page of Supervise items in rows beside an Integer total, which defaults to null when
 * unset.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 督办事项分页列表
 */
public class SuperviseModel extends BaseModel {
    private Integer total;
    private List<Supervise> rows;

    public Integer getTotal() {
        return total;
    }

    public List<Supervise> getRows() {
        return rows;
    }
}
