/*
 * Gives the rural vitalization detail screen typed access to its root LinearLayout, back
 * container, toolbar and the address, content and title text views. Both inflate overloads end in
 * bind, and bind can also be called directly on a root inflated elsewhere, so every instance
 * passes the same checks. bind looks up each required view in a fixed order and either builds the
 * binding or throws for the first one it cannot find. All fields are final, so the references stay
 * fixed for the life of the binding.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * Rural Vitalization Detail 的 View Binding 类
 */
public final class ActivityRuralVitalizationDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the View return type of
     * ViewBinding.getRoot to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after each argument has been found.
     */
    private ActivityRuralVitalizationDetailBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout llBack,
                                                   @NonNull Toolbar toolbar,
                                                   @NonNull TextView tvAddress,
                                                   @NonNull TextView tvContent,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRuralVitalizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRuralVitalizationDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // The parent is still passed, so layout params can come from it, but attaching happens
        // separately below; passing true with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_rural_vitalization_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRuralVitalizationDetailBinding bind(@NonNull View rootView) {
        // 绑定各个视图组件
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was missing;
        // if ll_back and tv_title were both absent, the checks stop at ll_back and only it is
        // reported.
        missingId:
        {

            // llBack - 返回按钮容器

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            // toolbar - 工具栏

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // tvAddress - 地址文本

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // tvContent - 内容文本

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // tvTitle - 标题文本

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // 所有视图绑定成功，返回绑定后的对象
            return new ActivityRuralVitalizationDetailBinding((LinearLayout) rootView, llBack, toolbar, tvAddress, tvContent, tvTitle);
        }
        // 如果某个视图缺失，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry form of the id, so the message
        // points at the exact layout element.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
