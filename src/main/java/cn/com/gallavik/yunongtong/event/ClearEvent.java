/*
 * Plain holder for a single clear flag that defaults to false until set.
 */
package cn.com.gallavik.yunongtong.event;

//清除点的事件模型
public class ClearEvent{

    private boolean isClear;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
