/*
 * Wraps NumberScenarios entities in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosModel extends BaseModel {
    private List<NumberScenarios> rows;

    public List<NumberScenarios> getRows() {
        return rows;
    }
}
