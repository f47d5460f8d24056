package cn.com.gallavik.yunongtong.fragment;

import cn.com.gallavik.yunongtong.databinding.FragmentMapBinding;

/**
 * 主界面"一张图"标签的占位页：点此标签时打开的是 MapActivity，本页不会显示
 */
public class MapFragment extends BaseFragment<FragmentMapBinding> {
}
