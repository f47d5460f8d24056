/*
 * Wraps a contact list in a field named rows, atop BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 部门联系人列表
 */
public class AddressBookModel extends BaseModel {
    private List<AddressBook> rows;

    public List<AddressBook> getRows() {
        return rows;
    }
}
