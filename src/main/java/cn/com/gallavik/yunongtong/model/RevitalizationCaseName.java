/*
 * Read-only Serializable case record; pictures come two ways, one joined string and one list, and
 * coordinates stay text.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 乡村振兴案例；img 为逗号分隔的图片路径，imgs 为详情图片
public class RevitalizationCaseName implements Serializable {
    private Integer id;
    private String detailsName;
    private String title;
    private String synopsi;
    /**
     * Splitting on commas turns "a.jpg,b.jpg" into two paths; nothing here trims spaces around
     * each part.
     */
    private String img;
    private List<String> imgs;
    /**
     * Strings, so a map needs them parsed as doubles, with null or non-numeric values handled
     * first.
     */
    private String latitude;
    private String longitude;

    public Integer getId() {
        return id;
    }

    public String getDetailsName() {
        return detailsName;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsi() {
        return synopsi;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
