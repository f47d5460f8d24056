/*
 * Request payload pairing one qhdm code with a list of keys. It is not Serializable, unlike the
 * neighbouring beans.
 */
package com.quavefen.mapbase.beans.area_statistic;

import java.util.List;

public class AreaStatisticRequestBean {

    public String qhdm;
    public List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public String getQhdm() {
        return qhdm;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list change this request.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setQhdm(String qhdm) {
        this.qhdm = qhdm;
    }
}
