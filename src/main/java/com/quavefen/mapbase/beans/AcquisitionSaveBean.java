/*
 * Pairs a table id, kept as a string, with a list of field beans whose values are carried
 * together; unlike the other acquisition beans it is not Serializable.
 */
package com.quavefen.mapbase.beans;

import java.util.List;

public class AcquisitionSaveBean {

    public List<AcquisitionFldsBean> fldvals;
    public String tableId;


    public List<AcquisitionFldsBean> getFldvals() {
        return fldvals;
    }

    public String getTableId() {
        return tableId;
    }

    public void setFldvals(List<AcquisitionFldsBean> fldvals) {
        this.fldvals = fldvals;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

}
