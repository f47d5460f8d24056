/*
 * Describes one field of a table: its name, alias, type, value, owning table name and a not-null
 * flag, plus two collections of strings kept only in memory. urls and paths are transient, so Java
 * serialization leaves them out. A copy restored that way has them null, because field
 * initializers do not run during Java deserialization.
 */
package com.quavefen.mapbase.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/***
 *地物字段类
 */
public class AcquisitionFldsBean implements Serializable {
    public String fldaliasname;
    public String fldname;
    public String fldtype;
    public String fldval;
    public boolean notnull;
    public String tablename;
    public transient List<String> urls = new ArrayList<>();
    /**
     * A LinkedHashSet keeps paths in the order they were first added and drops duplicates, so
     * addPath with an existing path changes nothing and removePath with an absent one is a no-op.
     */
    public transient Set<String> paths = new LinkedHashSet<>();

    public void addPath(String path){
        paths.add(path);
    }

    public String getFldaliasname() {
        return fldaliasname;
    }

    public String getFldname() {
        return fldname;
    }

    public String getFldtype() {
        return fldtype;
    }

    public String getFldval() {
        return fldval;
    }

    public boolean getNotnull() {
        return this.notnull;
    }

    public Set<String> getPaths(){
        return paths;
    }

    public String getTablename() {
        return tablename;
    }

    public List<String> getUrls(){
        return urls;
    }

    public boolean isNotnull() {
        return this.notnull;
    }

    public void removePath(String path){
        paths.remove(path);
    }

    public void setFldaliasname(String fldaliasname) {
        this.fldaliasname = fldaliasname;
    }

    public void setFldname(String fldname) {
        this.fldname = fldname;
    }

    public void setFldtype(String fldtype) {
        this.fldtype = fldtype;
    }

    public void setFldval(String fldval) {
        this.fldval = fldval;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
