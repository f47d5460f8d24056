package cn.com.gallavik.yunongtong.model;

// 重大项目的年份 / 市州选项（接口暂无调用方）
public class MajorProjectsDataCategoryModel extends BaseModel {
}
