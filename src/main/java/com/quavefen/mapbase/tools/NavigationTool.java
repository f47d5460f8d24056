/*
 * Lets the user pick a map point and hand it to an external navigation app. While the tool is
 * active, a map click fills the selection dialog with the point's coordinates, shows the dialog
 * and deactivates the tool. The dialog's listener then builds a route URI for the chosen type,
 * baidu or gaode, and starts it if the app is marked installed and an activity can handle the
 * intent. The activation callbacks set and clear the active flag and the top message.
 */
package com.quavefen.mapbase.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.mapnav.MapSelectDialog;
import com.quavefen.mapbase.util.AppEnv;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class NavigationTool implements MapEventListener, ToolViewListener {
    public final MapSelectDialog dialog; // 用于选择外部导航器
    public final ToolManager toolManager; // 工具管理器
    public final ToolView toolView; // 动作所对应的视图
    public MapActivity activity; // 地图窗口
    /**
     * Only while this is true does a map click open the dialog.
     */
    public boolean active = false; // 当前工具是否处于活动状态

    public NavigationTool(MapActivity activity) {
        this.activity = activity;

        // 获取工具管理器及“导航”工具视图
        this.toolManager = activity.mapViewListener.toolManager;
        this.toolView = (ToolView) toolManager.getToolViewByName(activity.getString(R.string.map_nav));

        // 监听地图事件
        this.activity.mapViewListener.eventDispatcher.addListener(this);

        GMapView mapView = this.activity.mapViewListener.mapView;

        // 初始化地图选择对话框
        this.dialog = new MapSelectDialog(activity);
        // Unknown types and a missing app return early and leave the dialog open; the dialog is
        // dismissed only after a launch attempt.
        dialog.setListener(new MapSelectDialog.OnMapAppSelectListener() {
            @Override
            public void navigate(String type, String destLat, String destLng, String destName,
                                 String destAddr) {
                if (type.equals("baidu")) {
                    // 打开百度地图导航
                    if (!AppEnv.baiduInstalled) {
                        ToastUtils.showShort("当前设备未安装百度地图!");
                        return;
                    }
                    Activity acty = NavigationTool.this.activity;
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(String.format("baidumap://map/direction?destination=%s,%s&coord_type=wgs84&src="
                            + acty.getPackageName(), destLat, destLng)));
                    // Even when the installed flag is set, the intent is started only if AppEnv
                    // finds an activity to handle it; otherwise a toast appears.
                    if (!AppEnv.canHandleIntent(acty, intent)) {
                        Toast.makeText(acty, "当前设备没有百度地图", Toast.LENGTH_SHORT).show();
                    } else {
                        acty.startActivity(intent);
                    }
                } else if (type.equals("gaode")) {
                    // 打开高德地图导航
                    if (!AppEnv.gaodeInstalled) {
                        ToastUtils.showShort("当前设备未安装高德地图!");
                        return;
                    }
                    Activity acty = NavigationTool.this.activity;
                    Intent intent = new Intent();
                    // Latitude and longitude go into separate dlat and dlon parameters here,
                    // unlike the single destination pair in the baidu URI.
                    intent.setData(Uri.parse(String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=终点&dev=1&t=0",
                            destLat, destLng)));
                    if (!AppEnv.canHandleIntent(acty, intent)) {
                        Toast.makeText(acty, "当前设备没有高德地图", Toast.LENGTH_SHORT).show();
                    } else {
                        acty.startActivity(intent);
                    }
                } else {
                    return;
                }
                // Reached after either launch attempt, whether or not the intent could be started.
                dialog.dismiss();
            }
        });
    }


    @Override
    public boolean onMapClick(LatLng ll) {
        if (active) {
            // The coordinates become decimal strings; despite the local names, the longitude goes
            // to destLng and the latitude to destLat, and the name and address are cleared.
            String name = "" + ll.getLongitude();
            String addr = "" + ll.getLatitude();
            dialog.show();
            dialog.destName = null;
            dialog.destAddress = null;
            dialog.destLng = name;
            dialog.destLat = addr;
            // Asks the tool manager to deactivate this tool's view as soon as one point has been
            // taken.
            this.toolManager.deactivateTool(toolView);
        }
        return false;
    }

    @Override
    public void onToolActivated(IToolView tool) {
        this.active = true;
        this.activity.showTopMessage("请在地图上选一个点");
    }

    @Override
    public void onToolDeactivated(IToolView tool) {
        this.active = false;
        this.activity.clearTopMessage();
    }
}
