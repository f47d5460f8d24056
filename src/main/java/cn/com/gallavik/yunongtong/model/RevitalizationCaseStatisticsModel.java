/*
 * Wraps RevitalizationCaseStatistics entries in rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class RevitalizationCaseStatisticsModel extends BaseModel {
    private List<RevitalizationCaseStatistics> rows;

    public List<RevitalizationCaseStatistics> getRows() {
        return rows;
    }
}
