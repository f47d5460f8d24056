/*
 * Wraps RevitalizationCaseName records in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

// 乡村振兴案例列表
public class RevitalizationCaseNameModel extends BaseModel {
    private List<RevitalizationCaseName> rows;

    public List<RevitalizationCaseName> getRows() {
        return rows;
    }
}
