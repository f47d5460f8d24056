/*
 * Shows an operation screen whose title is the label passed to skip, and provides a handler that
 * returns the list to its top.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.gallavik.yunongtong.databinding.ActivityOaOperationBinding;

public class OAOperationActivity extends BaseActivity<ActivityOaOperationBinding> {

	private String title;

	private static final String BEAN = "bean";
	public static void skip(Context context, String bean) {
		Intent intent = new Intent(context, OAOperationActivity.class);
		intent.putExtra(BEAN, bean);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title=getIntent().getStringExtra(BEAN);
		// A missing or empty extra leaves the title the layout already sets.
		if (!TextUtils.isEmpty(title)) {
			viewBinding.tvTitle.setText(title);
		}
	}

	/**
	 * Scrolls rvRight back to its first item and hides the back-to-top button fbTop.
	 */
	public void scrollToTop(View view){
		viewBinding.rvRight.scrollToPosition(0);
		viewBinding.fbTop.hide();
	}

}
