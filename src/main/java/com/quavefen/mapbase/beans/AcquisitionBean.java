/*
 * Carries one response holding a list of AcquisitionRecordBean entries together with integer
 * counters (current, pages, size, total) and flags about counting, all as plain public fields.
 * Every field can be read or written directly or through its getter and setter. Nothing is
 * validated, derived or cross-checked, so total, pages and records.size() agree only if whoever
 * filled the bean made them agree.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;
import java.util.List;

public class AcquisitionBean implements Serializable {


    public String countId;

    public int current;

    public boolean hitCount;

    public String maxLimit;

    public boolean optimizeCountSql;
    public int pages;

    /**
     * setRecords stores the given list itself, so later changes to that list show here; the field
     * stays null until it is set.
     */
    public List<AcquisitionRecordBean> records;
    public boolean searchCount;

    public int size;
    public int total;


    public String getCountId() {
        return this.countId;
    }

    public int getCurrent() {
        return this.current;
    }

    /**
     * Each boolean has both a get and an is accessor returning the same field, so tools that look
     * up either naming form find it.
     */
    public boolean getHitCount() {
        return this.hitCount;
    }


    public String getMaxLimit() {
        return this.maxLimit;
    }

    public boolean getOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public int getPages() {
        return this.pages;
    }

    public List<AcquisitionRecordBean> getRecords() {
        return this.records;
    }

    public boolean getSearchCount() {
        return this.searchCount;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }




    public boolean isHitCount() {
        return this.hitCount;
    }

    public boolean isOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public boolean isSearchCount() {
        return this.searchCount;
    }





    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }


    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<AcquisitionRecordBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
