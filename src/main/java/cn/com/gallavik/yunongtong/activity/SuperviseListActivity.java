/*
 * Shows list pages in a pager with tabs and opens the page whose index the caller passed through
 * skip. A button handler opens the search screen.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.SuperviseListPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseListBinding;

import com.gyf.immersionbar.ImmersionBar;

public class SuperviseListActivity extends BaseActivity<ActivitySuperviseListBinding> {
  private static final String INDEX = "index";
  private int index;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this)
      .statusBarColor(R.color.colorPrimaryGreen)
      .statusBarDarkFont(false)
      .init();
    Intent intent = getIntent();
    // Defaults to 0, the first page, when skip was not used.
    index = intent.getIntExtra(INDEX, 0);
    SuperviseListPagerAdapter adapter = new SuperviseListPagerAdapter(this,
      getSupportFragmentManager());

    ViewPager viewPager = viewBinding.viewPager;
    viewPager.setAdapter(adapter);
    viewBinding.tabs.setupWithViewPager(viewPager);
    // Index 0 is already the pager's first page after setAdapter, so only other values need an
    // explicit move.
    if (index!=0){
      viewPager.setCurrentItem(index);
    }

  }

  /**
   * Takes a Context instead of an Activity. A non-Activity context may need
   * FLAG_ACTIVITY_NEW_TASK, which this method does not add.
   */
  public static void skip(Context activity, int index) {
    Intent intent = new Intent(activity, SuperviseListActivity.class);
    intent.putExtra(INDEX, index);
    activity.startActivity(intent);
  }

  public void skipSearch(View view) {
    startActivity(new Intent(this, SuperviseSearchActivity.class));
  }
}
