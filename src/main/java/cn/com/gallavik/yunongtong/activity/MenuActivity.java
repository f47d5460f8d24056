/*
 * Shows a vertical list from APPListAdapter; the adapter gets only this activity and is handed no
 * data here.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.APPListAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityMenuBinding;

public class MenuActivity extends BaseActivity<ActivityMenuBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        APPListAdapter adapter = new APPListAdapter(this);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);

    }
}
