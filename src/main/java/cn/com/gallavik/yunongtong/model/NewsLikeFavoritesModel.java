/*
 * Response wrapper whose payload is one News item, plus inherited code and message.
 */
package cn.com.gallavik.yunongtong.model;

public class NewsLikeFavoritesModel extends BaseModel {

    private News data;

    public News getData() {
        return data;
    }

    public void setData(News data) {
        this.data = data;
    }
}
