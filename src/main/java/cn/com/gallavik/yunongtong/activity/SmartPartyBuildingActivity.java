/*
 * Shows a paged list of notices from an external service and picks which list request to make from
 * the token it obtains and the user's role. onCreate wires the list, adapter and
 * RecyclerViewHelper, then calls getToken. On success, getUserInfoByToken reads the first role's
 * code to decide between the publisher and respondent lists. On failure, the admin-token path
 * loads the full list instead. Every list request sends the current page and passes its result to
 * refreshData. refresh reuses the stored token and flags, and pull-to-refresh and ClearEvent reset
 * the page to 1 before calling it.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.BuildingNoticeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.body.PagingBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySmartPartyBuildingBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingAdminTokenModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingTokenModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingUserModel;
import cn.com.gallavik.yunongtong.recyclerviewhelper.RecyclerViewHelper;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.LoadMoreListener;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.TipsListener;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartPartyBuildingActivity extends BaseActivity<ActivitySmartPartyBuildingBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 分页页码
     */
    private Integer page = 1;
    /**
     * Built over the same list instance that refreshData mutates, so clearing or appending to that
     * list changes what the adapter shows.
     */
    private BuildingNoticeAdapter adapter;
    /**
     * 本地存储列表
     */
    private List<SmartPartyBuildingRecordModel.Record> list = new ArrayList<>();
    /**
     * 总条数
     */
    private int total;
    /**
     * 是否为发布者
     */
    private boolean isPublisher;
    /**
     * Empty until a token request succeeds; refresh treats an empty or null value as a signal to
     * restart the whole token and role flow.
     */
    private String token;
    /**
     * 是否为管理员token
     */
    private boolean isAdminToken;
    private RecyclerViewHelper recyclerViewHelper;
    /**
     * Only the first element is inspected when deciding whether the user is a publisher.
     */
    private List<SmartPartyBuildingUserModel.Role> roleList;

    public static void skip(Context context) {
        context.startActivity(new Intent(context, SmartPartyBuildingActivity.class));
    }

    /**
     * 创建Activity时候
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册平行总线，用于通知是否变语言等
        EventBus.getDefault().register(this);
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);
        // 创建适配器
        adapter = new BuildingNoticeAdapter(this, list);
        // 设置布局管理
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        // The helper gets its own empty, loading and error views plus a default footer, and drives
        // load-more through the listener below.
        recyclerViewHelper = new RecyclerViewHelper(viewBinding.rv, adapter);
        recyclerViewHelper.setTipsEmptyView(R.layout.view_data_empty);
        recyclerViewHelper.setTipsLoadingView(R.layout.view_data_loading);
        recyclerViewHelper.setTipsErrorView(R.layout.view_data_error);
        recyclerViewHelper.useDefaultFooter();
        recyclerViewHelper.setTipsListener(new TipsListener() {
            @Override
            public void retry() {
                // Retry does not reset page, so a failed request for page 3 is retried as page 3.
                refresh();
            }
        });
        recyclerViewHelper.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                //判断 本地列表的大小 是否小于 总条数
                if (SmartPartyBuildingActivity.this.list.size() < total) {
                    // The page is advanced before the request, so a failed load leaves it advanced
                    // and retry asks for that same page. With total 25 and 10 rows loaded, page
                    // goes from 1 to 2.
                    page++;
                    refresh();
                }
            }
        });
        //首次加载数据
        getToken();
    }

    /**
     * Passes whatever token is held at the moment of the click.
     */
    public void add(View view) {
        SmartPartyBuildingAddActivity.skip(this,token);
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        // The page is not reset here, so a load-more or retry made before any token exists starts
        // the token flow again.
        if (TextUtils.isEmpty(token)){
            getToken();
        }else {
            // Publisher takes precedence over admin, and admin takes precedence over the
            // respondent default.
            if (isPublisher) {
                getSmartPartyBuildingNoticePublisher();
            } else if (isAdminToken) {
                getSmartPartyBuildingNoticeAll();
            } else {
                getSmartPartyBuildingNoticeRespondent();
            }
        }
    }

    /**
     * 点击事件
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        // The position indexes the shared list directly, which relies on adapter rows matching
        // list order one to one.
        @Override
        public void onItemClick(int position) {
            //跳转到详情页
            SmartPartyBuildingDetailActivity.
                    skip(SmartPartyBuildingActivity.this, list.get(position),token, isPublisher);
        }
    };

    /**
     * 获取第三方接口 的token
     */
    private void getToken() {
        RequestUtils.getSmartPartyBuildingToken(this, new MyObserver<SmartPartyBuildingTokenModel>(this) {
            @Override
            public void onSuccess(SmartPartyBuildingTokenModel model) {
                token = model.getData().getAuthorization();
                // The role lookup needs the token just stored, so it is chained here rather than
                // started in parallel.
                getUserInfoByToken();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("res=sso=", "getSmartPartyBuildingToken" + errorMsg);
                //获取失败，无法确认是发布还是回复
                getSmartPartyBuildingAdminToken();
            }
        });
    }

    /**
     * 获取 身份信息
     */
    private void getUserInfoByToken() {
        RequestUtils.getSmartPartyBuildingUserInfoByToken(this, token, new MyObserver<SmartPartyBuildingUserModel>(this) {

            @Override
            public void onSuccess(SmartPartyBuildingUserModel model) {
                roleList = model.getData().getRoleList();
                // A null or empty role list makes no list request at all, so nothing loads.
                if (roleList != null && !roleList.isEmpty()) {
                    String rolrCode = roleList.get(0).getCode();
                    LogUtil.e("res=code=", rolrCode);
                    // The substring check on the first role code alone decides publisher status.
                    // Later roles are ignored.
                    if (rolrCode.contains("P370417_TJGDW")) {
                        //有此角色，代表是发布者
                        isPublisher = true;
                        getSmartPartyBuildingNoticePublisher();
                        // The add button is only ever made visible on this publisher branch.
                        viewBinding.tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        getSmartPartyBuildingNoticeRespondent();
                    }
                } else {
                    LogUtil.e("sso=", "rolelist is null");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failure is only logged. No list request follows and the helper's error view is
                // not triggered.
                LogUtil.e("sso=", "getSmartPartyBuildingUserInfoByToken" + errorMsg);
            }
        });
    }

    /**
     * 刷新列表数据
     */
    private void refreshData(SmartPartyBuildingRecordModel model, boolean isSend) {
        // Page 1 replaces the contents, and the total is read only here. A null total becomes 1,
        // so a single page of records ends load-more.
        if (page == 1) {
            if (list.size() > 0) {
                list.clear();
            }
            total = model.getTotal() == null ? 1 : model.getTotal();
        }
        //添加到 adapter列表中
        list.addAll(model.getData().getRecords());
        // Tells the adapter which mode to render rows in. It is true only for the publisher list.
        adapter.setPublisher(isSend);
        if (list.size() < total) {
            //显示加载更多的状态。
            recyclerViewHelper.loadComplete(true);
        } else {
            //隐藏加载更多的状态。
            recyclerViewHelper.loadComplete(false);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once instead of waiting for the request to finish.
        viewBinding.swpieRefreshLayout.setRefreshing(false);
        page=1;
        refresh();
    }

    /**
     * 是否换了语言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ClearEvent clearEvent) {
        // Only events with the clear flag set reload from the first page.
        if (clearEvent.isClear()) {
            page = 1;
            refresh();
        }
    }

    /**
     * 获取管理员token
     */
    private void getSmartPartyBuildingAdminToken() {
        RequestUtils.getSmartPartyBuildingAdminToken(this, new MyObserver<SmartPartyBuildingAdminTokenModel>(this) {

            @Override
            public void onSuccess(SmartPartyBuildingAdminTokenModel model) {
                token = model.getData();
                // Once set, this flag stays true for the life of the activity, so later refreshes
                // keep using the all-notices request.
                isAdminToken = true;
                LogUtil.e("res=sso33=", "getSmartPartyBuildingAdminToken");
                getSmartPartyBuildingNoticeAll();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("res=sso44=", "getSmartPartyBuildingAdminToken" + errorMsg);
            }
        });
    }

    private void getSmartPartyBuildingNoticeAll() {
        // Unlike the other two list requests, this one sends no token argument, only the page.
        RequestUtils.getSmartPartyBuildingNoticeAll(this, new PagingBody(page), new MyObserver<SmartPartyBuildingRecordModel>(this) {

            @Override
            public void onSuccess(SmartPartyBuildingRecordModel model) {
                refreshData(model, false);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Each of the three list requests reports a failure through the helper's error
                // view, whose retry calls refresh.
                recyclerViewHelper.loadError();
            }
        });
    }

    private void getSmartPartyBuildingNoticePublisher() {
        RequestUtils.getSmartPartyBuildingNoticePublisher(this,token, new PagingBody(page), new MyObserver<SmartPartyBuildingRecordModel>(this) {

            @Override
            public void onSuccess(SmartPartyBuildingRecordModel model) {
                refreshData(model, true);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                recyclerViewHelper.loadError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void getSmartPartyBuildingNoticeRespondent() {
        // Used when a role list exists but its first code does not match the publisher code.
        RequestUtils.getSmartPartyBuildingNoticeRespondent(this, token,new PagingBody(page), new MyObserver<SmartPartyBuildingRecordModel>(this) {

            @Override
            public void onSuccess(SmartPartyBuildingRecordModel model) {
                refreshData(model, false);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                recyclerViewHelper.loadError();
            }
        });
    }
}
