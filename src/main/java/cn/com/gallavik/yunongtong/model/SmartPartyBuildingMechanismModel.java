/*
 * Holds a response whose data is a list of organizations, each with a number and a name string;
 * Data is Serializable so an entry can go through Java serialization whole.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 智慧党建接收组织列表
 */
public class SmartPartyBuildingMechanismModel extends BaseModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String number;
        private String name;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }
    }
}
