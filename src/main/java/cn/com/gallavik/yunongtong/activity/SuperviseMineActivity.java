/*
 * Shows its bound layout and passes 0 to UITools.setStatusBarColor. It has no other logic.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseMineBinding;
import cn.com.gallavik.yunongtong.util.UITools;

public class SuperviseMineActivity extends BaseActivity<ActivitySuperviseMineBinding> {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UITools.setStatusBarColor(this, 0);
  }
}
