package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.adapter.OAMessageAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentOaMessageBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.model.OAMessage;
import cn.com.gallavik.yunongtong.model.OAMessageModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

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

/**
 * 消息中心 "OA办公" 页：OA 未读消息列表（同 OAMessageActivity），点击进入 OA 办公
 */
public class OAMessageFragment extends BaseFragment<FragmentOaMessageBinding> {

    private OAMessageAdapter adapter;
    private List<OAMessage> data = new ArrayList<>();

    public static OAMessageFragment newInstance() {
        return new OAMessageFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        adapter = new OAMessageAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BrowserActivity.skip(getActivity(), "OA办公", AppUtil.formatURL("http://203.0.113.10:8024/seeyon/H5/index.html"));
            }
        });
        viewBinding.fbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.rv.scrollToPosition(0);
                viewBinding.fbTop.hide();
            }
        });
        getOAMessage();
    }

    private void getOAMessage() {
        String url = "http://203.0.113.10:8077/seeyon/rest/authentication/message/list?status=unread&token=" + AppUtil.getUserToken(getActivity());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (viewBinding == null) return;
                        OAMessageModel dataModel = new Gson().fromJson(result, OAMessageModel.class);
                        data.clear();
                        if (dataModel.getCode().intValue() == 0) {
                            if (dataModel.getData().getMessages() != null) data.addAll(dataModel.getData().getMessages());
                            if (data.size() == 0) viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                            else viewBinding.emptyLayout.hide();
                        } else {
                            ToastUtils.show("code=" + dataModel.getCode() + ";" + "message=" + dataModel.getMessage());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.isOaRefresh()) {
            getOAMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
