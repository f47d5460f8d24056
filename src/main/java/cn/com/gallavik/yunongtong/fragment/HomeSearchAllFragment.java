/*
 * Runs a combined home search and shows matching address-book entries and matching news as
 * sections of one list. refresh reads the static HomeSearchActivity.content, empties the list and
 * starts two independent requests. Each reply adds its own HomeSearch section when it has results.
 * Address results go to the front and news to the end, so the order holds whichever reply arrives
 * first. A ClearEvent whose isClear() is false runs the search again, and the subscription spans
 * onViewCreated to onDestroyView.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.HomeSearchActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.HomeSearchAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentHomeSearchAllBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.AddressBookSearchModel;
import cn.com.gallavik.yunongtong.model.HomeSearch;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.model.SearchType;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchAllFragment extends BaseFragment<FragmentHomeSearchAllBinding> {
    /**
     * Filled with HomeSearch sections by the two request callbacks and shared by reference with
     * the adapter, so it is changed in place.
     */
    private List<HomeSearch> data = new ArrayList<>();
    // Identifies the latest search; replies from earlier searches are ignored.
    private int searchId;
    private HomeSearchAdapter adapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // HomeSearchAdapter reports taps on news rows; the news section is always the last one.
            NewsCatalogueActivity.skip(getActivity(), data.get(data.size() - 1).getNews().get(position));
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
            }
        }
    };

    public HomeSearchAllFragment() {
    }

    public static HomeSearchAllFragment newInstance() {
        HomeSearchAllFragment fragment = new HomeSearchAllFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void refresh() {
        // Skipped when the fragment is detached or when AppUtil.isBlank reports the search text
        // blank, which leaves the current sections in place.
        if (getActivity() != null && !AppUtil.isBlank(HomeSearchActivity.content)) {
            LogUtil.e("context==", "==" + (getActivity() == null) + "==");
            if (data.size() > 0) {
                data.clear();
                adapter.notifyDataSetChanged();
            }
            // Raised before either request starts, so both capture the new id. For example, a
            // first search sets it to 1; searching again raises it to 2, and a late reply carrying
            // 1 is then dropped.
            searchId++;
            requestAddress(HomeSearchActivity.content);
            requestNews(HomeSearchActivity.content);
        }
    }

    private void requestAddress(String content) {
        // Captured for each call; the callback compares it with the field when the reply arrives.
        final int id = searchId;
        RequestUtils.addressListSearch((RxAppCompatActivity) getActivity(), content, new MyObserver<AddressBookSearchModel>(getActivity()) {
            @Override
            public void onSuccess(AddressBookSearchModel addressBookModel) {
                if (id != searchId)
                    return;
                if (addressBookModel.getData() != null && addressBookModel.getData().size() > 0) {
                    HomeSearch search = new HomeSearch();
                    search.setType(SearchType.ADDRESS);
                    search.setAddressBooks(addressBookModel.getData());
                    // Inserted at index 0: if the news reply came first, [news] becomes [address,
                    // news].
                    data.add(0, search);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void requestNews(String content) {
        final int id = searchId;
        RequestUtils.getNewsByTitleName((RxAppCompatActivity) getActivity(), content, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel newsModel) {
                if (id != searchId)
                    return;
                // A null or empty result adds no section, so a search with neither news nor
                // addresses leaves the list empty.
                if (newsModel.getRows() != null && newsModel.getRows().size() > 0) {
                    HomeSearch search = new HomeSearch();
                    search.setType(SearchType.NEWS);
                    search.setNews(newsModel.getRows());
                    // Appended, so news stays after the address section even when the address
                    // reply arrives later and inserts at the front.
                    data.add(search);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The adapter must exist before refresh, which notifies it.
        adapter = new HomeSearchAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ClearEvent event) {
        // A ClearEvent with isClear() true is ignored; any other one runs the whole search again
        // and drops replies from the previous run.
        if (!event.isClear())
            refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void scrollToTop() {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
