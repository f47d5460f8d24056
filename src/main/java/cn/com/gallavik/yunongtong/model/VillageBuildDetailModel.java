/*
 * Response wrapper whose payload is one VillageBuildModel.Data, a nested type reused from
 * VillageBuildModel.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 乡村振兴案例详情
 */
public class VillageBuildDetailModel extends BaseModel {

    private VillageBuildModel.Data data;

    public VillageBuildModel.Data getData() {
        return data;
    }

    public void setData(VillageBuildModel.Data data) {
        this.data = data;
    }
}
