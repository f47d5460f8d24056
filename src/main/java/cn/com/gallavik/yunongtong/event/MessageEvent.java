/*
 * Mutable holder carrying a count and two independent refresh flags; num starts at 0 and both
 * flags start false, so a receiver sees those defaults for anything left unset.
 */
package cn.com.gallavik.yunongtong.event;

//更新的事件模型
public class MessageEvent{

    private int num = 0;
    private boolean refresh;
    private boolean oaRefresh;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isOaRefresh() {
        return oaRefresh;
    }

    public void setOaRefresh(boolean oaRefresh) {
        this.oaRefresh = oaRefresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
