/*
 * Holds four summary values for a project, all kept as Strings, with plain getters and setters and
 * Java serialization.
 */
package com.quavefen.mapbase.beans.thematic_beans;

import java.io.Serializable;

/**
 * 项目综合信息
 */
public class TwoTypesOtherInfoBean implements Serializable {
    /**
     * Every field is a String, so a caller that needs a number must parse it and allow for null
     * when the value was never set.
     */
    public String bzpsl;

    public String fgczs;

    public String ghfzrsl;

    public String tjsl;

    public String getBzpsl() {
        return bzpsl;
    }

    public String getFgczs() {
        return fgczs;
    }

    public String getGhfzrsl() {
        return ghfzrsl;
    }

    public String getTjsl() {
        return tjsl;
    }

    public void setBzpsl(String bzpsl) {
        this.bzpsl = bzpsl;
    }

    public void setFgczs(String fgczs) {
        this.fgczs = fgczs;
    }

    public void setGhfzrsl(String ghfzrsl) {
        this.ghfzrsl = ghfzrsl;
    }

    public void setTjsl(String tjsl) {
        this.tjsl = tjsl;
    }
}
