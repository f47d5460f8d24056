/*
 * Hosts a tabbed pager of six fixed sections whose tab labels come from the titles array.
 * PagerAdapter creates each section fragment lazily by position and keeps it in fragmentMap.
 * onViewCreated attaches the adapter to the view pager through the child fragment manager and
 * links the tab strip to it.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.databinding.FragmentFindBinding;

import java.util.HashMap;
import java.util.Map;

public class FindFragment extends BaseFragment<FragmentFindBinding> {
    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the cached fragment, so each position maps to one instance for the life of
            // this FindFragment.
            BaseFragment fragment = fragmentMap.get(position);
            if (fragment != null) {
                return fragment;
            }
            if (position == 0) {
                fragment = new RecommendFragment();
            } else if (position == 1) {
                fragment = new NoticeFragment();
            } else if (position == 2) {
                fragment = new SpecialFragment();
            } else if (position == 3) {
                fragment = new InfoFragment();
            } else if (position == 4) {
                fragment = new VillageFragment();
            } else if (position == 5) {
                fragment = new AppletFragment();
            } else {
                // Positions past 5 fall back to a RecommendFragment, but getCount ties the range
                // to titles.length (6), so only 0 to 5 are requested.
                fragment = new RecommendFragment();
            }
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so adding a page means adding both a title
            // and a branch in getItem.
            return titles.length;
        }

        /**
         * Overridden without calling the superclass, so pages scrolled away are not detached from
         * the fragment manager and keep their views.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

    }

    private String[] titles = new String[]{"推荐", "通知公告", "专题", "三农信息", "乡村振兴", "小程序"};

    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        viewBinding.tabs.setupWithViewPager(viewPager);
    }
}
