/*
 * Lets the user pick target organisations from a server list and hands the picks back to the
 * launching screen. The caller passes its current selection map, a token and two filter strings;
 * onCreate builds the adapter over the empty list and that map, requestData fills the list, each
 * tap is forwarded to the adapter, and commit returns the adapter's map as the result.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.BuildingMechanismAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivitySmartPartyBuildingMechanismBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingMechanismModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartPartyBuildingMechanismActivity extends BaseActivity<ActivitySmartPartyBuildingMechanismBinding> {
    private static final String GZLXS = "gzlxs";
    private static final String JGLXS = "jglxs";
    private static final String TOKEN = "token";
    private static final String MAP = "map";
    private String token;
    private List<SmartPartyBuildingMechanismModel.Data> list = new ArrayList<>();
    private BuildingMechanismAdapter adapter;
    private String gzlxs = "";
    private String jglxs = "";

    private Map<String, SmartPartyBuildingMechanismModel.Data> map;
    public static final String DATA = "data";
    private static final String RESULT = "result";
    private int result;

    /**
     * Starts for a result with the given request code; the map is cast to Serializable for the
     * extra, so a caller's map that is not serializable makes the cast throw.
     */
    public static void skip(BaseActivity baseActivity, Map<String, SmartPartyBuildingMechanismModel.Data> map, int result, String token, String gzlxs, String jglxs) {
        Intent intent = new Intent(baseActivity, SmartPartyBuildingMechanismActivity.class);
        intent.putExtra(MAP, (Serializable) map);
        intent.putExtra(TOKEN, token);
        intent.putExtra(GZLXS, gzlxs);
        intent.putExtra(JGLXS, jglxs);
        baseActivity.startActivityForResult(intent, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        token = intent.getStringExtra(TOKEN);
        gzlxs = intent.getStringExtra(GZLXS);
        jglxs = intent.getStringExtra(JGLXS);
        result = intent.getIntExtra(RESULT, 0);
        map = (Map<String, SmartPartyBuildingMechanismModel.Data>) intent.getSerializableExtra(MAP);
        // commit takes the selection from adapter.getMap, not from the map field.
        adapter = new BuildingMechanismAdapter(this, list, map);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        requestData();

    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            adapter.clickItem(position);
        }
    };

    private void requestData() {
        RequestUtils.getSmartPartyBuildingMechanism(this, token, gzlxs, jglxs, new MyObserver<SmartPartyBuildingMechanismModel>(this) {
            @Override
            public void onSuccess(SmartPartyBuildingMechanismModel o) {
                // Results are appended to the list the adapter already wraps; a failed request
                // leaves it empty.
                list.addAll(o.getData());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
        });
    }

    /**
     * Reuses the launching intent as the result, so the extras sent in skip come back alongside
     * DATA; an empty selection keeps the screen open with a toast instead of returning.
     */
    public void commit(View view) {
        Intent intent = getIntent();
        if (adapter.getMap().isEmpty()) {
            ToastUtils.show("通知对象为空");
            return;
        }
        intent.putExtra(DATA, (Serializable) adapter.getMap());
        setResult(RESULT_OK, intent);
        finish();
    }
}
