/*
 * Holds a favorites request: the item's titleId and an int favorites value, both set in the
 * constructor and exposed through getters and setters.
 */
package cn.com.gallavik.yunongtong.body;

/**
 * 收藏 请求
 */
public class FavoritesBody {

    private String titleId;
    private int favorites;

    public FavoritesBody(String titleId, int favorites) {
        this.titleId = titleId;
        this.favorites = favorites;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }
}
