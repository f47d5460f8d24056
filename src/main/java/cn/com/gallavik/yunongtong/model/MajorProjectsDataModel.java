/*
 * A flat project list whose items reuse MajorProjectsMunicipalDataModel.SubData, so changing that
 * class reshapes these rows too.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

// 重大项目列表
public class MajorProjectsDataModel extends BaseModel {
    private List<MajorProjectsMunicipalDataModel.SubData> rows;

    public List<MajorProjectsMunicipalDataModel.SubData> getRows() {
        return rows;
    }
}
