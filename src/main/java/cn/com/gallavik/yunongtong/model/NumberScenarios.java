/*
 * Read-only map entity with identifying fields, a boxed type code and coordinates kept as text.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

/**
 * 数字场景中的一个主体（企业、基地或村庄）
 */
public class NumberScenarios implements Serializable {
    private Integer id;
    private String name;
    private String typename;
    private String jj;
    private Integer sztype;
    /**
     * lat and lon are Strings, so plotting needs them parsed, and a null stays null until checked.
     */
    private String lat;
    private String lon;
    private String isvillage;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypename() {
        return typename;
    }

    public String getJj() {
        return jj;
    }

    public Integer getSztype() {
        return sztype;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getIsvillage() {
        return isvillage;
    }

    /**
     * Shows only three fields: for id 3, name "A" and sztype 2 it gives NumberScenarios{id=3,
     * name='A', sztype=2}, and a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "NumberScenarios{" + "id=" + id + ", name='" + name + '\'' + ", sztype=" + sztype + '}';
    }
}
