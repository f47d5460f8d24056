/*
 * Carries the top level of the DataBankType tree in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

// 资料库分类树
public class DataBankTypeModel extends BaseModel {
    private List<DataBankType> rows;

    public List<DataBankType> getRows() {
        return rows;
    }
}
