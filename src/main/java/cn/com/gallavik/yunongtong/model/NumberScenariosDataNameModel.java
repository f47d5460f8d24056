/*
 * Holds one Data object of four independent string lists, each read-only and null when absent;
 * nothing links their lengths.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosDataNameModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> trp;
        private List<String> jysh;
        /**
         * cp here is a list of strings, while NumberScenariosDetailModel.Data.cp is a list of
         * Product objects.
         */
        private List<String> cp;
        private List<String> clsj;

        public List<String> getTrp() {
            return trp;
        }

        public List<String> getJysh() {
            return jysh;
        }

        public List<String> getCp() {
            return cp;
        }

        public List<String> getClsj() {
            return clsj;
        }
    }
}
