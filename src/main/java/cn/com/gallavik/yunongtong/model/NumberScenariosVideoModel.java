/*
 * Lists videos in rows as Data items, each with a spurl and a title string.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosVideoModel extends BaseModel {
    private List<Data> rows;

    public List<Data> getRows() {
        return rows;
    }

    public static class Data {
        private String spurl;
        private String title;

        public String getSpurl() {
            return spurl;
        }

        /**
         * The only setter, so a caller can rewrite spurl on an already loaded item while title
         * stays read-only.
         */
        public void setSpurl(String spurl) {
            this.spurl = spurl;
        }

        public String getTitle() {
            return title;
        }
    }
}
