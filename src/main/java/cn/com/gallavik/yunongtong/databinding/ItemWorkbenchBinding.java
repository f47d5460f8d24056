package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * 工作台条目 的 View Binding 类
 */
public final class ItemWorkbenchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llSys;

    @NonNull
    public final TextView tvTitle;

    private ItemWorkbenchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg, @NonNull ImageView iv, @NonNull LinearLayout llData, @NonNull LinearLayout llSys, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.iv = iv;
        this.llData = llData;
        this.llSys = llSys;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_workbench, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkbenchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl_bg;
            FrameLayout flBg = rootView.findViewById(id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_sys;
            LinearLayout llSys = rootView.findViewById(id);
            if (llSys == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemWorkbenchBinding((LinearLayout) rootView, flBg, iv, llData, llSys, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
