/*
 * Shows one address-book contact passed in through the launching Intent, lets the user dial its
 * mobile or fixed-line number, and copies it into the device's contacts store. skip packs the
 * AddressBook under the BEAN key and onCreate reads it back, closing at once if it is absent, so
 * every later handler can use addressBook without a null check. Saving goes through writeContacts,
 * which asks for contacts read and write permissions first and only then runs saveContacts.
 */
package cn.com.gallavik.yunongtong.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityAddressBookDetailBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DESUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Random;

/**
 * 通讯录联系人信息
 */
public class AddressBookDetailActivity extends BaseActivity<ActivityAddressBookDetailBinding> {

    /**
     * Intent extra key shared by skip and onCreate; both must use the same string for the contact
     * to arrive.
     */
    private static final String BEAN = "bean";
    private AddressBook addressBook;

    /**
     * Background drawables for the round initial badge; onCreate picks one at random.
     */
    private int[] bgs = {R.drawable.bg_item_address_book1, R.drawable.bg_item_address_book2, R.drawable.bg_item_address_book3,
            R.drawable.bg_item_address_book4, R.drawable.bg_item_address_book5, R.drawable.bg_item_address_book3};

    /**
     * The AddressBook must be Serializable, since onCreate reads it back with
     * getSerializableExtra.
     */
    public static void skip(Context context, AddressBook bean) {
        Intent intent = new Intent(context, AddressBookDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addressBook = (AddressBook) getIntent().getSerializableExtra(BEAN);
        if (addressBook == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        // nextInt(5) yields 0 to 4 and the % 5 leaves it unchanged, so a draw of 3 selects
        // bg_item_address_book4; the badge colour can differ on each opening.
        viewBinding.tvLogo.setBackgroundResource(bgs[new Random().nextInt(5) % 5]);
        viewBinding.tvLogo.setText(AppUtil.getLogoName(addressBook.getName()));
        viewBinding.tvName.setText(addressBook.getName());
        viewBinding.tvDepartment.setText(addressBook.getDeptName());
        viewBinding.tvPost.setText(addressBook.getDuty());
        viewBinding.tvFixphone.setText(addressBook.getFixPhone());
        viewBinding.tvOffice.setText(addressBook.getRoomNumber());
    }

    public void callPhone(View view) {
        // The mobile number is passed through DESUtils.decrypt before dialing, while callFixPhone
        // dials the fixed-line value as stored.
        call(DESUtils.decrypt(addressBook.getPhone()));
    }

    public void callFixPhone(View view) {
        call(addressBook.getFixPhone());
    }

    private void call(String phone) {
        AppUtil.callPhone(AddressBookDetailActivity.this, phone);
    }

    public void sendMsg(View view) {

    }

    public void writeContacts(View view) {
        // Both permissions are requested together; onGranted saves only when all were granted, so
        // a partial grant writes nothing.
        XXPermissions.with(AddressBookDetailActivity.this).permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    saveContacts();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the user chose not to be asked again, so the only route left is the
                // app's system permission page.
                if (never) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(AddressBookDetailActivity.this, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    private void saveContacts() {
        ContentValues values = new ContentValues();
        //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        Uri rawContactUri = getContentResolver().insert(RawContacts.CONTENT_URI, values);
        // parseId takes the trailing numeric segment of the returned URI, so a URI ending in /57
        // gives the id 57.
        long rawContactId = ContentUris.parseId(rawContactUri);
        //往data表插入姓名数据
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        // The whole name goes into GIVEN_NAME; no family name is split off.
        values.put(StructuredName.GIVEN_NAME, addressBook.getName());
        getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values);
        //往data表插入电话数据
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, DESUtils.decrypt(addressBook.getPhone()));
        values.put(Phone.TYPE, Phone.TYPE_MOBILE);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        //往data表插入备注数据
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, Note.CONTENT_ITEM_TYPE);
        // The note joins department and duty with a space, e.g. department Sales and duty Manager
        // give Sales Manager.
        values.put(Note.NOTE, addressBook.getDeptName() + " " + addressBook.getDuty());
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        ToastUtils.show("写入成功");

    }
}
