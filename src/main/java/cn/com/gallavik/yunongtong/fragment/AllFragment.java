/*
 * Shows one vertical list backed by APPListAdapter; the fragment gives the adapter no data and
 * makes no requests of its own.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.APPListAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentAllBinding;

public class AllFragment extends BaseFragment<FragmentAllBinding> {
    //列表的Adapter
    private APPListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter receives only the activity, so any rows it shows come from the adapter
        // itself.
        adapter = new APPListAdapter(getActivity());
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
    }
}
