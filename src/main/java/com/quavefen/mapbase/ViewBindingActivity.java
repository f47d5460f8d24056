/*
 * onCreate places the subclass layout inside a base layout with a title bar and binds that layout
 * to B by reflection. It then sets the content view and runs initInjector, attachView, initView
 * and initData in that order. The order matters: initInjector must set mPresenter before
 * attachView, and initView and initData run with binding already in place.
 */
package com.quavefen.mapbase;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gykj.mvpbasemodule.BaseContract;
import com.gykj.mvpbasemodule.BaseMvpActivity;
import com.quavefen.mapbase.databinding.ActivityMapBaseBinding;

import java.lang.reflect.ParameterizedType;

/**
 * 地图模块页面的基类：页面布局放进带标题栏的基础布局，绑定为 B，注入并关联 presenter 后依次调用
 * initView、initData
 */
public abstract class ViewBindingActivity<P extends BaseContract.BasePresenter, B extends ViewBinding> extends BaseMvpActivity<P> {

    public B binding;
    public ActivityMapBaseBinding mBaseLayoutBinding;
    public ActivityComponent mActivityComponent = new ActivityComponent();

    public abstract int getLayoutId();

    public abstract void initInjector();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseLayoutBinding = ActivityMapBaseBinding.bind(getLayoutInflater().inflate(R.layout.activity_map_base, null, false));
        mBaseLayoutBinding.tvBaseTitle.setText(getTitle());
        // Inflated against flBaseContent to get its layout params, then attached explicitly on the
        // next step.
        View content = getLayoutInflater().inflate(getLayoutId(), mBaseLayoutBinding.flBaseContent, false);
        mBaseLayoutBinding.flBaseContent.addView(content);
        // B 是子类声明的绑定类，用它的 bind(View) 绑定页面布局
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // This works only when the concrete activity extends ViewBindingActivity directly with
        // both type arguments and B has a static bind(View). Any reflective failure becomes an
        // IllegalStateException.
        try {
            binding = (B) bindingClass.getMethod("bind", View.class).invoke(null, content);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBaseLayoutBinding.getRoot());
        initInjector();
        // Throws NullPointerException if initInjector did not set mPresenter.
        mPresenter.attachView(this);
        initView();
        initData();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void hideTitle() {
        mBaseLayoutBinding.tvBaseTitle.setVisibility(View.GONE);
    }
}
