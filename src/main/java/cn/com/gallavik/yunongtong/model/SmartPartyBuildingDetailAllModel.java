/*
 * Response wrapper that reuses SmartPartyBuildingRecordModel's nested Record type as its single
 * payload object.
 */
package cn.com.gallavik.yunongtong.model;

public class SmartPartyBuildingDetailAllModel extends BaseModel{
    private SmartPartyBuildingRecordModel.Record data;

    public SmartPartyBuildingRecordModel.Record getData() {
        return data;
    }

    public void setData(SmartPartyBuildingRecordModel.Record data) {
        this.data = data;
    }
}
