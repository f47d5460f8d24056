/*
 * Shows a vertical list of audio-visual entries for one category and opens a playback screen when
 * an entry is tapped. newInstance stores the category in the arguments, and onCreate reads it
 * back. onViewCreated wires up the adapter, the scroll listener and a floating "back to top"
 * button, then requests the list using the category's title. The response refills the list that
 * the adapter renders, and item taps index into that same list.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.VideoPlaybackActivity;
import cn.com.gallavik.yunongtong.adapter.AudioVisualAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentVideoBinding;
import cn.com.gallavik.yunongtong.model.AudioVisualModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 音视频--视频Fragment
 * */
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {
    /**
     * The adapter holds this list by reference, so it is changed in place and then notified; the
     * shown code only clears and refills it, never reassigns it.
     */
    private List<AudioVisualModel.Data> list = new ArrayList<>();
    private AudioVisualAdapter adapter;
    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String DATA = "data";
    /**
     * This is the category chosen at creation. It stays null when the fragment is built without
     * arguments, and then onViewCreated sends no request.
     */
    private AudioVisualModel.Data data;

    public VideoFragment() {

    }

    /**
     * Build through this rather than the constructor so the category survives re-creation. The
     * system rebuilds fragments with the empty constructor and restores the arguments Bundle,
     * which is why AudioVisualModel.Data must be Serializable.
     */
    public static VideoFragment newInstance(AudioVisualModel.Data data) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AudioVisualAdapter(getActivity(), list);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        // The scroll listener is given the top button to show or hide it; scrollToTop hides it
        // again after the jump.
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        // onCreate runs before onViewCreated, so data has already been read from the arguments at
        // this point.
        if (data != null) {
            requestList(data.getTitle());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (AudioVisualModel.Data) getArguments().getSerializable(DATA);
        }
    }


    private void requestList(String title) {
        RequestUtils.getAudioVisual((RxAppCompatActivity) getActivity(), title, new MyObserver<AudioVisualModel>(getActivity()) {
            @Override
            public void onSuccess(AudioVisualModel model) {
                // Clearing first means a repeated request replaces the rows instead of appending
                // to them.
                if (list.size() > 0) {
                    list.clear();
                }
                // The adapter is notified even when the result is empty, so rows from an earlier
                // load disappear before the empty placeholder shows.
                if (model.getData() == null || model.getData().size() <= 0) {
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                    return;
                }
                list.addAll(model.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
        });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position comes from the adapter, which renders this same list, so it picks the
            // tapped entry.
            AudioVisualModel.Data data = list.get(position);
            LogUtil.e("type==", data.getPath() + "==");
            VideoPlaybackActivity.skip(getActivity(), data.getPath(), data.getTitle());
        }
    };
    /*
     * 设置点击事件
     * */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the top button is registered with this listener.
            switch (v.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
            }

        }
    };

    //滚动到顶部
    private void scrollToTop() {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
