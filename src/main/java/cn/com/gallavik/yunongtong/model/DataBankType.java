/*
 * Self-nesting category node with an Integer id, a name and children of the same type, so the tree
 * can be any depth.
 */
package cn.com.gallavik.yunongtong.model;

import java.io.Serializable;
import java.util.List;

// 资料库分类，children 为子分类（可为空）
public class DataBankType implements Serializable {
    private Integer id;
    private String name;
    private List<DataBankType> children;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DataBankType> getChildren() {
        return children;
    }
}
