/*
 * Response wrapper whose payload is a list of AddressBookArea entries, with code and message
 * inherited from BaseModel.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

public class AddressBookDepartmentModel extends BaseModel{

    private List<AddressBookArea> data;

    public List<AddressBookArea> getData() {
        return data;
    }

    public void setData(List<AddressBookArea> data) {
        this.data = data;
    }
}
