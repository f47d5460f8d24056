/*
 * Read-only article record, except for id, which has a setter so a caller can assign or replace
 * it; every other field arrives by reflection.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

// 信息（文章），cover 为相对 Constants.MAIN_URL 的路径，link 为外链或目录id
public class News implements Serializable {
    /**
     * News does not override equals, so two copies with the same id stay distinct objects in sets
     * and lists.
     */
    private String id;
    private String titleId;
    private String titleName;
    private String articleSource;
    private String releaseAt;
    private String createdAt;
    private String latestTime;
    private String createBy;
    private String cover;
    /**
     * isTop, isLike and favorites are boxed Integers and may be null; comparing one with an int
     * unboxes it, which throws NullPointerException on null.
     */
    private Integer isTop;
    /**
     * isRecommend, isCatalogue and typeId are primitive ints, so an absent value reads as 0 rather
     * than null.
     */
    private int isRecommend;
    private int isCatalogue;
    private Integer isLike;
    private Integer favorites;
    private int typeId;
    /**
     * type and articleType are both strings, separate from the numeric typeId.
     */
    private String type;
    private String articleType;
    private String remark;
    private String link;
    private String content;
    private String enclosure;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public String getReleaseAt() {
        return releaseAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCover() {
        return cover;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsCatalogue() {
        return isCatalogue;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public Integer getFavorites() {
        return favorites;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getType() {
        return type;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getRemark() {
        return remark;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getEnclosure() {
        return enclosure;
    }
}
