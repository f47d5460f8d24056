/*
 * Builds a screen with four sections, each filled by its own network request: a horizontal row of
 * expert types, a three-column grid of experts, a three-column grid of extension types and a
 * two-column grid of videos. Each section's list field is handed to its adapter once in
 * onViewCreated. Success callbacks then clear and refill that same list object and notify the
 * adapter, so the fields must never be reassigned. Every request carries sztype, which is copied
 * in onCreate from NumberScenariosModeActivity, so that static field must be set before this
 * fragment is created. Tapping a type reloads the expert grid, and the two "more" controls toggle
 * a flag that is passed to their adapter's setAll.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NumberScenariosExpertListActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosExtensionActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.activity.VideoPlaybackActivity;
import cn.com.gallavik.yunongtong.adapter.ExpertAdapter;
import cn.com.gallavik.yunongtong.adapter.ExpertTypeAdapter;
import cn.com.gallavik.yunongtong.adapter.ExtensionAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.VideoAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosExpertBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosVideoModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosExpertFragment extends BaseFragment<FragmentNumberScenariosExpertBinding> {
    /**
     * Filled by requestNumberScenariosExpertType. The click handler reads entry i here for a tap
     * at type-row position i + 1.
     */
    private List<NumberScenariosExpertTypeModel.Data> types = new ArrayList<>();
    private List<NumberScenariosExpertModel.Data> experts = new ArrayList<>();
    /**
     * Holds extension types, which use the expert-type model class rather than
     * NumberScenariosExtensionModel.
     */
    private List<NumberScenariosExpertTypeModel.Data> extensions = new ArrayList<>();
    private List<NumberScenariosVideoModel.Data> videos = new ArrayList<>();
    private ExpertTypeAdapter typeAdapter;
    private ExpertAdapter expertAdapter;
    private ExtensionAdapter extensionAdapter;
    private VideoAdapter videoAdapter;
    /**
     * Both flags start false. Each tap of the matching "more" control flips the flag and passes
     * the new value to that adapter's setAll.
     */
    private boolean isVideoAll;
    private boolean isExtensionAll;
    /**
     * Copied once in onCreate, so later changes to the static field in NumberScenariosModeActivity
     * do not reach this instance's requests.
     */
    private String sztype;
    /**
     * Incremented before every expert-list request. A response compares the value it captured with
     * the current one, and the response is dropped if they differ.
     */
    private int expertRequestId;

    private OnItemClickListener videoItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Reads the stream URL and title of the tapped video. The position indexes the videos
            // list that the adapter was given.
            VideoPlaybackActivity.skip(getActivity(), videos.get(position).getSpurl(), videos.get(position).getTitle());
        }
    };

    private OnItemClickListener extensionItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Passes only the tapped position to the next screen, not the matching entry in
            // extensions.
            NumberScenariosExtensionActivity.skip(getActivity(), position);
        }
    };

    private OnItemClickListener typeItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Goes through the int overload, which maps the position to a type id and moves the
            // highlight before loading.
            requestNumberScenariosExpertListByType(position);
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_extension_more:
                    clickExtensionMore();
                    break;
                case R.id.ll_video_more:
                    clickVideoMore();
                    break;
                case R.id.ll_expert_more:
                    // Opens the full expert list with the type adapter's getIndex() value rather
                    // than with a type id.
                    NumberScenariosExpertListActivity.skip(getActivity(), typeAdapter.getIndex());
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sztype = NumberScenariosModeActivity.sztype;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only delegates. The viewBinding field used throughout is inherited from BaseFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapters are created and attached before any request starts, because every success
        // callback calls notifyDataSetChanged on them.
        typeAdapter = new ExpertTypeAdapter(getActivity(), types);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvExpertType.setLayoutManager(manager);
        viewBinding.rvExpertType.setAdapter(typeAdapter);

        typeAdapter.setItemClickListener(typeItemClickListener);

        expertAdapter = new ExpertAdapter(getActivity(), experts);
        GridLayoutManager expertManager = new GridLayoutManager(getActivity(), 3);
        viewBinding.rvExpert.setLayoutManager(expertManager);
        viewBinding.rvExpert.setAdapter(expertAdapter);

        extensionAdapter = new ExtensionAdapter(getActivity(), extensions);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        viewBinding.rvExtension.setLayoutManager(gridLayoutManager);
        viewBinding.rvExtension.setAdapter(extensionAdapter);

        extensionAdapter.setItemClickListener(extensionItemClickListener);

        videoAdapter = new VideoAdapter(getActivity(), videos);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(getActivity(), 2);
        viewBinding.rvVideo.setLayoutManager(videoLayoutManager);
        viewBinding.rvVideo.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener(videoItemClickListener);

        viewBinding.llExpertMore.setOnClickListener(clickListener);
        viewBinding.llExtensionMore.setOnClickListener(clickListener);
        viewBinding.llVideoMore.setOnClickListener(clickListener);

        // The four requests run independently and may finish in any order. Each callback touches
        // only its own list, adapter and views.
        requestNumberScenariosExpertType();
        // An empty string selects all experts. The String overload is called directly, so the
        // first load does not call typeAdapter.click.
        requestNumberScenariosExpertListByType("");

        requestNumberScenariosExtensionType();

        requestNumberScenariosVideoList();
    }

    private void requestNumberScenariosExpertListByType(int position) {
        // Position 0 is the "all" entry; the others map to types shifted by one
        String type = "";
        // For example, position 3 reads types.get(2) and sends its id. The position must not
        // exceed types.size().
        if (position > 0) {
            type = String.valueOf(types.get(position - 1).getId());
        }

        // The highlight moves at once, before the response arrives.
        typeAdapter.click(position);
        requestNumberScenariosExpertListByType(type);
    }

    private void requestNumberScenariosExpertListByType(String type) {
        // Example: two quick taps take ids 1 and 2. If the response for 1 arrives last, 1 != 2 and
        // that response is ignored.
        final int requestId = ++expertRequestId;
        RequestUtils.getNumberScenariosExpertListByType((RxAppCompatActivity) getActivity(), sztype, type, new MyObserver<NumberScenariosExpertModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosExpertModel model) {
                // Replaces rather than appends, so switching types never mixes lists. If several
                // taps overlap, only the response to the latest request is shown.
                if (requestId != expertRequestId) {
                    return;
                }
                if (experts.size() > 0) {
                    experts.clear();
                }
                experts.addAll(model.getRows());
                expertAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void requestNumberScenariosVideoList() {
        RequestUtils.getNumberScenariosVideoList((RxAppCompatActivity) getActivity(), sztype, new MyObserver<NumberScenariosVideoModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosVideoModel model) {
                // The video section is made visible only when rows exist. With 1 to 4 rows the
                // "more" control is hidden: 4 < 5 hides it, while 5 rows keep it.
                if (model.getRows().size() > 0) {
                    viewBinding.llVideo.setVisibility(View.VISIBLE);
                    if (model.getRows().size() < 5) {
                        viewBinding.llVideoMore.setVisibility(View.GONE);
                    }
                }
                // Replaces the list. This runs once per onViewCreated.
                videos.clear();
                videos.addAll(model.getRows());
                videoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void requestNumberScenariosExtensionType() {
        RequestUtils.getNumberScenariosExtensionType((RxAppCompatActivity) getActivity(), sztype, new MyObserver<NumberScenariosExpertTypeModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosExpertTypeModel model) {
                // Fewer than 7 extension types hide the "more" control, so 6 hides it and 7 keeps
                // it. Unlike the video callback, this does not change the section's own
                // visibility.
                if (model.getData().size() < 7) {
                    viewBinding.llExtensionMore.setVisibility(View.GONE);
                }
                extensions.clear();
                extensions.addAll(model.getData());
                extensionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void requestNumberScenariosExpertType() {
        RequestUtils.getNumberScenariosExpertType((RxAppCompatActivity) getActivity(), sztype, new MyObserver<NumberScenariosExpertTypeModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosExpertTypeModel model) {
                // Refilling types changes which type id each type-row position maps to in
                // requestNumberScenariosExpertListByType(int).
                types.clear();
                types.addAll(model.getData());
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void clickVideoMore() {
        // Label and icon are chosen from the state before the flip. When collapsed (false), the
        // control switches to its second text and the up arrow, then true is passed to setAll.
        if (isVideoAll) {
            viewBinding.tvVideoMore.setText("查看更多");
            viewBinding.ivVideoMore.setImageResource(R.drawable.ic_down);
        } else {
            viewBinding.tvVideoMore.setText("收起");
            viewBinding.ivVideoMore.setImageResource(R.drawable.ic_up);
        }

        isVideoAll = !isVideoAll;
        videoAdapter.setAll(isVideoAll);
    }

    private void clickExtensionMore() {
        // Mirrors clickVideoMore for the extension grid, with the same choice of label and icon
        // made before the flip.
        if (isExtensionAll) {
            viewBinding.tvExtensionMore.setText("查看更多");
            viewBinding.ivExtensionMore.setImageResource(R.drawable.ic_down);
        } else {
            viewBinding.tvExtensionMore.setText("收起");
            viewBinding.ivExtensionMore.setImageResource(R.drawable.ic_up);
        }

        isExtensionAll = !isExtensionAll;
        extensionAdapter.setAll(isExtensionAll);
    }
}
