/*
 * Builds a tabbed screen: an OAPagerAdapter supplies the pages to the ViewPager, and
 * setupWithViewPager creates one tab per adapter page, taking each tab's label from that page's
 * title.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.OAPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityOaBinding;

public class OAActivity extends BaseActivity<ActivityOaBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OAPagerAdapter adapter = new OAPagerAdapter(this, getSupportFragmentManager());
		ViewPager vpContent = viewBinding.viewPager;
		vpContent.setAdapter(adapter);
		viewBinding.tabs.setupWithViewPager(vpContent);
	}

}
