/*
 * Holds a like request with the item's titleId and an int isLike value, set in the constructor and
 * readable or replaceable through getters and setters.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 点赞 请求
 */
public class LikeBody {

    private String titleId;
    private int isLike;

    public LikeBody(String titleId, int isLike) {
        this.titleId = titleId;
        this.isLike = isLike;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
