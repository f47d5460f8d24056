/*
 * Same shape as NumberScenariosDataLineModel, categories beside series lists, but each Series
 * holds its values under num.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class NumberScenariosDataYieldPredictionModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> categories;
        private List<Series> series;

        public List<String> getCategories() {
            return categories;
        }

        public List<Series> getSeries() {
            return series;
        }
    }

    /**
     * Because the field is num rather than data, this Series cannot be swapped for the one in
     * NumberScenariosDataLineModel.
     */
    public static class Series {
        private List<Float> num;

        public List<Float> getNum() {
            return num;
        }
    }
}
