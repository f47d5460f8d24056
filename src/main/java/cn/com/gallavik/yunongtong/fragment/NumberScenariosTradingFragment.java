/*
 * Hosts a tabbed pager whose pages come from ProductionAndSalesPagerAdapter, with the tab strip
 * bound to the ViewPager. The pages are managed by this fragment's child fragment manager, so they
 * follow its lifecycle rather than the activity's.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.adapter.ProductionAndSalesPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosTradingBinding;

public class NumberScenariosTradingFragment extends BaseFragment<FragmentNumberScenariosTradingBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProductionAndSalesPagerAdapter pagerAdapter = new ProductionAndSalesPagerAdapter(getActivity(), getChildFragmentManager());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter's pages and their titles,
        // keeping tab selection and page swipes in step.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
