/*
 * Shows a single image for an infrastructure entry. newInstance packs the bean into the arguments
 * and onCreate reads it back. onViewCreated, which runs after onCreate, loads Constants.MAIN_URL
 * plus the bean's img path into the layout's image view with Glide.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosInfrastructureBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NumberScenariosInfrastructureFragment extends BaseFragment<FragmentNumberScenariosInfrastructureBinding> {

    private static final String BEAN = "bean";

    /**
     * Passing the bean through the arguments rather than a constructor lets the framework rebuild
     * this fragment with the same bean after recreation.
     */
    public static NumberScenariosInfrastructureFragment newInstance(NumberScenariosDetailModel.Infrastructure bean) {
        NumberScenariosInfrastructureFragment fragment = new NumberScenariosInfrastructureFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    private NumberScenariosDetailModel.Infrastructure bean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (NumberScenariosDetailModel.Infrastructure) getArguments().getSerializable(BEAN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the image can't be loaded, Glide shows ic_default in its place.
        RequestOptions options = new RequestOptions().error(R.drawable.ic_default);
        Glide.with(getActivity())
                .load(Constants.MAIN_URL + bean.getImg())
                .apply(options)
                .into(viewBinding.iv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
