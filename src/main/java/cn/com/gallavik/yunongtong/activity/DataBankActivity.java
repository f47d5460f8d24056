/*
 * Shows a data-bank screen with three lists: a horizontal row of top-level categories, a
 * four-column grid of the selected category's subcategories, and a vertical news list. requestType
 * loads the categories once from onCreate and selects the first one. Each category or subcategory
 * click goes through changeType, which picks the id to query, and requestList replaces the news
 * list with the response. The index field remembers the selected category, so subcategory clicks
 * query inside it. Tapping a news row opens NewsCatalogueActivity.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.DataBankAdapter;
import cn.com.gallavik.yunongtong.adapter.DataBankTitleAdapter;
import cn.com.gallavik.yunongtong.adapter.DataBankTypeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityDataBankBinding;
import cn.com.gallavik.yunongtong.model.DataBankType;
import cn.com.gallavik.yunongtong.model.DataBankTypeModel;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.HorizontalLayoutManager;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据银行
 */
public class DataBankActivity extends BaseActivity<ActivityDataBankBinding> {
    private List<DataBankType> titles = new ArrayList<>();
    private DataBankTitleAdapter titleAdapter;
    /**
     * Starts at -1 so that the first itemClick(0) is not skipped by the same-position check.
     */
    private int index = -1;
    /**
     * This list is shared with typeAdapter and is cleared and refilled in place, so the adapter
     * keeps seeing the same list.
     */
    private List<DataBankType> types = new ArrayList<>();
    private DataBankTypeAdapter typeAdapter;
    private DataBankAdapter dataBankAdapter;
    /**
     * Shared with dataBankAdapter and replaced in place on each successful list response.
     */
    private List<News> news = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleAdapter = new DataBankTitleAdapter(this, titles);
        HorizontalLayoutManager manager1 = new HorizontalLayoutManager(1, 4);
        viewBinding.rvTitle.setLayoutManager(manager1);
        viewBinding.rvTitle.setAdapter(titleAdapter);
        titleAdapter.setItemClickListener(titleItemClickListener);

        typeAdapter = new DataBankTypeAdapter(this, types);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        viewBinding.rvType.setLayoutManager(gridLayoutManager);
        viewBinding.rvType.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(typeItemClickListener);
        dataBankAdapter = new DataBankAdapter(this, news);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvContent.setLayoutManager(linearLayoutManager);
        viewBinding.rvContent.setAdapter(dataBankAdapter);
        dataBankAdapter.setItemClickListener(dataBankItemClickListener);

        requestType();
    }

    private OnItemClickListener dataBankItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            NewsCatalogueActivity.skip(DataBankActivity.this, news.get(position));
        }
    };

    private OnItemClickListener titleItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            itemClick(position);
        }
    };

    private void itemClick(int position) {
        DataBankType title = titles.get(position);
        // Tapping the category that is already selected does nothing, so no repeat request is
        // sent.
        if (index == position) return;
        index = position;
        titleAdapter.click(position);
        // Queries subcategory 0, or the category itself when it has no children. changeType reads
        // titles, not types, so running it before the grid is refilled is harmless.
        changeType(position, 0);
        if (title.getChildren() != null && title.getChildren().size() > 0) {
            if (types.size() > 0) types.clear();
            types.addAll(title.getChildren());
            typeAdapter.click(0);
            typeAdapter.notifyDataSetChanged();
            viewBinding.rvType.setVisibility(View.VISIBLE);
        } else {
            // With no children, types still holds the previous category's entries, but the grid is
            // hidden, so they cannot be clicked.
            viewBinding.rvType.setVisibility(View.GONE);
        }
    }

    private OnItemClickListener typeItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            typeAdapter.click(position);
            // The grid is visible only after a category has been selected, so index is a valid
            // category position here.
            changeType(index, position);
        }
    };

    /**
     * 切换查询
     *
     * @param title 标题下标
     * @param type  子类型下标
     */
    private void changeType(int title, int type) {
        DataBankType parent = titles.get(title);
        String code = "";
        // Example: for a category with id 7, children with ids 12 and 15 and type 1, the query is
        // "15"; for a childless category with id 7, the query is "7".
        if (parent.getChildren() != null && parent.getChildren().size() != 0) {
            code = String.valueOf(parent.getChildren().get(type).getId());
        } else {
            code = String.valueOf(parent.getId());
        }
        requestList(code);
    }

    //请求种类
    private void requestType() {
        RequestUtils.getDataBankType(this, new MyObserver<DataBankTypeModel>(this) {
            @Override
            public void onSuccess(DataBankTypeModel o) {
                // Rows are appended rather than replaced, which is enough because this request
                // runs once from onCreate.
                titles.addAll(o.getRows());
                titleAdapter.notifyDataSetChanged();
                if (titles != null && titles.size() != 0)
                    itemClick(0);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //请求内容
    private void requestList(String code) {
        LogUtil.e("id==", code);
        RequestUtils.getDataBankList(this, code, new MyObserver<NewsModel>(this) {
            @Override
            public void onSuccess(NewsModel m) {
                // Each successful response replaces the whole news list instead of adding to it.
                if (news.size() > 0) news.clear();
                news.addAll(m.getRows());
                dataBankAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void skipSearch(View v) {
        startActivity(new Intent(this, HomeSearchActivity.class));
    }
}
