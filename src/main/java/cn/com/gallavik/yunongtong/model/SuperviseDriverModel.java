package cn.com.gallavik.yunongtong.model;

/**
 * 驾驶舱按 key 取数的结果
 */
public class SuperviseDriverModel extends BaseModel {
}
