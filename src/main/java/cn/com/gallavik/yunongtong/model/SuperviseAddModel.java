/*
 * Wraps one Integer result in data, which defaults to null when unset.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 督办接口的整数结果（创建结果、未读数）
 */
public class SuperviseAddModel extends BaseModel {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
