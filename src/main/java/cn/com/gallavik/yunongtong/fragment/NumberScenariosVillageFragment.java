/*
 * Shows one village's name and image as a page of a CustomViewPager. The creator passes the
 * village, the pager and this page's index. onCreateView registers the inflated root with the
 * pager under that index.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosVillageBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 数字村庄视角：村庄的图片和名称
 */
public class NumberScenariosVillageFragment extends BaseFragment<FragmentNumberScenariosVillageBinding> {

    private NumberScenariosDetailModel.Village bean;
    private CustomViewPager vp = null;
    private int fragment_ID = 0;

    /**
     * Values given to the other constructor are not put into arguments. An instance built through
     * this constructor therefore has bean null and a null pager, and shows an unbound page.
     */
    public NumberScenariosVillageFragment() {
    }

    public NumberScenariosVillageFragment(NumberScenariosDetailModel.Village bean, CustomViewPager viewPager, int fragment_ID) {
        this.bean = bean;
        this.vp = viewPager;
        this.fragment_ID = fragment_ID;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no village there is nothing to bind, so the name and image stay as the layout
        // defines them.
        if (bean == null) {
            return;
        }
        viewBinding.tvName.setText(bean.getName());
        RequestOptions options = new RequestOptions().error(R.drawable.ic_default);
        // The image path is appended to Constants.MAIN_URL. A failed load shows ic_default.
        Glide.with(getActivity())
                .load(Constants.MAIN_URL + bean.getImg())
                .apply(options)
                .into(viewBinding.iv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the binding first, so view is the root of viewBinding when it is
        // handed to the pager.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 交给 pager 按页测量高度
        if (vp != null) {
            vp.setObjectForPosition(view, fragment_ID);
        }
        return view;
    }
}
