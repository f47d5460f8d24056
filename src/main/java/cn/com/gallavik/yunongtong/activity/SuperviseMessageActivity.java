/*
 * Lists notices fetched from the server. Each row opens that notice's detail screen. The list
 * reloads whenever a MessageEvent with the refresh flag is posted on EventBus. The shared data
 * list is filled in place, so the adapter built on it in onCreate sees each reload. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseMessageAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseMessageBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.model.Message;
import cn.com.gallavik.yunongtong.model.MessageModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuperviseMessageActivity extends BaseActivity<ActivitySuperviseMessageBinding> {
  /**
   * The same list instance is given to the adapter, so it must be changed in place and never
   * reassigned.
   */
  private List<Message> data = new ArrayList<>();
  private SuperviseMessageAdapter adapter;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration is paired with unregister in onDestroy, so a destroyed activity receives no
    // more events.
    EventBus.getDefault().register(this);
    adapter = new SuperviseMessageAdapter(this, data);
    viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rv.setAdapter(adapter);
    // The listener gets the floating top button, which scrollToTop hides again.
    viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
    adapter.setItemClickListener(itemClickListener);
    requestLists();
  }

  /**
   * Replaces the list contents with the server response and switches between the list and the
   * empty layout. A failure is ignored, so the previous rows stay on screen.
   */
  private void requestLists() {
    RequestUtils.getNoticeList(this, new MyObserver<MessageModel>(this) {
      @Override
      public void onSuccess(MessageModel model) {
        LogUtil.e("msg==",(model.getData()!=null ? model.getData().size() : 0)+"==");
        // Clearing first makes a refresh replace the old rows rather than add to them.
        if (data.size()>0){
          data.clear();
        }
        if (model.getData()!=null && model.getData().size()>0) {
          data.addAll(model.getData());
          adapter.notifyDataSetChanged();
          viewBinding.emptyLayout.hide();
        }else {
          adapter.notifyDataSetChanged();
          viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty,"暂无数据");
        }
      }

      @Override
      public void onFailure(Throwable e, String des) {

      }
    });
  }

  private OnItemClickListener itemClickListener = new OnItemClickListener() {
    @Override
    public void onItemClick(int position) {
      // Positions index straight into data because the adapter was built on this same list.
      SuperviseDetailActivity.skip(SuperviseMessageActivity.this, data.get(position));
    }
  };
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  /**
   * Runs on the main thread because a reload ends in adapter and view updates. Only events with
   * isRefresh() true cause a new request.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeLanguageEvent(MessageEvent event) {
    if (event.isRefresh()) {
      requestLists();
    }
  }
  public void scrollToTop(View view) {
    viewBinding.rv.scrollToPosition(0);
    viewBinding.fbTop.hide();
  }
}
