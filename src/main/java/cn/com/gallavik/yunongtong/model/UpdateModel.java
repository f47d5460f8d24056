/*
 * Holds the version history under data.history, each History giving a version string, a download
 * url and a description. Both nested types implement Serializable; Data needs History to be, since
 * writing a Data whose list holds a non-serializable element throws NotSerializableException.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 版本更新记录，history 按时间倒序，第一条为最新版本
 */
public class UpdateModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<History> history;

        public List<History> getHistory() {
            return history;
        }
    }

    public static class History implements Serializable {
        private String app_version;
        private String app_url;
        private String app_desc;

        public String getApp_version() {
            return app_version;
        }

        public String getApp_url() {
            return app_url;
        }

        public String getApp_desc() {
            return app_desc;
        }
    }
}
