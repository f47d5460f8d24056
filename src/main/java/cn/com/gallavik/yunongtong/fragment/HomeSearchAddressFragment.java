/*
 * Shows address-book entries that match the home search text and opens a detail screen for a
 * tapped entry. The query is not passed in: refresh reads the static HomeSearchActivity.content
 * each time it runs. It runs on view creation and again whenever a ClearEvent arrives whose
 * isClear() is false. requestList sends the search and replaces the list with the reply, switching
 * between the rows and the empty layout. The EventBus subscription spans onViewCreated to
 * onDestroyView.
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
import cn.com.gallavik.yunongtong.activity.AddressBookDetailActivity;
import cn.com.gallavik.yunongtong.activity.HomeSearchActivity;
import cn.com.gallavik.yunongtong.adapter.AddressBookAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentHomeSearchAddressBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.AddressBookSearchModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchAddressFragment extends BaseFragment<FragmentHomeSearchAddressBinding> {
    /**
     * Held by reference by the adapter, so it is cleared and refilled in place and click positions
     * index into it.
     */
    private List<AddressBook> data = new ArrayList<>();
    private AddressBookAdapter adapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            AddressBook news1 = data.get(position);
            AddressBookDetailActivity.skip(getActivity(), news1);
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

    public HomeSearchAddressFragment() {
    }

    /**
     * Takes no arguments; all of its input comes from HomeSearchActivity.content at refresh time.
     */
    public static HomeSearchAddressFragment newInstance() {
        HomeSearchAddressFragment fragment = new HomeSearchAddressFragment();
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

    /**
     * Public, so a host can start a search as well. It does nothing when the fragment is detached
     * or when AppUtil.isBlank reports the search text blank, and in that case the current rows
     * stay.
     */
    public void refresh() {
        if (getActivity() != null && !AppUtil.isBlank(HomeSearchActivity.content))
            requestList(HomeSearchActivity.content);
    }

    private void requestList(String content) {
        // The host activity is cast to RxAppCompatActivity, so this fragment must be shown inside
        // one.
        RequestUtils.addressListSearch((RxAppCompatActivity) getActivity(), content, new MyObserver<AddressBookSearchModel>(getActivity()) {
            @Override
            public void onSuccess(AddressBookSearchModel addressBookModel) {
                // Old rows are removed first, so a reply never mixes with the results of an
                // earlier search.
                if (data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                // A null or empty data list counts as no match and shows the empty layout, since
                // the earlier rows were already cleared above.
                if (addressBookModel.getData() != null && addressBookModel.getData().size() > 0) {
                    data.addAll(addressBookModel.getData());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                } else {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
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
        // Created before refresh runs, because the reply callback notifies it.
        adapter = new AddressBookAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ClearEvent event) {
        // A ClearEvent with isClear() true is ignored here; any other one runs the search again
        // with the current text.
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
