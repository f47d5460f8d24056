/*
 * Read-only per-type tally whose name, title, count and type are all strings, so sums need parsing
 * first.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

// 乡村振兴案例按类型的统计；count 为字符串（直接 setText）
public class RevitalizationCaseStatistics implements Serializable {
    private String name;
    private String title;
    private String count;
    private String type;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
