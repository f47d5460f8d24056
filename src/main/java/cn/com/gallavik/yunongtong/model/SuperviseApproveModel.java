/*
 * Response wrapper whose payload is a list of SuperviseApprove records, with code and message
 * inherited from BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class SuperviseApproveModel extends BaseModel{
    private List<SuperviseApprove> data;

    public List<SuperviseApprove> getData() {
        return data;
    }

    public void setData(List<SuperviseApprove> data) {
        this.data = data;
    }
}
