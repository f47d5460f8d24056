/*
 * Gives typed access to the fragment_cockpit layout, a FrameLayout root holding an X5WebView with
 * id wv. Callers either inflate the layout through the two inflate methods or pass an existing
 * root to bind; every path ends in bind, which resolves wv and throws if it cannot.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.widget.X5WebView;

/**
 * 驾驶舱 的 View Binding 类
 */
public final class FragmentCockpitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final X5WebView wv;

    private FragmentCockpitBinding(@NonNull FrameLayout rootView, @NonNull X5WebView wv) {
        this.rootView = rootView;
        this.wv = wv;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCockpitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the inflated root have nothing to resolve
        // against and are dropped by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCockpitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cockpit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCockpitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.wv;
            X5WebView wv = rootView.findViewById(id);
            if (wv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new FragmentCockpitBinding((FrameLayout) rootView, wv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
