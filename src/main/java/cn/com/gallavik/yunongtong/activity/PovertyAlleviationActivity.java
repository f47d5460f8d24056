/*
 * Displays the bound layout; onCreate adds nothing beyond the base class call.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import cn.com.gallavik.yunongtong.databinding.ActivityPovertyAlleviationBinding;

public class PovertyAlleviationActivity extends BaseActivity<ActivityPovertyAlleviationBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
