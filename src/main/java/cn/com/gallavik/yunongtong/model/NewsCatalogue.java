/*
 * One catalogue entry pairing a chapter name with a titleid string, both read-only and
 * Serializable.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

// 目录的一章：章节名和它的内容 id
public class NewsCatalogue implements Serializable {
    private String catalogue;
    private String titleid;

    public String getCatalogue() {
        return catalogue;
    }

    public String getTitleid() {
        return titleid;
    }
}
