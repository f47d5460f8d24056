/*
 * Feeds a grid with a fixed set of entries. Each entry pairs a label from NAMES with an icon from
 * IMGS at the same index. The count comes from NAMES.length, so both arrays must keep equal length
 * and the same order. getView inflates the item layout only when no recycled view is given. It
 * looks up the icon and text views on every call and fills them by position.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;

public class MyGridAdapter extends BaseAdapter {
    /**
     * Position i in this array pairs with IMGS[i]. Both arrays currently hold 12 entries.
     */
    public static final String[] NAMES = {"政务督办","OA办公","资料库","数字乡村"
            ,"数农场景","三农概要","基本省情农情","农业发展","农村发展","机关建设","通讯录","消息群发"};
    public static final int[] IMGS = {R.drawable.ic_app_zhengwuduban,R.drawable.ic_app_oa,R.drawable.ic_app_ziliaoku
            ,R.drawable.ic_app_shuzixiangcun,R.drawable.ic_app_shunongchangjing,R.drawable.ic_app_sannonggaiyao
            ,R.drawable.ic_app_shengqinongqing,R.drawable.ic_app_nongyefazhan,R.drawable.ic_app_nongcunfazhan
            ,R.drawable.ic_app_jiguandangjian,R.drawable.ic_app_tongxunlu,R.drawable.ic_app_xiaoxiqunfa};
    private Context mContext;
    public MyGridAdapter(Context context){
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public String getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, because the entries are a fixed array with no separate
        // ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is, and a new one is inflated only when it is
        // null.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mygrid_item, parent, false);
        }
        TextView tv =convertView.findViewById(R.id.tv_item);
        ImageView imageView = convertView.findViewById(R.id.iv_item);
        imageView.setImageResource(IMGS[position]);
        tv.setText(getItem(position));
        return convertView;
    }
}
