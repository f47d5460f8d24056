/*
 * Returns the uploaded image's url as a single string field.
 */
package cn.com.gallavik.yunongtong.model;

/**
 * 图片上传结果
 */
public class SuperviseUploadModel extends BaseModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
