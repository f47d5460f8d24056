/*
 * Shows a homeland detail page from a NumberScenariosDetailModel.Homeland, where each list field
 * that has entries reveals its own section. Four of the sections are horizontal RecyclerViews fed
 * by NumberScenariosVillageAdapter, and the czllc section is a single image. The bean travels in
 * the fragment arguments, so onCreate can restore it before onViewCreated reads it. onCreateView
 * also registers the inflated view with a CustomViewPager when one was supplied.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.NumberScenariosVillageAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosHomelandBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.HorizontalLayoutManager;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NumberScenariosHomelandFragment extends BaseFragment<FragmentNumberScenariosHomelandBinding> {

    /**
     * Bundle key under which the constructor stores the bean and onCreate reads it back.
     */
    private static final String BEAN = "bean";

    private NumberScenariosDetailModel.Homeland bean;
    private CustomViewPager vp = null;
    /**
     * Page position passed to CustomViewPager.setObjectForPosition; only the three-argument
     * constructor sets it, otherwise it stays 0.
     */
    private int fragment_ID = 0;

    public NumberScenariosHomelandFragment() {
    }

    /**
     * The bean is kept in a field and also in the arguments, but the pager and position live only
     * in fields, so an instance the framework recreates through the no-argument constructor has vp
     * null and skips the pager registration in onCreateView.
     */
    public NumberScenariosHomelandFragment(NumberScenariosDetailModel.Homeland bean, CustomViewPager viewPager, int fragment_ID) {
        this.bean = bean;
        this.vp = viewPager;
        this.fragment_ID = fragment_ID;
        Bundle args = new Bundle();
        args.putSerializable(BEAN, bean);
        setArguments(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Section containers are only ever switched to VISIBLE here, never hidden, so a section
        // whose list is blank keeps whatever visibility the layout gives it.
        if (!AppUtil.isListBlank(bean.getChxcy())) {
            viewBinding.llHxcy.setVisibility(View.VISIBLE);
            NumberScenariosVillageAdapter adapter = new NumberScenariosVillageAdapter(getActivity(), bean.getChxcy());
            HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(1, 3);
            viewBinding.rvHxcy.setLayoutManager(layoutManager);
            viewBinding.rvHxcy.setAdapter(adapter);
        }

        // Only the first czllc entry is used: its img path is appended to Constants.MAIN_URL, and
        // Glide shows ic_default if that load fails.
        if (bean.getCzllc() != null && bean.getCzllc().size() > 0) {
            viewBinding.llZllc.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().error(R.drawable.ic_default);
            Glide.with(getActivity())
                    .load(Constants.MAIN_URL + bean.getCzllc().get(0).getImg())
                    .apply(options)
                    .into(viewBinding.ivZllc);
        }
        if (!AppUtil.isListBlank(bean.getCvrst())) {
            viewBinding.llVrst.setVisibility(View.VISIBLE);
            NumberScenariosVillageAdapter adapter = new NumberScenariosVillageAdapter(getActivity(), bean.getCvrst());
            HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(1, 3);
            viewBinding.rvVrst.setLayoutManager(layoutManager);
            viewBinding.rvVrst.setAdapter(adapter);
        }
        if (!AppUtil.isListBlank(bean.getCwmjs())) {
            viewBinding.llWmjs.setVisibility(View.VISIBLE);
            NumberScenariosVillageAdapter adapter = new NumberScenariosVillageAdapter(getActivity(), bean.getCwmjs());
            HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(1, 3);
            viewBinding.rvWmjs.setLayoutManager(layoutManager);
            viewBinding.rvWmjs.setAdapter(adapter);
        }
        if (!AppUtil.isListBlank(bean.getCshfw())) {
            viewBinding.llShfw.setVisibility(View.VISIBLE);
            NumberScenariosVillageAdapter adapter = new NumberScenariosVillageAdapter(getActivity(), bean.getCshfw());
            HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(1, 3);
            viewBinding.rvShfw.setLayoutManager(layoutManager);
            viewBinding.rvShfw.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigns bean from the arguments so it is set for onViewCreated both after the
        // constructor and after the framework rebuilds the fragment.
        if (getArguments() != null) {
            bean = (NumberScenariosDetailModel.Homeland) getArguments().getSerializable(BEAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hands the freshly inflated view to the pager under fragment_ID before returning it, and
        // only when a pager was passed in.
        if (vp != null) {
            vp.setObjectForPosition(view, fragment_ID);
        }
        return view;
    }
}
