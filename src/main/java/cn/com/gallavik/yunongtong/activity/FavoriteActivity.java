/*
 * Hosts a tabbed pager of favorites; the pager adapter, built on the support fragment manager,
 * supplies the pages, and linking the tab bar to the pager keeps tabs and swipes in step.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.FavoritePagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityFavoriteBinding;

public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FavoritePagerAdapter sectionsPagerAdapter = new FavoritePagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        viewBinding.tabs.setupWithViewPager(viewPager);
    }

}
