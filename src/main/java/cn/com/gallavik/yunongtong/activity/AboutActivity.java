/*
 * Shows the about screen from ActivityAboutBinding, and its onCreate does nothing beyond the base
 * class setup.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import cn.com.gallavik.yunongtong.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
