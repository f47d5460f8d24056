/*
 * Wraps NewsCatalogue entries in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

// 信息目录
public class NewsCatalogueModel extends BaseModel {
    private List<NewsCatalogue> rows;

    public List<NewsCatalogue> getRows() {
        return rows;
    }
}
