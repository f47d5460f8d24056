/*
 * Same contact list as AddressBookModel, but held in a field named data.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

/**
 * 按姓名搜索联系人的结果
 */
public class AddressBookSearchModel extends BaseModel {
    private List<AddressBook> data;

    public List<AddressBook> getData() {
        return data;
    }
}
