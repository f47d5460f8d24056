/*
 * Serializable holder for two strings, count and sshy, set and read through plain accessors with
 * no validation or conversion.
 */
package com.quavefen.mapbase.beans.area_info;

import java.io.Serializable;

public class SnqyBean implements Serializable {

        public String count;
        public String sshy;


    public String getCount() {
        return count;
    }

    public String getSshy() {
        return sshy;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public void setSshy(String sshy) {
        this.sshy = sshy;
    }
}
