/*
 * Opens a tabbed screen for an OA item. skip places a News object in the intent under the key
 * "bean". onCreate fills the ViewPager from an OADetailPagerAdapter and links the tab strip to it.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.OADetailPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityOaDetailBinding;
import cn.com.gallavik.yunongtong.model.News;

public class OADetailActivity extends BaseActivity<ActivityOaDetailBinding> {

	private static final String BEAN = "bean";

	private News bean;

	public static void skip(Context context, News bean) {
		Intent intent = new Intent(context, OADetailActivity.class);
		intent.putExtra(BEAN, bean);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		OADetailPagerAdapter adapter = new OADetailPagerAdapter(this, getSupportFragmentManager());
		ViewPager vpContent = viewBinding.viewPager;
		vpContent.setAdapter(adapter);
		// The tabs are built from the adapter's page titles, so the adapter must be set on the
		// pager before this call.
		viewBinding.tabs.setupWithViewPager(vpContent);
	}
}
