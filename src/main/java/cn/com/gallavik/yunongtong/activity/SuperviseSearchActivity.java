/*
 * Lets the user pick which field to search supervised items by from a two-entry spinner, and
 * changes the input hint to match. onCreate fills the spinner through initSpinner. The inner
 * listener then stores each chosen position in type and swaps the hint shown in etContent.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseSearchBinding;

/**
 * 督办事项-搜索
 *
 */
public class SuperviseSearchActivity extends BaseActivity<ActivitySuperviseSearchBinding>{
    /**
     * The spinner shows these entries in this order, so position 0 means number and position 1
     * means title, matching the values stored in type.
     */
    private String[] starArray = {"编号","标题"};
    private int type = 0;//类型：0-编号，1-标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSpinner();
    }

    /**
     * 加载Spinner数据
     */
    private void initSpinner() {
        ArrayAdapter stringArrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_select, starArray);
        stringArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        viewBinding.spinner.setPrompt("请选择搜索类型");
        viewBinding.spinner.setAdapter(stringArrayAdapter);
        viewBinding.spinner.setSelection(0);
        viewBinding.spinner.setOnItemSelectedListener(new MySelectedListener());
    }

    /**
     * 选择事件监听
     */
    private class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The raw spinner position is stored, so reordering starArray changes what each value
            // of type means.
            type = position;

            // Any position other than 0 gets the title hint, which covers the only other entry.
            if (position == 0){
                viewBinding.etContent.setHint("请输入编号");
            }else {
                viewBinding.etContent.setHint("请输入标题");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
