/*
 * Wraps NumberScenariosTradeInformation entries in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosTradeInformationModel extends BaseModel {
    private List<NumberScenariosTradeInformation> rows;

    public List<NumberScenariosTradeInformation> getRows() {
        return rows;
    }
}
