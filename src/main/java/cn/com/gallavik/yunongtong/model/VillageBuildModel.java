/*
 * Holds a list of showcase entries in rows; each Data has a title, the shi and xian strings,
 * content and an image reference. Data is Serializable and holds only strings, so an entry can
 * pass through Java serialization whole.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 美丽乡村（乡村建设成就展示）列表
public class VillageBuildModel extends BaseModel {
    private List<Data> rows;

    public List<Data> getRows() {
        return rows;
    }

    public static class Data implements Serializable {
        private String title;
        private String shi;
        private String xian;
        private String content;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
