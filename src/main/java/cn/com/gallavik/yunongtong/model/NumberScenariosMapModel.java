/*
 * Response wrapper holding a list of NumberScenarios as its payload.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosMapModel extends BaseModel {

    private List<NumberScenarios> data;

    @Override
    public String toString() {
        return "NumberScenariosMapModel{" +
                "data=" + data +
                '}';
    }

    public List<NumberScenarios> getData() {
        return data;
    }

    public void setData(List<NumberScenarios> data) {
        this.data = data;
    }

}
