/*
 * Offers two actions, forward (转发) and add signature (加签), each of which opens OAOperationActivity
 * with its label.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.databinding.ActivityOaManageBinding;

public class OAManageActivity extends BaseActivity<ActivityOaManageBinding> {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 转发
	 * @param view
	 */
	public void shareClick(View view){
		OAOperationActivity.skip(this, "转发");
	}

	/**
	 * 加签
	 * @param view
	 */
	public void addClick(View view){
		OAOperationActivity.skip(this, "加签");
	}
}
