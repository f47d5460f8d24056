/*
 * Response wrapper carrying one Supervise object as payload, plus inherited code and message.
 */
package cn.com.gallavik.yunongtong.model;

public class SuperviseInfoModel extends BaseModel {
    private Supervise data;

    public Supervise getData() {
        return data;
    }

    public void setData(Supervise data) {
        this.data = data;
    }
}
