package cn.com.gallavik.yunongtong.model;

// 信息内容，data 里有 content 和 enclosure
public class NewsDetailModel extends BaseModel {
    private News data;

    public News getData() {
        return data;
    }
}
