/*
 * Two-level list: each Data carries a shi string and its SubData projects, and SubData is also the
 * row type of MajorProjectsDataModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 按市州分组的重大项目
public class MajorProjectsMunicipalDataModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String shi;
        private List<SubData> list;

        public String getShi() {
            return shi;
        }

        public List<SubData> getList() {
            return list;
        }
    }

    /**
     * Static and Serializable, so one project can be passed on alone; its fields are read-only and
     * any of them may be null.
     */
    public static class SubData implements Serializable {
        private String title;
        private String releaseAt;
        private String source;
        private String content;
        /**
         * A boxed Integer code beside a typename string; check for null before unboxing, as
         * unboxing null throws NullPointerException.
         */
        private Integer type;
        private String typename;

        public String getTitle() {
            return title;
        }

        public String getReleaseAt() {
            return releaseAt;
        }

        public String getSource() {
            return source;
        }

        public String getContent() {
            return content;
        }

        public Integer getType() {
            return type;
        }

        public String getTypename() {
            return typename;
        }
    }
}
