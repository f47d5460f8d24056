/*
 * Composes a notice with a title, body text and receivers, then saves it as a draft or sends it
 * through RequestUtils.addNotice. Receivers are picked in MessagingUserActivity and come back
 * through onActivityResult as a map of Integer keys to AddressBook lists. That map is merged into
 * the field and flattened into comma-joined ids and "、"-joined names. A successful request clears
 * the form and the selection, then opens MessagingActivity.
 */
package cn.com.gallavik.yunongtong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.gallavik.yunongtong.body.AddMessagingBody;
import cn.com.gallavik.yunongtong.databinding.ActivityAddMessagingBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddMessagingActivity extends BaseActivity<ActivityAddMessagingBinding> {

    /**
     * Holds the selection so far. It is handed to MessagingUserActivity.skip each time the picker
     * opens, and results are merged into it.
     */
    private Map<Integer, List<AddressBook>> map = new HashMap<>();
    /**
     * An empty userIds or userNames means no receiver is chosen. addNotice checks userNames for
     * that.
     */
    private String userIds = "";
    private String userNames = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void skipMessagingList(View view) {
        startActivity(new Intent(this, MessagingActivity.class));
    }

    public void addUser(View view) {
        MessagingUserActivity.skip(this, map);
    }

    public void saveDrafts(View view) {
        // The isSend flag is passed on as a string: "0" saves a draft and "1" sends.
        addNotice("0");
    }

    public void send(View view) {
        addNotice("1");
    }

    /**
     * Checks run in order: title, receivers, then content. The first empty one shows a toast and
     * returns without any request. Title and content are trimmed, so whitespace-only input counts
     * as empty.
     */
    private void addNotice(String isSend) {
        String title = viewBinding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(userNames)) {
            ToastUtils.show("接收人不能为空！");
            return;
        }
        String content = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("内容不能为空！");
            return;
        }
        RequestUtils.addNotice(this, new AddMessagingBody(title, content, userNames, userIds, isSend), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtils.show(model.getMsg());
                viewBinding.etTitle.setText("");
                viewBinding.etContent.setText("");
                viewBinding.tvReceiver.setText("请选择接收人");
                // This grey placeholder colour and text match the reset branch in
                // onActivityResult.
                viewBinding.tvReceiver.setTextColor(0xFFC2C2C2);
                map.clear();
                userIds = "";
                userNames = "";
                startActivity(new Intent(AddMessagingActivity.this, MessagingActivity.class));
            }

            // On failure nothing is reset, so the typed title, content and receivers stay for a
            // retry.
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the picker's request code is handled, and data is then read
        // without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == MessagingUserActivity.RESULT) {
            // putAll replaces the list under any key the picker returned and keeps every other key
            // from earlier picks.
            map.putAll((Map<? extends Integer, ? extends List<AddressBook>>) data.getSerializableExtra("data"));
            StringBuilder sb_id = new StringBuilder();
            StringBuilder sb_name = new StringBuilder();
            Iterator<Map.Entry<Integer, List<AddressBook>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, List<AddressBook>> next = iterator.next();
                List<AddressBook> value = next.getValue();
                for (AddressBook item : value) {
                    // Each id and name gets a trailing separator, which is removed below. For
                    // example, ids 3 and 7 give "3,7," and then "3,7".
                    sb_id.append(item.getId() + ",");
                    sb_name.append(item.getName() + "、");
                }
            }
            // An empty builder means every list was empty, so the receiver display is reset to the
            // placeholder.
            if (sb_id.length() > 0) {
                userIds = sb_id.substring(0, sb_id.length() - 1);
                userNames = sb_name.substring(0, sb_name.length() - 1);
                LogUtil.e("data==ids==", userIds);
                viewBinding.tvReceiver.setText(userNames);
                viewBinding.tvReceiver.setTextColor(0xFF1F1F1F);
            } else {
                userIds = "";
                userNames = "";
                viewBinding.tvReceiver.setText("请选择接收人");
                viewBinding.tvReceiver.setTextColor(0xFFC2C2C2);
            }
        }
    }

}
