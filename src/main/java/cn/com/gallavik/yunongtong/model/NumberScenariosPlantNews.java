/*
 * Read-only Serializable record of four strings, title, ly, rq and xq, each null when absent and
 * taken as is.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 种植资讯：标题、来源、日期、详情
 */
public class NumberScenariosPlantNews implements Serializable {
    private String title;
    private String ly;
    private String rq;
    private String xq;

    public String getTitle() {
        return title;
    }

    public String getLy() {
        return ly;
    }

    public String getRq() {
        return rq;
    }

    public String getXq() {
        return xq;
    }
}
