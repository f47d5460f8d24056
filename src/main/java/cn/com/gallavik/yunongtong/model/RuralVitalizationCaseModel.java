/*
 * Lists cases in rows as Case items, each holding only text fields.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 乡村振兴产业类型下的典型案例
public class RuralVitalizationCaseModel extends BaseModel {
    private List<Case> rows;

    public List<Case> getRows() {
        return rows;
    }

    /**
     * Static and Serializable, so one case can be passed on alone; every field is read-only and
     * may be null.
     */
    public static class Case implements Serializable {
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
