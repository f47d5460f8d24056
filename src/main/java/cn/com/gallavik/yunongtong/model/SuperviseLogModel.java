/*
 * Response wrapper whose payload is a list of SuperviseLog entries, alongside the inherited code
 * and message.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class SuperviseLogModel extends BaseModel {
    private List<SuperviseLog>data;
    public List<SuperviseLog> getData() {
        return data;
    }

    public void setData(List<SuperviseLog> data) {
        this.data = data;
    }
}
