/*
 * Wraps the list of workbench apps in rows, which defaults to null when unset.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class WorkbenchModel extends BaseModel {
    private List<Workbench> rows;

    public List<Workbench> getRows() {
        return rows;
    }
}
