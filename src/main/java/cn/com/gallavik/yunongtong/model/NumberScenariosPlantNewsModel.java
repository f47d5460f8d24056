/*
 * Wraps NumberScenariosPlantNews entries in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosPlantNewsModel extends BaseModel {
    private List<NumberScenariosPlantNews> rows;

    public List<NumberScenariosPlantNews> getRows() {
        return rows;
    }
}
