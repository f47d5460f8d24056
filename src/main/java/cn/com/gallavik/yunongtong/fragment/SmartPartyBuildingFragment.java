/*
 * Shows a paged list of party-building notices and picks a publisher list or a respondent list
 * from the user's role. Loading runs as a chain: fetch an authorization token, use it to fetch the
 * user's roles, then request page `page` of the matching list. refreshData merges each response
 * into the shared `list` that backs the adapter. `page`, `total` and `list` are shared by
 * load-more, retry and the EventBus refresh event; `page` is advanced before a request and stepped
 * back if that request fails.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SmartPartyBuildingAddActivity;
import cn.com.gallavik.yunongtong.activity.SmartPartyBuildingDetailActivity;
import cn.com.gallavik.yunongtong.adapter.BuildingNoticeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.body.PagingBody;
import cn.com.gallavik.yunongtong.databinding.FragmentSmartPartyBuildingBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingTokenModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingUserModel;
import cn.com.gallavik.yunongtong.recyclerviewhelper.RecyclerViewHelper;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.LoadMoreListener;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.TipsListener;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartPartyBuildingFragment extends BaseFragment<FragmentSmartPartyBuildingBinding> {
    /**
     * Authorization value from getToken; refresh treats an empty or null value as "not signed in
     * yet" and restarts the chain from getToken.
     */
    private String token;
    private List<SmartPartyBuildingUserModel.Role> roleList;
    /**
     * Set only when the first role matches the publisher code; it picks which list endpoint
     * refresh calls and is passed on to the adapter and the detail screen.
     */
    private boolean isPublisher;
    /**
     * Record count reported by the server for page 1; load-more stops once `list` holds at least
     * this many.
     */
    private int total;
    /**
     * 1-based page number sent in PagingBody; page 1 means a fresh load that replaces the list.
     */
    private Integer page = 1;
    private List<SmartPartyBuildingRecordModel.Record> list = new ArrayList<>();
    private BuildingNoticeAdapter adapter;
    private RecyclerViewHelper recyclerViewHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化 EventBus
        EventBus.getDefault().register(this);

        adapter = new BuildingNoticeAdapter(getActivity(), list);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        recyclerViewHelper = new RecyclerViewHelper(viewBinding.rv, adapter);
        recyclerViewHelper.setTipsEmptyView(R.layout.view_data_empty);
        recyclerViewHelper.setTipsLoadingView(R.layout.view_data_loading);
        recyclerViewHelper.setTipsErrorView(R.layout.view_data_error);
        recyclerViewHelper.useDefaultFooter();
        recyclerViewHelper.setTipsListener(new TipsListener() {
            @Override
            public void retry() {
                refresh();
            }
        });
        recyclerViewHelper.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with total 25 and 10 records loaded, page goes from 1 to 2 and the next
                // request fetches page 2; once 25 are loaded no request is made.
                if (list.size() < total) {
                    page += 1;
                    refresh();
                }
            }
        });
        getToken();
    }

    //上报按钮
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_add) {
                add();
            }
        }
    };

    //列表项目点击事件
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes `list` directly, so the adapter must show `list` in the same
            // order.
            SmartPartyBuildingDetailActivity.skip(getActivity(), list.get(position), token, isPublisher);
        }
    };

    private void add() {
        SmartPartyBuildingAddActivity.skip(getActivity(), token);
    }

    public void refresh() {
        //如果token为空，则重新获取token
        if (TextUtils.isEmpty(token)) {
            // getToken goes on to fetch user info and then the first list, so refresh need not
            // continue.
            getToken();
            return;
        }
        // `page` is left as is, so this serves the first load, a retry and load-more alike.
        if (isPublisher) {//发布者
            getSmartPartyBuildingNoticePublisher();
        } else {//接收者
            getSmartPartyBuildingNoticeRespondent();
        }
    }

    /**
     * 获取token
     */
    private void getToken() {
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        // The cast assumes the host activity is an RxAppCompatActivity, which RequestUtils takes
        // to bind the request.
        RequestUtils.getSmartPartyBuildingToken(activity, new MyObserver<SmartPartyBuildingTokenModel>(getActivity()) {

            @Override
            public void onSuccess(SmartPartyBuildingTokenModel response) {
                token = response.getData().getAuthorization();
                getUserInfoByToken();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("res=sso=", "getSmartPartyBuildingToken" + errorMsg);
                ToastUtils.show(errorMsg);
                // Shows the error view, whose retry calls refresh; `token` is still empty then, so
                // the whole chain runs again.
                recyclerViewHelper.loadError();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoByToken() {
        // The fragment may already be detached when the token response arrives; without an
        // activity there is nothing to request with.
        if (getActivity() == null) {
            return;
        }
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getSmartPartyBuildingUserInfoByToken(activity, token, new MyObserver<SmartPartyBuildingUserModel>(getActivity()) {

            @Override
            public void onSuccess(SmartPartyBuildingUserModel response) {
                roleList = response.getData().getRoleList();
                // An empty or null role list is only logged, and no list request is made.
                if (roleList == null || roleList.isEmpty()) {
                    LogUtil.e("sso=", "rolelist is null");
                } else {
                    // Only the first role is checked; a fixed code in it marks the user as a
                    // publisher.
                    SmartPartyBuildingUserModel.Role role = roleList.get(0);
                    if (role.getCode().contains("P370417_TJGDW")) {//发布者
                        isPublisher = true;
                        getSmartPartyBuildingNoticePublisher();
                        // The add button is shown and wired only for publishers, and it stays
                        // hidden for respondents.
                        viewBinding.tvAdd.setVisibility(View.VISIBLE);
                        viewBinding.tvAdd.setOnClickListener(clickListener);
                    } else {//接收者
                        getSmartPartyBuildingNoticeRespondent();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("sso=", "getSmartPartyBuildingUserInfoByToken" + errorMsg);
                recyclerViewHelper.loadError();
            }
        });
    }

    //刷新列表数据
    private void refreshData(SmartPartyBuildingRecordModel response, boolean isPublisher) {
        // On page 1 the old records are dropped so a refresh does not duplicate them; a null total
        // becomes 1, so one record ends paging.
        if (page == 1) {
            if (list.size() > 0) {
                list.clear();
            }
            total = response.getTotal() == null ? 1 : response.getTotal();
        }
        list.addAll(response.getData().getRecords());
        adapter.setPublisher(isPublisher);

        // Example: total 25, after page 1 with 10 records, 10 < 25 keeps load-more on; after 25
        // records it is switched off.
        if (list.size() < total) {
            recyclerViewHelper.loadComplete(true);
        } else {
            recyclerViewHelper.loadComplete(false);
        }
    }

    //    接收刷新通知事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ClearEvent event) {
        // A clear event resets paging to the first page and reloads with the current role.
        if (event.isClear()) {
            page = 1;
            refresh();
        }
    }

    /**
     * 获取发布者告知列表
     */
    private void getSmartPartyBuildingNoticePublisher() {
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getSmartPartyBuildingNoticePublisher(activity, token, new PagingBody(page), new MyObserver<SmartPartyBuildingRecordModel>(getActivity()) {

            @Override
            public void onSuccess(final SmartPartyBuildingRecordModel response) {
                refreshData(response, true);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Rolling `page` back undoes the increment made in loadMore, so the next load-more
                // asks for the same page again; a failed first page leaves `page` at 1.
                if (page > 1) {
                    page -= 1;
                    recyclerViewHelper.loadComplete(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep a reference to the fragment and deliver events after
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取接收告知列表
     */
    private void getSmartPartyBuildingNoticeRespondent() {
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getSmartPartyBuildingNoticeRespondent(activity, token, new PagingBody(page), new MyObserver<SmartPartyBuildingRecordModel>(getActivity()) {

            @Override
            public void onSuccess(final SmartPartyBuildingRecordModel response) {
                refreshData(response, false);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Same rollback as in the publisher request: the failed page is requested again on
                // the next load-more.
                if (page > 1) {
                    page -= 1;
                    recyclerViewHelper.loadComplete(true);
                }
            }
        });
    }
}
