/*
 * Gives the scan result screen typed access to its root LinearLayout, the text view for the
 * barcode's raw value, the operate button, the back container and the toolbar. Either inflate
 * overload inflates the layout and hands the root to bind, which checks the four required views in
 * a fixed order and throws for the first one missing. The root is cast to LinearLayout only after
 * all four are found, so a root of another type passes every lookup and then fails with a
 * ClassCastException.
 */
package cn.com.gallavik.yunongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.R;

/**
 * Scan Result 的 View Binding 类
 */
public final class ActivityScanResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView barcodeRawValue;

    @NonNull
    public final Button buttonOperate;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only reachable through bind, so every field is non-null once the object exists.
     */
    private ActivityScanResultBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView barcodeRawValue,
                                       @NonNull Button buttonOperate,
                                       @NonNull LinearLayout llBack,
                                       @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.barcodeRawValue = barcodeRawValue;
        this.buttonOperate = buttonOperate;
        this.llBack = llBack;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand, which needs
        // a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanResultBinding bind(@NonNull View rootView) {
        // 绑定各个视图组件
        int id;
        // Leaving this block by break skips the return, so the only path past it is the throw
        // below, with id still set to the view whose lookup failed.
        missingId:
        {
            // barcode_rawValue - 条形码原始值

            id = R.id.barcode_rawValue;
            TextView barcodeRawValue = rootView.findViewById(id);
            if (barcodeRawValue == null) {
                break missingId;
            }

            // button_operate - 操作按钮

            id = R.id.button_operate;
            Button buttonOperate = rootView.findViewById(id);
            if (buttonOperate == null) {
                break missingId;
            }

            // ll_back - 返回按钮容器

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

            // 所有视图绑定成功，返回绑定后的对象
            return new ActivityScanResultBinding((LinearLayout) rootView, barcodeRawValue, buttonOperate, llBack, toolbar);
        }
        // 如果某个视图缺失，抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, made of the package, the id type and the
        // entry, so it names the element to add to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
