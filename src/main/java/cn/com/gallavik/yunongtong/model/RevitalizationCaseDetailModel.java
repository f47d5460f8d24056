/*
 * Response wrapper whose payload is a single RevitalizationCaseName, with code and message from
 * BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

// 案例详情返回的对象
public class RevitalizationCaseDetailModel extends BaseModel {
    private RevitalizationCaseName data;

    public RevitalizationCaseName getData() {
        return data;
    }

    public void setData(RevitalizationCaseName data) {
        this.data = data;
    }
}
