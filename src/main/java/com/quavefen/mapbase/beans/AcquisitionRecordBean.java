/*
 * Holds one record's metadata (id, table names, user, type codes and timestamps kept as strings)
 * plus its list of field beans. Its natural order sorts records by createtime, newest first, by
 * parsing both timestamps with one shared formatter each time two records are compared.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AcquisitionRecordBean implements Serializable,Comparable<AcquisitionRecordBean> {

    /**
     * Static and shared by every instance, so compareTo parses with one formatter instead of
     * creating one for each comparison.
     */
    public static final transient SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public String createtime;
    public String desc;
    public List<AcquisitionFldsBean> flds;
    public int geotype;
    public int id;
    public int sfpic;
    public String srid;
    public String tablealiasname;
    public String tablename;
    public String updatetime;
    public String username;

    /**
     * Compares the other record's date to this one's, which reverses the natural date order: if
     * this record was created later, d2.compareTo(d1) is negative and this record sorts first
     * under Collections.sort.
     */
    @Override
    public int compareTo(AcquisitionRecordBean o) {
        try {
            Date d1 = dateFormat.parse(createtime);
            Date d2 = dateFormat.parse(o.createtime);
            return d2.compareTo(d1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDesc() {
        return desc;
    }

    public List<AcquisitionFldsBean> getFlds() {
        return flds;
    }

    public int getGeotype() {
        return geotype;
    }

    public int getId() {
        return this.id;
    }

    public int getSfpic() {
        return this.sfpic;
    }

    public String getSrid() {
        return this.srid;
    }

    public String getTablealiasname() {
        return tablealiasname;
    }

    public String getTablename() {
        return tablename;
    }

    public String getUpdatetime() {
        return this.updatetime;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlds(List<AcquisitionFldsBean> flds) {
        this.flds = flds;
    }

    public void setGeotype(int geotype) {
        this.geotype = geotype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSfpic(int sfpic) {
        this.sfpic = sfpic;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    public void setTablealiasname(String tablealiasname) {
        this.tablealiasname = tablealiasname;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
