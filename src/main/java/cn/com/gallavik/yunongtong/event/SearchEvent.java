package cn.com.gallavik.yunongtong.event;

//首页搜索切换页面的事件模型，type 为页面下标
public class SearchEvent {

    private int type;

    public SearchEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
