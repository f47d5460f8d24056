/*
 * Response model with four string-to-integer maps in place of a single data payload. Each map is
 * read and written whole through its own getter and setter, and any of them may be null when
 * unset.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.Map;

/**
 * 各级创建数量
 */
public class VillageBuildGradeModel extends BaseModel {
    /**
     * Maps are stored as given, with no copy or null check, so each getter returns the same
     * instance that was passed to its setter.
     */
    private Map<String, Integer> gjj;
    private Map<String, Integer> shengj;
    private Map<String, Integer> shij;
    private Map<String, Integer> xianj;

    public Map<String, Integer> getGjj() {
        return gjj;
    }

    public void setGjj(Map<String, Integer> gjj) {
        this.gjj = gjj;
    }

    public Map<String, Integer> getShengj() {
        return shengj;
    }

    public void setShengj(Map<String, Integer> shengj) {
        this.shengj = shengj;
    }

    public Map<String, Integer> getShij() {
        return shij;
    }

    public void setShij(Map<String, Integer> shij) {
        this.shij = shij;
    }

    public Map<String, Integer> getXianj() {
        return xianj;
    }

    public void setXianj(Map<String, Integer> xianj) {
        this.xianj = xianj;
    }
}
