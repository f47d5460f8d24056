package cn.com.gallavik.yunongtong.event;

//列表刷新的事件模型，typeId 为要刷新的类型
public class RefreshEvent {

    private int typeId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
