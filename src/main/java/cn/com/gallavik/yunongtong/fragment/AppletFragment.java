/*
 * Shows the applet images in a two-column grid. A tap maps the tapped position to a uni
 * mini-program id and opens it through DCUniMPSDK, and the returned handle is stored in
 * MyApplication.mUniMPCaches under that id.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.adapter.AppletAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentAppletBinding;
import cn.com.gallavik.yunongtong.util.Constants;

import com.hjq.toast.ToastUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * 小程序：点击图片打开对应的 uni 小程序
 */
public class AppletFragment extends BaseFragment<FragmentAppletBinding> {
    /**
     * 与 AppletAdapter 的图片按末尾对齐：鹤农福只在四张图的版本里排在最前；豫京合作没有小程序 id
     */
    private static final String[] IDS = {Constants.UNI_HENONGFU, Constants.UNI_YOUPINHENAN, Constants.UNI_YUHUHEZUO, null};

    private AppletAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AppletAdapter(getActivity());
        viewBinding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // IDS is aligned to the end of the adapter's list. With 4 items the offset is
                // 4-4=0, so position 0 opens IDS[0]; with 3 items the offset is 1, so position 0
                // opens IDS[1]. A tap on the last image reaches the null entry.
                openUniMP(IDS[IDS.length - adapter.getItemCount() + position]);
            }
        });
    }

    private void openUniMP(String appId) {
        // A null id stops here with a toast, so the SDK is never called for it.
        if (appId == null) {
            ToastUtils.show("开发中");
            return;
        }
        try {
            MyApplication.mUniMPCaches.put(appId, DCUniMPSDK.getInstance().openUniMP(getActivity(), appId));
        } catch (Exception e) {
            ToastUtils.show("打开失败");
        }
    }
}
