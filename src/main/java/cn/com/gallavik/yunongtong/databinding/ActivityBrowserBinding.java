/*
 * Binds the activity_browser layout to typed fields llBack, toolbar, tvMap, tvTitle and wv, plus
 * the LinearLayout root. Every inflation goes through bind, which checks the five ids one after
 * another and constructs the binding only if all are present. If one is absent, bind stops at that
 * id and throws a NullPointerException naming its resource. A renamed or removed view id in the
 * layout therefore surfaces on the first bind rather than later as a null field.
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
import cn.com.gallavik.yunongtong.widget.X5WebView;

/**
 * 浏览器 的 View Binding 类
 */
public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final X5WebView wv;

    private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull Toolbar toolbar, @NonNull TextView tvMap, @NonNull TextView tvTitle, @NonNull X5WebView wv) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.toolbar = toolbar;
        this.tvMap = tvMap;
        this.tvTitle = tvTitle;
        this.wv = wv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout parameters for the root, so they
        // must be supplied when the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        // Adding happens after inflation, so attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.tv_map;
            TextView tvMap = rootView.findViewById(id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv;
            X5WebView wv = rootView.findViewById(id);
            if (wv == null) {
                break missingId;
            }

            return new ActivityBrowserBinding((LinearLayout) rootView, llBack, toolbar, tvMap, tvTitle, wv);
        }
        // Only the first missing id is reported, even when later ones are also absent;
        // getResourceName turns the numeric id into its full name of package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
