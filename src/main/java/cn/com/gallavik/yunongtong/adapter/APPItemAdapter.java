/*
 * Builds one section of the app menu, chosen by index, from the parallel NAMES and IMGS tables,
 * and sends each tap to its destination. onBindViewHolder attaches a click handler that passes the
 * section index and item position to skipByIndex. That method launches an activity, opens a page
 * in BrowserActivity, or first checks permissions or roles. Two entries request runtime
 * permissions before opening their pages, and the group-message entry checks the logged-in user's
 * roles.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AddMessagingActivity;
import cn.com.gallavik.yunongtong.activity.AddressBookActivity;
import cn.com.gallavik.yunongtong.activity.AudiovisualActivity;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.DataBankActivity;
import cn.com.gallavik.yunongtong.activity.InfoActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosActivity;
import cn.com.gallavik.yunongtong.activity.RevitalizationCaseActivity;
import cn.com.gallavik.yunongtong.activity.SmartPartyBuildingActivity;
import cn.com.gallavik.yunongtong.activity.SuperviseActivity;
import cn.com.gallavik.yunongtong.databinding.ItemAppBinding;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class APPItemAdapter extends RecyclerView.Adapter<APPItemAdapter.ViewHolder> {
    /**
     * The outer index is the section given to the constructor, and the inner index is the item
     * position. Each row must match the same row of IMGS item for item, and the order must match
     * the case numbers in skipByIndex.
     */
    public static final String[][] NAMES = {{"三农概要", "省情农情", "农业发展", "农村发展", "机关建设"},
            {"政务督办","OA办公","智慧党建", "主题教育","资料库","通讯录","消息群发", "意见征集"},
            {"数农场景", "数字乡村"},
            {"农事问答", "智慧植保", "三农视频"}};
    /**
     * Must have the same shape as NAMES; for example, row 3 holds three icons for its three
     * titles.
     */
    public static final int[][] IMGS = {{R.drawable.ic_app_sannonggaiyao,
            R.drawable.ic_app_shengqinongqing,
            R.drawable.ic_app_nongyefazhan,
            R.drawable.ic_app_nongcunfazhan,
            R.drawable.ic_app_jiguandangjian},

            {R.drawable.ic_app_zhengwuduban,
            R.drawable.ic_app_oa,
            R.drawable.ic_app_zhihuidangjian,
            R.drawable.ic_app_zhutijiaoyu,
            R.drawable.ic_app_ziliaoku,
            R.drawable.ic_app_tongxunlu,
            R.drawable.ic_app_xiaoxiqunfa,
            R.drawable.ic_app_yijianzhengji},

            {R.drawable.ic_app_shunongchangjing, R.drawable.ic_app_shuzixiangcun},
            {R.drawable.ic_nswd, R.drawable.ic_zhzb, R.drawable.ic_app_video}};

    /**
     * Chooses which row of NAMES and IMGS this adapter shows; for example, index 2 gives two
     * items.
     */
    private int index;

    private Context context;
    private int count = 0;

    public APPItemAdapter(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppBinding itemBinding = ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both lookups use the section fixed at construction. An index outside 0 to 3, or a
        // position past the row length, throws ArrayIndexOutOfBoundsException.
        holder.itemBinding.iv.setImageResource(IMGS[index][position]);
        holder.itemBinding.tv.setText(NAMES[index][position]);

        holder.itemView.setTag(position);
        // A new listener is made on each bind and captures this position, so the section and
        // position together decide the destination.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipByIndex(index, position);
            }
        });
    }

    /**
     * 跳转
     *
     * @param rvIndex 二级列表索引
     * @param index 三级列表索引
     */
    private void skipByIndex(int rvIndex, int index){
        // rvIndex is the section and index is the item within it. Sections 0 to 2 are tested by
        // value, and every other value falls into the last branch; for example, section 3 item 1
        // leads to cpClick.
        if(rvIndex == 0) {
            // Each case opens a page in BrowserActivity titled with the entry's name. An index
            // with no case does nothing.
            switch (index) {
                case 0:// 三农概要
                    BrowserActivity.skip(context, "三农概要", "http://203.0.113.1:8082/sngy_v3.php");
                    break;
                case 1:// 基本省情农情
                    BrowserActivity.skip(context, "基本省情农情", "http://203.0.113.1:8082/secondary_v3.php?id=18&name=%u57FA%u672C%u7701%u60C5%u519C%u60C5");
                    break;
                case 2:// 农业发展
                    BrowserActivity.skip(context, "农业发展", "http://203.0.113.1:8082/secondary_v3.php?id=22&name=%u519C%u4E1A%u53D1%u5C55%u60C5%u51B5");
                    break;
                case 3:// 农村发展
                    BrowserActivity.skip(context, "农村发展", "http://203.0.113.1:8082/secondary_v3.php?id=36&name=%u519C%u6751%u53D1%u5C55%u60C5%u51B5");
                    break;
                case 4:// 机关建设
                    BrowserActivity.skip(context, "机关建设", "http://203.0.113.1:8082/secondary_v3.php?id=51&name=%u673A%u5173%u5EFA%u8BBE");
                    break;
            }
        }else if(rvIndex == 1){
            switch (index) {
                case 0:// 政务督办
                    context.startActivity(new Intent(context, SuperviseActivity.class));
                    break;
                case 1:// OA办公
                    // The address is passed through AppUtil.formatURL before it is loaded.
                    BrowserActivity.skip(context, "OA办公", AppUtil.formatURL("http://203.0.113.2:8024/seeyon/H5/index.html"));
                    break;
                case 2:// 智慧党建
                    SmartPartyBuildingActivity.skip(context);
                    break;
                case 3:// 主题教育
                    InfoActivity.skip(context, "18", "主题教育");
                    break;
                case 4:// 资料库
                    context.startActivity(new Intent(context, DataBankActivity.class));
                    break;
                case 5:// 通讯录
                    context.startActivity(new Intent(context, AddressBookActivity.class));
                    break;
                case 6:// 消息群发
                    // Goes through a role check instead of opening the screen directly.
                    skipMessageMass();
                    break;
                case 7:// 意见征集
                    BrowserActivity.skip(context, "意见征集", "http://203.0.113.3:9002/s/88fa184781544921b5610feb2a5992b4");
                    break;
            }
        }else if(rvIndex == 2){
            switch (index) {
                case 0:// 数农场景
                    context.startActivity(new Intent(context, NumberScenariosActivity.class));
                    break;
                case 1:// 数字乡村
                    context.startActivity(new Intent(context, RevitalizationCaseActivity.class));
                    break;
            }
        }else {
            // Entries 0 and 1 here request permissions before opening their pages; entry 2 opens
            // directly.
            switch (index){
                case 0:// 农事问答
                    qaClick();
                    break;
                case 1:// 智慧植保
                    cpClick();
                    break;
                case 2:// 三农视频
                    context.startActivity(new Intent(context, AudiovisualActivity.class));
                    break;
            }
        }
    }

    /**
     * 智慧植保
     */
    private void cpClick() {
        // Asks for storage write and camera access. The page opens only when every requested
        // permission is granted.
        XXPermissions.with(context)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(all)
                            BrowserActivity.skip(context, "智慧植保", AppUtil.formatURL("https://plant-service.example:23546/plant-protection"));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, the request was blocked permanently, so the user is
                        // sent to the system permission settings for these permissions. Otherwise
                        // only a failure toast is shown.
                        if (never){
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            XXPermissions.startPermissionActivity(context, permissions);
                        }else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 农事问答
     *
     */
    private void qaClick() {
        // Microphone access must be granted before the Q&A page opens. Denial is handled the same
        // way as in cpClick.
        XXPermissions.with(context)
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(all) {
                            BrowserActivity.skip(context, "农事问答", AppUtil.formatURL("https://plant-service.example:23546/quest"));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never){
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            XXPermissions.startPermissionActivity(context, permissions);
                        }else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 消息群发
     *
     */
    private void skipMessageMass() {
        // Requires a logged-in user whose role list contains "notice". A missing user or missing
        // role list counts as no permission and shows a dialog instead of opening the screen.
        if(MyApplication.userInfo == null || MyApplication.userInfo.getRoles() == null || !MyApplication.userInfo.getRoles().contains("notice")) {
            AppUtil.showDialog(context, "无权限");
            return;
        }

        context.startActivity(new Intent(context, AddMessagingActivity.class));
    }

    /**
     * 设置消息数量
     *
     * @param count 消息数量
     */
    public void setCount(int count) {
        // Stores the count and rebinds every item.
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The item count follows the selected section's row length; for example, 8 for section 1.
        return NAMES[index].length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemAppBinding itemBinding;

        public ViewHolder(ItemAppBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
