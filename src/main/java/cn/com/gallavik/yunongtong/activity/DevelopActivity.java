/*
 * Adds no logic of its own; onCreate only runs BaseActivity's setup for the ActivityDevelopBinding
 * screen.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import cn.com.gallavik.yunongtong.databinding.ActivityDevelopBinding;

/**
 * 产业活动
 */
public class DevelopActivity extends BaseActivity<ActivityDevelopBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
