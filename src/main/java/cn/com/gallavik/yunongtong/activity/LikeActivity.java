/*
 * Sets up a tabbed pager: a LikePagerAdapter on the support fragment manager is attached to the
 * ViewPager, and the tab layout is linked to it so tabs follow the adapter's pages.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.LikePagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityLikeBinding;

public class LikeActivity extends BaseActivity<ActivityLikeBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LikePagerAdapter adapter = new LikePagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(adapter);
        viewBinding.tabs.setupWithViewPager(viewPager);
    }
}
