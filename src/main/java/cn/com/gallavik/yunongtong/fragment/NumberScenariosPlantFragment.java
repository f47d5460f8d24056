/*
 * Hosts a tabbed pager whose pages come from PlantPagerAdapter, with the tab strip bound to the
 * ViewPager so that tabs and pages stay in step.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.adapter.PlantPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosPlantBinding;

public class NumberScenariosPlantFragment extends BaseFragment<FragmentNumberScenariosPlantBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        PlantPagerAdapter pagerAdapter = new PlantPagerAdapter(getActivity(), getChildFragmentManager());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter's pages and their titles.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
