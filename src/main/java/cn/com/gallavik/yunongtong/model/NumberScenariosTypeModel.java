package cn.com.gallavik.yunongtong.model;

/**
 * 主体的产品类型（无调用方读取内容）
 */
public class NumberScenariosTypeModel extends BaseModel {
}
