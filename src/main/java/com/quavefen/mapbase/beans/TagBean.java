/*
 * Represents a saved tag with name, user, creation time and three other string fields, of which
 * location holds JSON. getTagLocation decodes that JSON on demand into a TagLocation of center and
 * zoom. The nested LayerStatus pairs a layer id with a visibility flag and compares by id alone.
 */
package com.quavefen.mapbase.beans;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TagBean implements Serializable {


    public String createtime;
    public String layers_status;
    public String location;
    public String markers;
    public String name;
    public String username;

    public String getCreatetime() {
        return createtime;
    }

    public String getLayers_status() {
        return layers_status;
    }

    public String getLocation() {
        return location;
    }

    public String getMarkers() {
        return markers;
    }

    public String getName() {
        return name;
    }

    /**
     * Parses location anew on each call, so each call returns a fresh object and editing it does
     * not change the stored string; a null or empty location gives null.
     */
    public TagLocation getTagLocation(){
        if(!TextUtils.isEmpty(location)){
          return   GsonUtils.fromJson(location,TagLocation.class);
        }
        return null;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setLayers_status(String layers_status) {
        this.layers_status = layers_status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMarkers(String markers) {
        this.markers = markers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public static class LayerStatus {

        public String id;
        public boolean visibility;

        public LayerStatus(String id, boolean visibility) {
            this.id = id;
            this.visibility = visibility;
        }

        /**
         * Two statuses are equal when their ids match, whatever their visibility; the check
         * requires exactly the same class, so a subclass instance never equals a LayerStatus.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || LayerStatus.class != o.getClass()) return false;
            LayerStatus that = (LayerStatus) o;
            return id.equals(that.id);
        }

        public String getId() {
            return id;
        }

        /**
         * Hashes only id to match equals, so a HashSet treats a status whose id is already present
         * as a duplicate even if its visibility differs.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        public boolean isVisibility() {
            return visibility;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVisibility(boolean visibility) {
            this.visibility = visibility;
        }
    }

    /**
     * center holds x at index 0 and y at index 1; for example, new TagLocation(1.0, 2.0, 10) gives
     * center [1.0, 2.0] and zoom 10.0.
     */
    public static class TagLocation {

        public List<Double> center;
        public double zoom;

        public TagLocation(){}

        public TagLocation(double x, double y, double zoom){
            center = new ArrayList<>();
            center.add(x);
            center.add(y);
            this.zoom = zoom;
        }

        public List<Double> getCenter() {
            return center;
        }

        public double getZoom() {
            return zoom;
        }

        public void setCenter(List<Double> center) {
            this.center = center;
        }

        public void setZoom(double zoom) {
            this.zoom = zoom;
        }
    }
}
