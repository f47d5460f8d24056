package cn.com.gallavik.yunongtong.model;

/**
 * 主体某类型的产品（无调用方读取内容）
 */
public class NumberScenariosProductModel extends BaseModel {
}
