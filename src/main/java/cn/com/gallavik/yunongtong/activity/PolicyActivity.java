/*
 * Shows the policy document tabs. skip can choose the starting tab by index, and the search
 * handler opens HomeSearchActivity.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.PolicyPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityPolicyBinding;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {

	private static final String INDEX = "index";

	private int index;

	/**
	 * 政策文件
	 *
	 * @param index
	 */
	public static void skip(Context context, int index) {
		Intent intent = new Intent(context, PolicyActivity.class);
		intent.putExtra(INDEX, index);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives index 0, which is the first tab.
		index = getIntent().getIntExtra(INDEX, 0);
		PolicyPagerAdapter adapter = new PolicyPagerAdapter(this, getSupportFragmentManager(), false);
		ViewPager vpContent = viewBinding.viewPager;
		vpContent.setAdapter(adapter);
		viewBinding.tabs.setupWithViewPager(vpContent);
		// The pager already starts on page 0, so it only moves for a nonzero index; for example, 2
		// opens the third tab.
		if (index != 0) {
			// This runs after setAdapter, because the pager needs its pages before it can select
			// one.
			vpContent.setCurrentItem(index);
		}
	}

	public void skipSearch(View view) {
		startActivity(new Intent(this, HomeSearchActivity.class));
	}
}
