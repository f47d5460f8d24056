/*
 * Shows tabbed pages built from a catalog fetched from the server when the screen opens. The pager
 * and its tabs are set up only inside the success callback. On failure the server's message is
 * shown as a toast and the pager gets no adapter.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.SuperviseDriverPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseDriverBinding;
import cn.com.gallavik.yunongtong.model.SuperviseDriverCataLogModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public class SuperviseDriverActivity extends BaseActivity<ActivitySuperviseDriverBinding> {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this)
      .statusBarColor(R.color.colorPrimaryGreen)
      .statusBarDarkFont(false)
      .init();
    requestTypes();
  }

  private void requestTypes() {
    RequestUtils.getCataLogList(this, new MyObserver<SuperviseDriverCataLogModel>(this) {
      @Override
      public void onSuccess(SuperviseDriverCataLogModel model) {
        // The catalog's data list decides which pages the pager adapter creates.
        SuperviseDriverPagerAdapter adapter = new SuperviseDriverPagerAdapter(
          SuperviseDriverActivity.this, getSupportFragmentManager(), model.getData());

        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(adapter);
        // This has to run after setAdapter, because setupWithViewPager fills the tabs from the
        // pager's current adapter.
        viewBinding.tabs.setupWithViewPager(viewPager);
      }

      @Override
      public void onFailure(Throwable e, String des) {
        ToastUtils.show(des);
      }
    });
  }
}
