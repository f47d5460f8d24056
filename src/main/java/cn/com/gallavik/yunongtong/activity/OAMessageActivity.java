package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OAMessageAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityOaMessageBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.model.OAMessage;
import cn.com.gallavik.yunongtong.model.OAMessageModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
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

public class OAMessageActivity extends BaseActivity<ActivityOaMessageBinding> {

	private OAMessageAdapter adapter;
	private List<OAMessage> data = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		adapter = new OAMessageAdapter(this, data);
		viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
		viewBinding.rv.setAdapter(adapter);
		viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
		adapter.setItemClickListener(itemClickListener);
		getOAMessage();
	}

	private void getOAMessage() {
		String url = "http://203.0.113.10:8077/seeyon/rest/authentication/message/list?status=unread&" + "token=" + AppUtil.getUserToken(this);
		OkHttpClient okHttpClient = new OkHttpClient();
		Request request = new Request.Builder()
				.url(url)
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						disDialog();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String result = response.body().string();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						disDialog();
						OAMessageModel dataModel = new Gson().fromJson(result, OAMessageModel.class);
						if (data.size() > 0) {
							data.clear();
						}
						if (dataModel.getCode().intValue() == 0) {
							if (dataModel.getData().getMessages() != null && dataModel.getData().getMessages().size() != 0) {
								data.addAll(dataModel.getData().getMessages());
								adapter.notifyDataSetChanged();
								viewBinding.emptyLayout.hide();
							} else {
								adapter.notifyDataSetChanged();
								viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
							}
						} else {
							ToastUtils.show("code=" + dataModel.getCode() + ";" + "message=" + dataModel.getMessage());
						}
					}
				});
			}
		});
	}

	public void skipOA(View view) {
		BrowserActivity.skip(this, "OA办公", AppUtil.formatURL("http://203.0.113.10:8024/seeyon/H5/index.html"));
	}

	public void scrollToTop(View view) {
		viewBinding.rv.scrollToPosition(0);
		viewBinding.fbTop.hide();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeLanguageEvent(MessageEvent event) {
		LogUtil.e("oa==11==", event.isOaRefresh() + "==");
		if (event.isOaRefresh()) {
			getOAMessage();
		}
	}

	private OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(int position) {
			BrowserActivity.skip(OAMessageActivity.this, "OA办公", AppUtil.formatURL("http://203.0.113.10:8024/seeyon/H5/index.html"));
		}
	};
}
