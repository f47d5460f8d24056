/*
 * Searches revitalization cases by name. A query comes either from an optional "name" extra, which
 * is searched at once, or from the search key on the text field. Each non-empty result replaces
 * data, which the adapter shows and the click listener indexes to open the detail screen. A
 * keyboard search hides the list while it runs. onSuccess and onFailure show it again, except that
 * an empty result only shows a toast and leaves it hidden with the earlier rows.
 */
package cn.com.gallavik.yunongtong.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.RevitalizationCaseNameAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityRevitalizationCaseSearchBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseName;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseNameModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RevitalizationCaseSearchActivity extends BaseActivity<ActivityRevitalizationCaseSearchBinding> {

    /**
     * Extra key written by skip and read twice in onCreate.
     */
    private static final String NAME = "name";
    private RevitalizationCaseNameAdapter adapter;
    private List<RevitalizationCaseName> data = new ArrayList<>();

    public static void skip(Context context, String name) {
        Intent intent = new Intent(context, RevitalizationCaseSearchActivity.class);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra, setText receives null and the box shows empty text.
        viewBinding.etContent.setText(getIntent().getStringExtra(NAME));
        viewBinding.etContent.setOnEditorActionListener(searchActionListener);
        adapter = new RevitalizationCaseNameAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        // The initial search sends the extra untrimmed, while the keyboard path trims the text
        // first.
        if (!AppUtil.isBlank(getIntent().getStringExtra(NAME))) {
            requestLists(getIntent().getStringExtra(NAME));
        } else {
            // With no usable query, the field takes focus so the user can type one straight away.
            viewBinding.etContent.requestFocus();
        }
    }

    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is handled. Any other action returns false so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns "  rice  " into "rice", and turns whitespace-only input into an
                // empty string, which is rejected below.
                String text = viewBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("搜索内容不能为空");
                    // Returning true consumes the action even when it is rejected.
                    return true;
                }
                // The list is hidden while a search runs and is shown again when results arrive or
                // the request fails.
                if (viewBinding.rv.getVisibility() == View.VISIBLE) {
                    viewBinding.rv.setVisibility(View.GONE);
                }
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token of the decor view identifies the window whose keyboard is
                // closed.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                requestLists(text);
                return true;
            }

            return false;
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            RevitalizationCaseDetailActivity.skip(RevitalizationCaseSearchActivity.this, data.get(position));
        }
    };

    /**
     * Both the extra path and the keyboard path call this with the query text.
     */
    private void requestLists(String title) {
        RequestUtils.getRevitalizationCaseByName(this, title, new MyObserver<RevitalizationCaseNameModel>(this) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(RevitalizationCaseNameModel data) {
                // A null or empty row list keeps the previous results and only shows a toast.
                if (data.getRows() == null || data.getRows().size() == 0) {
                    ToastUtils.show("搜索结果为空");
                    return;
                }
                // Results replace the previous rows rather than adding to them.
                RevitalizationCaseSearchActivity.this.data.clear();
                RevitalizationCaseSearchActivity.this.data.addAll(data.getRows());
                adapter.notifyDataSetChanged();
                if (viewBinding.rv.getVisibility() == View.GONE) {
                    viewBinding.rv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The observer's message is shown, and the list comes back with whatever rows it
                // held before.
                ToastUtils.show(errorMsg);
                if (viewBinding.rv.getVisibility() == View.GONE) {
                    viewBinding.rv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
