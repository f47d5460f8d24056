package cn.com.gallavik.yunongtong.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.RecommendAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentRecommendBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.model.HomeNewsModel;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private List<News> data = new ArrayList<>();
    private List<News> topData = new ArrayList<>();
    private RecommendAdapter adapter;

    private int pageNum = 0;
    private final int PAGE_SIZE = 20;
    private boolean isLoading = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);

        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);

        adapter = new RecommendAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(scrollListener);
        adapter.setItemClickListener(itemClickListener);

        if (savedInstanceState == null) {
            requestHome();
        }
        viewBinding.fbTop.setOnClickListener(clickListener);
    }

    //    接收消息的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(MessageEvent event) {
        LogUtil.e("event==oa==22==", event.isOaRefresh() + "==");
        if (event.isOaRefresh()) {
            getOAMessage();
        }
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (position > 0) {
                NewsCatalogueActivity.skip(getActivity(), data.get(position - 1));
            }
        }
    };

    private void requestNews(String channel, Integer pageNum, Integer pageSize) {
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getNewsList(activity, channel, pageNum, pageSize, new MyObserver<NewsModel>(getActivity()) {

            @Override
            public void onSuccess(final NewsModel response) {
                if (response == null) {
                    return;
                }
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                if (channel.equals("7")) {//頭條 頂置
                    adapter.setTops(response.getRows());
                } else if (channel.equals("8")) {//滾播
                    if (MyApplication.newsList.size() > 0) {
                        MyApplication.newsList.clear();
                    }
                    MyApplication.newsList.addAll(response.getRows());
                } else if (channel.equals("2") && pageNum == 1) {
                    if (data.size() > 0) {
                        data.clear();
                    }
                    data.addAll(response.getRows());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void requestTopNews() {
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getTopNewsList(activity, new MyObserver<HomeNewsModel>(getActivity()) {

            @Override
            public void onSuccess(final HomeNewsModel response) {
                if (response == null) {
                    return;
                }
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }

                if (topData.size() > 0) {
                    topData.clear();
                    data.clear();
                }
                LogUtil.e("size==top", response.getData().size() + "==");
                if (response.getData() != null && response.getData().size() > 0) {
                    topData.addAll(response.getData());
                    data.addAll(topData);
                    adapter.notifyDataSetChanged();
                }
                requestMyNews(pageNum, PAGE_SIZE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (viewBinding != null) viewBinding.swpieRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void requestMyNews(final Integer pageNum, Integer pageSize) {
        isLoading = true;
        RxAppCompatActivity activity = (RxAppCompatActivity) getActivity();
        RequestUtils.getMyNewsList(activity, pageNum, pageSize, new MyObserver<HomeNewsModel>(getActivity()) {

            @Override
            public void onSuccess(final HomeNewsModel response) {
                isLoading = false;
                if (response == null) {
                    return;
                }
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }

                int size = response.getData().size();
                if (response.getData() != null) {
                    if (size > 0) {
                        data.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                        if (size < PAGE_SIZE) {
                            adapter.setFooterState(19);
                        }
                    } else {
                        adapter.setFooterState(19);
                    }
                }
                LogUtil.e("page==", pageNum + "==" + response.getData().size() + "==" + data.size());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                isLoading = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        adapter.setFooterState(17);
        requestHome();
    }

    private void requestHome() {
        requestTopNews();
        requestNews("7", null, null);
        requestNews("8", null, null);
        getOAMessage();
    }


    //    已经滑动到最底部
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (viewBinding == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleItemPosition == 0) {
                    viewBinding.fbTop.hide();
                } else {
                    viewBinding.fbTop.show();
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                viewBinding.fbTop.hide();
            }
            if (isSlideToBottom(recyclerView) && (pageNum + 1) * PAGE_SIZE + topData.size() >= data.size()) {
                if (!isLoading) {
                    int rest = (data.size() - topData.size()) % PAGE_SIZE;
                    int page = (data.size() - topData.size()) / PAGE_SIZE;
                    if (rest != 0) {
                        page += 1;
                    }
                    pageNum = page;
                    requestMyNews(pageNum, PAGE_SIZE);
                }
            }
        }
    };


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.fb_top) {
                scrollToTop();
            }
        }
    };

    /**
     * 如果滑动到最底部
     *
     * @return true 滑动到最底部
     * false 没有滑动到最底部
     */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 跳转到最顶部
     */
    private void scrollToTop() {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册的订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    protected boolean isDestroy(FragmentActivity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    private void getOAMessage() {
        String token = AppUtil.getUserToken(getActivity());
        String messageUrl = "http://203.0.113.1:8077/seeyon/rest/authentication/message/list?status=unread&token=" + token;
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(messageUrl)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isDestroy(getActivity()) || !isAdded()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                if (isDestroy(getActivity()) || !isAdded()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code", 1);
                            if (code == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                int count = data.optInt("count", 0);
                                adapter.setCount(count);
                                MessageEvent event = new MessageEvent();
                                event.setNum(count);
                                EventBus.getDefault().post(event);
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
            }
        });
    }
}
