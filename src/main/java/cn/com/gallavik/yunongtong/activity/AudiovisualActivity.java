/*
 * Fetches the audiovisual catalogue and shows one tab per returned item, each tab hosting a
 * VideoFragment built from that item. requestList clears the shared list on success and, only when
 * data came back, installs a new PagerAdapter and links the tab bar to the pager. The adapter
 * reads list for its count and titles and keeps fragments in fragmentMap by position.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.databinding.ActivityAudiovisualBinding;
import cn.com.gallavik.yunongtong.fragment.VideoFragment;
import cn.com.gallavik.yunongtong.model.AudioVisualModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视听中心
 */
public class AudiovisualActivity extends BaseActivity<ActivityAudiovisualBinding> {

    private List<AudioVisualModel.Data> list = new ArrayList<>();
    /**
     * Fragments created so far, keyed by page index; getItem returns a cached instance before
     * building a new one.
     */
    private Map<Integer, VideoFragment> fragmentMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestList();
    }

    private void requestList() {
        RequestUtils.getAudioVisual(this, null, new MyObserver<AudioVisualModel>(this) {

            @Override
            public void onSuccess(AudioVisualModel result) {

                if (list.size() > 0) list.clear();

                // A null or empty result leaves the list cleared and the pager untouched.
                if (result.getData() != null && result.getData().size() > 0) {
                    list.addAll(result.getData());
                    PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
                    ViewPager viewPager = viewBinding.viewPager;
                    viewPager.setAdapter(adapter);
                    // setupWithViewPager builds the tabs from getPageTitle, so each tab is
                    // labelled with its item's title.
                    viewBinding.tabs.setupWithViewPager(viewPager);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getTitle();
        }

        @NonNull
        @Override
        public VideoFragment getItem(int position) {
            VideoFragment fragment;
            VideoFragment getFragment = fragmentMap.get(position);
            if (getFragment != null) {
                fragment = getFragment;
            } else {
                // For example, the first request for page 2 builds from list.get(2) and stores the
                // fragment under key 2.
                fragment = VideoFragment.newInstance(list.get(position));
                fragmentMap.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * super is not called, so the step FragmentPagerAdapter normally takes to detach a page
         * that leaves the window is skipped.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
