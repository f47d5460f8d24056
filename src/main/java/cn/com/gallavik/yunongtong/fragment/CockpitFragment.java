/*
 * Hosts a JavaScript-enabled WebView on a fixed map URL and lets the host send the back key into
 * the page history: check isCanGoBack first, then call goBack.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.databinding.FragmentCockpitBinding;
import cn.com.gallavik.yunongtong.util.Constants;

/**
 * 驾驶舱：网页大屏，返回键先在网页内后退
 */
public class CockpitFragment extends BaseFragment<FragmentCockpitBinding> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.wv.getSettings().setJavaScriptEnabled(true);
        viewBinding.wv.loadUrl(Constants.DIGITAL_COUNTRY_MAP_URL);
    }

    public boolean isCanGoBack() {
        // Returns false once the view is destroyed, so goBack is reached only while viewBinding
        // exists.
        return viewBinding != null && viewBinding.wv.canGoBack();
    }

    public void goBack() {
        viewBinding.wv.goBack();
    }
}
