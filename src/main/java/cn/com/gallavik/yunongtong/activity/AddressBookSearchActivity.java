/*
 * Searches the address book by keyword, showing matching contacts and a panel of past keywords
 * kept in a RecordsDao. A search starts from the keyboard's search action, from typing, or from
 * tapping a past keyword; each path runs startSearch, which stores the keyword, hides the panel
 * and calls requestLists. requestSeq numbers every request so that only the newest response
 * updates the shared data list. The back button and the back key first close the history panel
 * before leaving the screen.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.AddressBookAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SearchAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityAddressBookSearchBinding;
import cn.com.gallavik.yunongtong.db.RecordsDao;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.AddressBookSearchModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录搜索
 */
public class AddressBookSearchActivity extends BaseActivity<ActivityAddressBookSearchBinding> {

    private List<AddressBook> data = new ArrayList<>();
    private AddressBookAdapter adapter;
    /**
     * Past keywords shown in the history grid; reloaded from dao rather than edited directly.
     */
    private List<String> records = new ArrayList<>();
    private SearchAdapter searchAdapter;
    private RecordsDao dao;
    /**
     * Counter of issued searches; requestLists bumps it and each callback compares its own number
     * to it.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding.etContent.setFocusable(true);
        viewBinding.etContent.setFocusableInTouchMode(true);
        viewBinding.etContent.requestFocus();
        viewBinding.etContent.setOnEditorActionListener(searchActionListener);
        viewBinding.etContent.addTextChangedListener(textWatcher);

        adapter = new AddressBookAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));

        // Records are loaded once here; getFocus and clearHistory reload them later.
        dao = new RecordsDao(this, 0);
        records.addAll(dao.getRecordsList());
        searchAdapter = new SearchAdapter(this, records);
        // Five keywords per row in the history grid.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        viewBinding.rvRecord.setLayoutManager(manager);
        viewBinding.rvRecord.setAdapter(searchAdapter);
        searchAdapter.setItemClickListener(searchItemClickListener);
    }

    private OnItemClickListener searchItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // true hides the soft keyboard, the same as a search from the keyboard action.
            startSearch(records.get(position), true);
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            AddressBookDetailActivity.skip(AddressBookSearchActivity.this, data.get(position));
        }
    };

    /**
     * Reopens the history panel. The list is reloaded from the store when the store has
     * entries.
     */
    public void getFocus(View view) {
        // When the store is empty the in-memory list is left as it is, and the panel is shown
        // either way.
        if (dao.getRecordsList().size() > 0) {
            records.clear();
            records.addAll(dao.getRecordsList());
            LogUtil.e("search==", dao.getRecordsList());

            searchAdapter.notifyDataSetChanged();
        }
        viewBinding.llRecord.setVisibility(View.VISIBLE);
    }

    public void clearHistory(View view) {
        new AlertDialog.Builder(this)
                .setMessage("确定清空搜索记录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dao.deleteAllRecordsByType();
                        // After deleteAllRecordsByType the reload from dao refreshes the grid; the
                        // step is skipped if no records were shown.
                        if (records.size() > 0) {
                            records.clear();
                            records.addAll(dao.getRecordsList());
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }).create().show();
    }

    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId,
                                      KeyEvent event) {
            // Only the search action is handled; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = viewBinding.etContent.getText().toString().trim();
                // The keyword is trimmed first, so input of only spaces counts as empty and just
                // shows a toast.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("搜索内容不能为空");
                } else {
                    startSearch(keyword, true);
                }
                return true;
            }
            return false;
        }
    };

    private void startSearch(String keyword, boolean isKeyboard) {

        // Every search, including each one fired by typing, adds its keyword to the history store.
        dao.addRecords(keyword);
        LogUtil.e("search==", dao.getRecordsList());

        // Typed searches pass false, so the keyboard stays open; the flag also goes to the
        // observer in requestLists.
        if (isKeyboard) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        requestLists(keyword, isKeyboard);
        viewBinding.llRecord.setVisibility(View.GONE);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // 仅在有新输入字符时搜索，删除时清空结果
            if (count > 0) {
                String keyword = viewBinding.etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    startSearch(keyword, false);
                }
            } else {
                data.clear();
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void requestLists(String keyword, boolean isKeyboard) {
        // Stale responses are dropped: typing a then ab issues seq 1 and 2, and if 1 answers after
        // 2 its seq no longer equals requestSeq, so it is ignored.
        final int seq = ++requestSeq;
        RequestUtils.addressListSearch(this, keyword, new MyObserver<AddressBookSearchModel>(this, isKeyboard) {

            @Override
            public void onSuccess(AddressBookSearchModel result) {
                if (seq != requestSeq) {
                    return;
                }
                // An empty or null result only shows a toast and keeps the previous results on
                // screen.
                if (result.getData() == null || result.getData().size() == 0) {
                    ToastUtils.show("搜索结果为空");
                } else {
                    data.clear();
                    data.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void back(View view) {
        // The toolbar back button closes an open history panel before leaving, matching
        // onBackPressed.
        if (viewBinding.llRecord.getVisibility() == View.VISIBLE) {
            viewBinding.llRecord.setVisibility(View.GONE);
        } else {
            super.back(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.llRecord.getVisibility() == View.VISIBLE) {
            viewBinding.llRecord.setVisibility(View.GONE);
        } else {
            // With the panel hidden, the screen closes with finish.
            finish();
        }
    }

    public void scrollToTop(View view) {
        // Jumps to the first row and hides the back-to-top button.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
