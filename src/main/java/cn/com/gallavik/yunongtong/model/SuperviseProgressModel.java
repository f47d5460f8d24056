/*
 * Response wrapper holding a list of SuperviseProgress entries as payload, with code and message
 * from BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class SuperviseProgressModel extends BaseModel{
    private List<SuperviseProgress> data;

    public List<SuperviseProgress> getData() {
        return data;
    }

    public void setData(List<SuperviseProgress> data) {
        this.data = data;
    }
}
