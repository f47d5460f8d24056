/*
 * Serializable holder that wraps one nested Czzwfuszh object made of three string fields. The
 * outer class holds nothing else, so a caller reaches the strings through getCzzwfuszh() and then
 * the nested getters.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;

public class NumberScenariosVillage implements Serializable{

    /**
     * Stays null until setCzzwfuszh is called, so callers must check it before reading the nested
     * strings.
     */
    private Czzwfuszh czzwfuszh;

    public Czzwfuszh getCzzwfuszh() {
        return czzwfuszh;
    }

    public void setCzzwfuszh(Czzwfuszh czzwfuszh) {
        this.czzwfuszh = czzwfuszh;
    }


    /**
     * Static nested type, so it can be created without an outer instance; its three strings have
     * plain getters and setters and no checks.
     */
    public static class Czzwfuszh{
        private String msswgl;
        private String ncgl;
        private String zxsp;

        public String getMsswgl() {
            return msswgl;
        }

        public void setMsswgl(String msswgl) {
            this.msswgl = msswgl;
        }

        public String getZxsp() {
            return zxsp;
        }

        public void setZxsp(String zxsp) {
            this.zxsp = zxsp;
        }

        public String getNcgl() {
            return ncgl;
        }

        public void setNcgl(String ncgl) {
            this.ncgl = ncgl;
        }
    }

}
