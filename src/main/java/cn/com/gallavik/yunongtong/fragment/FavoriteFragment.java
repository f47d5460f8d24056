/*
 * Shows one tab of the user's liked or favourited news as a list. newInstance stores a tab index,
 * and optionally a list code, in the arguments. onCreate reads them back, and onViewCreated wires
 * the adapter to the shared news list and makes the first request. requestList replaces the list
 * contents on each reply. A RefreshEvent delivered on the main thread starts another request when
 * its type matches this tab. The EventBus registration lasts from onViewCreated to onDestroyView,
 * so events reach the fragment only while its view binding exists.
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
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentFavoriteBinding;
import cn.com.gallavik.yunongtong.event.RefreshEvent;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.Constants;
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

public class FavoriteFragment extends BaseFragment<FragmentFavoriteBinding> {
    private static final String INDEX = "index";
    // likeOrFavorite of the list request: favourites 3, likes 2 (LikePagerAdapter).
    public static final int FAVORITE = 3, LIKE = 2;
    private static final String CODE = "likeOrFavorite";
    /**
     * Position into Constants.LIKE_TYPE; it is used as an array index, so it must lie within that
     * array's bounds, and it stays 0 when no arguments were set.
     */
    private int index;
    /**
     * Defaults to FAVORITE, so the one-argument newInstance yields a favourites list.
     */
    private int code = FAVORITE;
    /**
     * One list shared by reference with the adapter and the click listener, so row positions index
     * straight into it; it is only cleared and refilled, never replaced.
     */
    private List<News> news = new ArrayList<>();
    private NewsAdapter adapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            News news1 = news.get(position);
            LogUtil.e("type==", news1.getType() + "==");
            NewsCatalogueActivity.skip(getActivity(), news1, true);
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

    public FavoriteFragment() {
    }

    public static FavoriteFragment newInstance(int index) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    public static FavoriteFragment newInstance(int index, int code) {
        FavoriteFragment fragment = newInstance(index);
        // Relies on newInstance(int) having set an arguments Bundle, so getArguments() is not null
        // here and the code travels in the same Bundle as the index.
        fragment.getArguments().putInt(CODE, code);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
            // The default keeps FAVORITE when the Bundle came from newInstance(int) and carries no
            // code.
            code = getArguments().getInt(CODE, FAVORITE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The adapter must exist before requestList runs, because the reply callback notifies it.
        adapter = new NewsAdapter(getActivity(), news, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        requestList(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(RefreshEvent event) {
        // A null entry for this tab acts as a wildcard, so any RefreshEvent reloads it. Otherwise
        // only an event whose type id equals the entry does: with an entry of 5, typeId 5 reloads
        // and typeId 4 is ignored.
        Integer integer = Constants.LIKE_TYPE[index];
        if (integer == null || integer.intValue() == event.getTypeId()) {
            requestList(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void requestList(int index) {
        // The host activity is cast to RxAppCompatActivity, so this fragment must be shown inside
        // one; the same code is sent with every request.
        RequestUtils.queryLikeOrFavorites((RxAppCompatActivity) getActivity(), Constants.LIKE_TYPE[index], code, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel newsModel) {
                // Each reply replaces the whole list rather than appending, so repeated refreshes
                // never duplicate rows.
                if (news.size() > 0) {
                    news.clear();
                }
                if (newsModel.getRows() != null && newsModel.getRows().size() > 0) {
                    news.addAll(newsModel.getRows());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                } else {
                    // Notifying here as well removes rows left from an earlier reply before the
                    // empty layout shows.
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void scrollToTop() {
        // scrollToPosition jumps without animation; the top button is then hidden until the scroll
        // listener changes it again.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
