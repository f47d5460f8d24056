/*
 * Message home screen: a ViewPager filled by MessagePagerAdapter, whose pages use this activity's
 * support fragment manager, with a tab strip linked to it.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.MessagePagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityMessageBinding;

/**
 * 消息主页
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessagePagerAdapter adapter = new MessagePagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from the pager adapter and keeps tab selection
        // and page swipes in step.
        viewBinding.tabs.setupWithViewPager(viewPager);
    }

}
