/*
 * Lets the user pick departments for one of two roles and hands the picks back to the screen that
 * opened it. A caller uses skip to pass the department list, both current selection maps and a
 * mode code. The code picks the title and tells the adapter which map a click edits. The adapter
 * keeps the selections. commit reads the map for the current mode back from the adapter and
 * returns it under DATA with RESULT_OK.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseDepartmentAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseDepartmentBinding;
import cn.com.gallavik.yunongtong.model.AgriculturalDepartment;

import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperviseDepartmentActivity extends BaseActivity<ActivitySuperviseDepartmentBinding> {
  /**
   * Extra key under which commit returns the chosen map to the caller.
   */
  public static final String DATA = "data";
  private static final String DUTY_MAP = "dutyList";
  private static final String JOIONLY_MAP = "jointlyList";
  private static final String DEPARTMENT = "department";
  private static final String RESULT = "result";
  /**
   * Both maps are replaced in onCreate by whatever the caller passed through skip, so these
   * initial empty maps do not survive onCreate.
   */
  private Map<Integer, AgriculturalDepartment> dutyMap = new HashMap<>();
  private Map<Integer, AgriculturalDepartment> jointlyMap = new HashMap<>();
  private SuperviseDepartmentAdapter adapter;
  private List<AgriculturalDepartment> departments = new ArrayList<>();
  private int result;
  /**
   * The same result value is both the mode extra and the request code, so the caller's
   * onActivityResult can tell which picker returned. The Serializable casts succeed only if the
   * runtime list and maps implement Serializable, as ArrayList and HashMap do.
   */
  public static void skip(BaseActivity activity, List<AgriculturalDepartment> departments,
                              Map<Integer, AgriculturalDepartment> dutyMap,
                              Map<Integer, AgriculturalDepartment> jointlyMap,
                              int result) {
    Intent intent = new Intent(activity, SuperviseDepartmentActivity.class);
    intent.putExtra(RESULT, result);
    intent.putExtra(DEPARTMENT, (Serializable) departments);
    intent.putExtra(DUTY_MAP, (Serializable) dutyMap);
    intent.putExtra(JOIONLY_MAP, (Serializable) jointlyMap);
    activity.startActivityForResult(intent, result);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // Defaults to 0 when the extra is missing. Any value other than
    // SuperviseAddActivity.DUTY_RESULT puts the screen in the jointly mode.
    result = intent.getIntExtra(RESULT, 0);
    departments = (List<AgriculturalDepartment>) intent.getSerializableExtra(DEPARTMENT);
    dutyMap = (Map<Integer, AgriculturalDepartment>) intent.getSerializableExtra(DUTY_MAP);
    jointlyMap = (Map<Integer, AgriculturalDepartment>) intent.getSerializableExtra(JOIONLY_MAP);
    if (result == SuperviseAddActivity.DUTY_RESULT) {
      viewBinding.tvTitle.setText("选择责任处室");
    } else {
      viewBinding.tvTitle.setText("选择协办处室");
    }
    // The adapter gets both maps and the mode. Clicks go through clickItem, and commit later reads
    // the updated selection back with getDutyMap or getJointlyMap.
    adapter = new SuperviseDepartmentAdapter(this, departments, dutyMap, jointlyMap, result);

    viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rv.setAdapter(adapter);
    adapter.setItemClickListener(itemClickListener);
  }
  private OnItemClickListener itemClickListener = new OnItemClickListener() {
    @Override
    public void onItemClick(int position) {
      adapter.clickItem(position);
    }
  };

  /**
   * The reply reuses getIntent(), so the caller gets the original extras plus DATA. An empty
   * selection shows a toast and returns early, which keeps the screen open and sets no result.
   */
  public void commit(View view) {
    Intent intent = getIntent();
    if (result == SuperviseAddActivity.DUTY_RESULT) {
      if (adapter.getDutyMap().isEmpty()) {
        ToastUtils.show("责任处室为空");
        return;
      } else {
        intent.putExtra(DATA, (Serializable) adapter.getDutyMap());
      }
    } else {
      if (adapter.getJointlyMap().isEmpty()) {
        ToastUtils.show("协办处室为空");
        return;
      } else {
        intent.putExtra(DATA, (Serializable) adapter.getJointlyMap());
      }
    }
    // Setting the result before finish lets it reach the caller's onActivityResult under the
    // request code used in skip.
    setResult(RESULT_OK, intent);
    finish();
  }
}
