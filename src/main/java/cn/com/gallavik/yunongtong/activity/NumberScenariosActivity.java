/*
 * Shows a menu of scenario categories. Each tile's view id maps to a category label, and that
 * label is passed to NumberScenariosModeActivity. One button opens NumberScenariosMapActivity
 * directly. Another asks for location, storage and camera permissions and, only when all are
 * granted, opens SceneMapActivity with the user's token.
 */
package cn.com.gallavik.yunongtong.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosBinding;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.UITools;

import com.quavefen.mapbase.map.SceneMapActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class NumberScenariosActivity extends BaseActivity<ActivityNumberScenariosBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setStatusBarColor(this, 0);
    }

    /**
     * Shared click handler for all category tiles; a view id not listed still navigates, passing
     * the initial empty label.
     */
    public void skipList(View view) {
        String type = "";
        switch (view.getId()) {
            case R.id.iv_type1:
                type = "数字田园";
                break;
            case R.id.iv_type2:
                type = "数字果园";
                break;
            case R.id.iv_type3:
                type = "数字菜园";
                break;
            case R.id.iv_type4:
                type = "数字茶园";
                break;
            case R.id.iv_type5:
                type = "数字菌园";
                break;
            case R.id.iv_type6:
                type = "数字家园";
                break;
            case R.id.iv_type63:
                type = "数字村庄";
                break;
            case R.id.iv_type7:
                type = "数字药园";
                break;
            case R.id.iv_type8:
                type = "数字花园";
                break;
            case R.id.iv_type9:
                type = "数字渔场";
                break;
            case R.id.iv_type10:
                type = "数字牧场";
                break;
            case R.id.iv_type31:
                type = "数字种业";
                break;
            case R.id.iv_type32:
                type = "数字装备";
                break;
        }

        NumberScenariosModeActivity.skip(this, type);
    }

    public void skipMapMode(View view) {
        startActivity(new Intent(this, NumberScenariosMapActivity.class));
    }


    /**
     * All four permissions are asked for in one request; the map screen needs every one of them.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public void skipMap(View view) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing: the map opens only when every permission
                        // in the list is granted.
                        if (all) {
                            Intent intent = new Intent(NumberScenariosActivity.this, SceneMapActivity.class);
                            // Passes the user's token to the map screen under the "token" extra.
                            intent.putExtra("token", AppUtil.getUserToken(NumberScenariosActivity.this));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, some permission was refused permanently, so only the
                        // system settings page can change it; otherwise a toast is shown and the
                        // user may retry.
                        if (never) {
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            // 被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(NumberScenariosActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }
}
