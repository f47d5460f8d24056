/*
 * Lists video categories as Data items, each with a title and a path string, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 三农视频分类，path 为视频地址
public class AudioVisualModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable on its own, so a single item can go through Java serialization without its
     * wrapper.
     */
    public static class Data implements Serializable {
        private String title;
        private String path;

        public String getTitle() {
            return title;
        }

        public String getPath() {
            return path;
        }
    }
}
