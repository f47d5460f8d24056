/*
 * Binds the activity_update layout to a back LinearLayout, a Toolbar and a TextView, all under a
 * LinearLayout root. The inflate methods create the tree and forward it to bind. bind looks up
 * ll_back, toolbar and tv_content in that order and throws a NullPointerException naming the first
 * one absent, so a returned binding has every field set.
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
 * 更新日志 的 View Binding 类
 */
public final class ActivityUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvContent;

    private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root is then detached and
        // its layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so a true attachToParent
        // with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {
        int id;
        // llBack is a separate child found by id, distinct from rootView even though both are
        // LinearLayouts; if ll_back is missing, id stays at R.id.ll_back and nothing further is
        // searched.
        missingId:
        {
            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityUpdateBinding((LinearLayout) rootView, llBack, toolbar, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
