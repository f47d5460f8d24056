/*
 * Drives a news feed whose adapter positions are one header, then one row per News in list, then
 * one footer, so position p shows list item p-1. The header hosts an image banner fed by banners
 * through setTops and a four-column grid of shortcuts that receives count; the footer shows
 * footerState. Rows whose cover is empty use a text layout, others add a rounded image loaded with
 * Glide. Row clicks report the adapter position through OnItemClickListener, while banner and
 * shortcut clicks open screens here directly, the shortcut mapping being chosen by comparing the
 * app_name string resource.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AddressBookActivity;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.DataBankActivity;
import cn.com.gallavik.yunongtong.activity.InfoActivity;
import cn.com.gallavik.yunongtong.activity.MenuActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosActivity;
import cn.com.gallavik.yunongtong.activity.SuperviseActivity;
import cn.com.gallavik.yunongtong.databinding.HeaderRecommendBinding;
import cn.com.gallavik.yunongtong.databinding.ItemNews1Binding;
import cn.com.gallavik.yunongtong.databinding.ItemNews2Binding;
import cn.com.gallavik.yunongtong.databinding.ItemNews3Binding;
import cn.com.gallavik.yunongtong.databinding.ViewDefaultFooterBinding;
import cn.com.gallavik.yunongtong.hebi.HeAPPAdapter;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.widget.MyBanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference, so the caller's changes show up only after a notify call; every item sits
     * one position below its index because of the header.
     */
    private List<News> list;
    /**
     * setTops refills this same list instead of replacing it, and initBanneer hands it to the
     * banner on each header bind.
     */
    private List<News> banners = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * Pin icons indexed by isTop modulo 3: isTop 1 gives pin_1, 2 gives pin_2, 3 gives pin_3
     * (index 0), and 4 wraps back to pin_1.
     */
    private int[] imgs = {R.drawable.pin_3, R.drawable.pin_1, R.drawable.pin_2};
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a NewsHolder3 for any
     * code outside these four.
     */
    private final int HEADER = 0, TYPE_1 = 1, TYPE_2 = 2, FOOTER = 3;
    /**
     * Handed to the shortcut grid adapter each time the header is bound.
     */
    private int count = 0;
    /**
     * Passed unchanged to the footer's loadMore.setState.
     */
    private int footerState = 17;

    public RecommendAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds every row, including the header, which rebuilds the banner and
     * the shortcut grid.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyDataSetChanged();
    }

    /**
     * The new count reaches the grid only when the header rebinds, which the full refresh here
     * triggers.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    /**
     * The banner shows the new items only after the header is rebound, which the refresh below
     * causes.
     */
    public void setTops(List<News> tops) {
        if (banners.size() > 0) {
            banners.clear();
        }
        banners.addAll(tops);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * The tag is the adapter position, not the list index, so the first news row reports 1 and the
     * listener must subtract 1 to reach list.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            HeaderRecommendBinding itemBinding = HeaderRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderHolder(itemBinding);
        } else if (viewType == TYPE_1) {
            ItemNews1Binding itemBinding = ItemNews1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder1(itemBinding);
        } else if (viewType == TYPE_2) {
            ItemNews2Binding itemBinding = ItemNews2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder2(itemBinding);
        } else if (viewType == FOOTER) {
            ViewDefaultFooterBinding itemBinding = ViewDefaultFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterHolder(itemBinding);
        } else {
            ItemNews3Binding itemBinding = ItemNews3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder3(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtil.e("position==", position + "=");
        if (position == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Runs on every header bind, so the banner is set up again and a new grid adapter is
            // created each time.
            initBanneer(headerHolder.itemBinding.banner);
            initApp(headerHolder.itemBinding.rvApp);
        } else if (position == list.size() + 1) {
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.itemBinding.loadMore.setState(footerState);
        } else {
            // Shifts by one because the header occupies position 0.
            News t = list.get(position > 0 ? position - 1 : 0);
            if (holder instanceof NewsHolder1) {
                NewsHolder1 itemHolder = (NewsHolder1) holder;
                itemHolder.itemBinding.tvTitle.setText(Html.fromHtml(t.getTitleName()));
                itemHolder.itemBinding.tvTime.setText(t.getReleaseAt());
                itemHolder.itemBinding.tvSource.setText(t.getArticleSource());
                // Pinned rows (isTop above 0) show a pin icon and a grey background; others hide
                // the icon and use white, which must be reset because views are recycled.
                if (t.getIsTop().intValue() > 0) {
                    itemHolder.itemBinding.ivIndex.setVisibility(View.VISIBLE);
                    itemHolder.itemBinding.ivIndex.setImageResource(imgs[t.getIsTop().intValue() % 3]);
                    itemHolder.itemView.setBackgroundColor(0xFFf7f8f9);
                } else {
                    itemHolder.itemBinding.ivIndex.setVisibility(View.GONE);
                    itemHolder.itemView.setBackgroundResource(R.color.white);
                }

                // The recommend badge is shown only when isRecommend is above 0.
                if (t.getIsRecommend() > 0) {
                    itemHolder.itemBinding.ivRec.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.itemBinding.ivRec.setVisibility(View.GONE);
                }

                if (t.getIsTop().intValue() > 0) {
                    itemHolder.itemView.setBackgroundColor(0xFFf7f8f9);
                } else {
                    itemHolder.itemView.setBackgroundResource(R.color.white);
                }

                // Hides the divider on the last news row: with 5 items, the row at position 5 has
                // no line.
                if (position == list.size()) {
                    itemHolder.itemBinding.line.setVisibility(View.GONE);
                } else {
                    itemHolder.itemBinding.line.setVisibility(View.VISIBLE);
                }
                // The tag feeds onClick; the listener is set again on each bind because the holder
                // may have been reused.
                itemHolder.itemView.setTag(position);
                itemHolder.itemView.setOnClickListener(this);
            } else if (holder instanceof NewsHolder2) {

                NewsHolder2 itemHolder = (NewsHolder2) holder;
                itemHolder.itemBinding.tvTitle.setText(Html.fromHtml(t.getTitleName()));
                itemHolder.itemBinding.tvTime.setText(t.getReleaseAt());
                itemHolder.itemBinding.tvSource.setText(t.getArticleSource());
                if (t.getIsTop().intValue() > 0) {
                    itemHolder.itemBinding.ivIndex.setVisibility(View.VISIBLE);
                    itemHolder.itemBinding.ivIndex.setImageResource(imgs[t.getIsTop().intValue() % 3]);
                    itemHolder.itemView.setBackgroundColor(0xFFf7f8f9);
                } else {
                    itemHolder.itemBinding.ivIndex.setVisibility(View.GONE);
                    itemHolder.itemView.setBackgroundResource(R.color.white);
                }

                if (t.getIsRecommend() > 0) {
                    itemHolder.itemBinding.ivRec.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.itemBinding.ivRec.setVisibility(View.GONE);
                }

                if (t.getIsTop().intValue() > 0) {
                    itemHolder.itemView.setBackgroundColor(0xFFf7f8f9);
                } else {
                    itemHolder.itemView.setBackgroundResource(R.color.white);
                }

                if (position == list.size()) {
                    itemHolder.itemBinding.line.setVisibility(View.GONE);
                } else {
                    itemHolder.itemBinding.line.setVisibility(View.VISIBLE);
                }
                // Falls back to bg_data_bank_item when loading fails, and center-crops before
                // rounding corners of 5dp converted to pixels.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.bg_data_bank_item)
                        .transforms(new CenterCrop(), new RoundedCorners(AppUtil.dip2px(context, 5)));
                // Covers are relative paths, so they are prefixed with Constants.MAIN_URL.
                Glide.with(context).load(Constants.MAIN_URL + t.getCover()).apply(options).into(itemHolder.itemBinding.iv);

                itemHolder.itemView.setTag(position);
                itemHolder.itemView.setOnClickListener(this);
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderRecommendBinding itemBinding;

        public HeaderHolder(HeaderRecommendBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public ViewDefaultFooterBinding itemBinding;

        public FooterHolder(ViewDefaultFooterBinding viewDefaultFooterBinding) {
            super(viewDefaultFooterBinding.getRoot());
            itemBinding = viewDefaultFooterBinding;
        }
    }

    class NewsHolder1 extends RecyclerView.ViewHolder {
        public ItemNews1Binding itemBinding;

        public NewsHolder1(ItemNews1Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    class NewsHolder2 extends RecyclerView.ViewHolder {
        public ItemNews2Binding itemBinding;

        public NewsHolder2(ItemNews2Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    class NewsHolder3 extends RecyclerView.ViewHolder {
        public ItemNews3Binding itemBinding;

        public NewsHolder3(ItemNews3Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * Must stay in step with onBindViewHolder: 0 is the header, list.size()+1 the footer, and a
     * news row is TYPE_1 when its cover is null or empty and TYPE_2 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else if (position == list.size() + 1) {
            return FOOTER;
        } else {
            if (TextUtils.isEmpty(list.get(position - 1).getCover())) {
                return TYPE_1;
            } else {
                return TYPE_2;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer; an empty list still gives 2 rows, header at 0 and footer at
        // 1.
        return list.size() + 2;
    }

    /**
     * Shared by both grid adapters; the app_name comparison decides which position-to-screen
     * mapping a shortcut click uses.
     */
    private OnItemClickListener appItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
                hebiItemClick(pos);
            } else {
                itemClick(pos);
            }
        }
    };

    /**
     * Chooses the grid adapter with the same app_name test as appItemClickListener, so the
     * positions each grid reports line up with hebiItemClick or itemClick.
     */
    private void initApp(RecyclerView recyclerView) {
        if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
            HeAPPAdapter appAdapter = new HeAPPAdapter(context);
            appAdapter.setCount(count);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(appAdapter);
            appAdapter.setItemClickListener(appItemClickListener);
        } else {
            APPAdapter appAdapter = new APPAdapter(context);
            appAdapter.setCount(count);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(appAdapter);
            appAdapter.setItemClickListener(appItemClickListener);
        }
    }

    private void initBanneer(MyBanner myBanner) {
        // The cast requires the banner's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) myBanner.getLayoutParams();
        linearParams.width = -1;// 控件的宽设成充满父布局
        // Height is the screen width less 30dp, times 10/26; for width 1080 at density 3,
        // (1080-90)*10/26 = 9900/26 = 380 after integer division. Multiplying before dividing
        // keeps the precision.
        linearParams.height = (MyApplication.width - AppUtil.dip2px(context, 30)) * 10 / 26;
        myBanner.setLayoutParams(linearParams);
        // 设置图片加载器
        myBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each element in banners arrives here as path and is cast to News; its cover is
                // loaded under the application context rather than the adapter's context.
                News t = (News) path;
                LogUtil.e("path==", Constants.MAIN_URL + t.getCover());
                Glide.with(context.getApplicationContext()).load(Constants.MAIN_URL + t.getCover()).into(imageView);
            }
        });
        // 设置轮播时间
        myBanner.setDelayTime(3000);
        // 设置允许自动轮播
        myBanner.isAutoPlay(true);
        // 设置指示器的位置
        myBanner.setIndicatorGravity(6);
        // 设置图片集合
        myBanner.setImages(banners);
        // banner设置方法全部调用完毕时最后调用
        myBanner.start();

        //设置Banner的点击事件
        myBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores a click whose position is past the end of banners, for instance after
                // setTops refilled it with fewer items.
                if (banners.size() <= position) {
                    return;
                }
                News d = banners.get(position);
                LogUtil.e("title==", d);
                String remark = d.getRemark();
                // A fixed id, or a remark containing a fixed phrase, opens InfoActivity with
                // category "18"; otherwise links beginning with "http" (including https) open in
                // the browser, and any other link is treated as an id.
                if ("647E7E7B53A549608995BA4B75C74994".equals(d.getId())
                        || !TextUtils.isEmpty(remark) && remark.contains("主题教育")) {
                    InfoActivity.skip(context, "18", d.getTitleName());
                } else {
                    if (d.getLink() != null && d.getLink().startsWith("http")) {
                        BrowserActivity.skip(context, d.getTitleName(), d.getLink());
                    } else {
                        // Overwrites the id on the News object stored in banners, so that item
                        // keeps the link as its id afterwards.
                        d.setId(d.getLink());
                        NewsCatalogueActivity.skip(context, d);
                    }
                }
            }
        });
    }

    /**
     * Maps grid positions 0 to 7 to their screens; any other position does nothing.
     */
    private void itemClick(int pos) {
        switch (pos) {
            case 0:
                context.startActivity(new Intent(context, SuperviseActivity.class));
                break;
            case 1:
                BrowserActivity.skip(context, "OA办公", AppUtil.formatURL("http://203.0.113.1:8024/seeyon/H5/index.html"));
                break;
            case 2:
                InfoActivity.skip(context, "18", "主题教育");
                break;
            case 3:
                context.startActivity(new Intent(context, DataBankActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context, NumberScenariosActivity.class));
                break;
            case 5:
                context.startActivity(new Intent(context, AddressBookActivity.class));
                break;
            case 6:
                BrowserActivity.skip(context, "意见征集", "http://203.0.113.2:9002/s/88fa184781544921b5610feb2a5992b4");
                break;
            case 7:
                context.startActivity(new Intent(context, MenuActivity.class));
                break;
        }
    }

    /**
     * Opens the Q&A page only when every requested microphone permission is granted; a permanent
     * denial shows a toast and opens the permission settings screen, while a normal denial only
     * shows a toast.
     */
    private void qaClick() {
        XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    BrowserActivity.skip(context, "农事问答", AppUtil.formatURL("https://agri-service.example:23546/quest"));
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    XXPermissions.startPermissionActivity(context, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    /**
     * Same flow as qaClick, but asks for storage write and camera together, and opens the page
     * only if both are granted.
     */
    private void cpClick() {
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    BrowserActivity.skip(context, "智慧植保", AppUtil.formatURL("https://agri-service.example:23546/plant-protection"));
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    XXPermissions.startPermissionActivity(context, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    /**
     * Position mapping for the alternate grid, 0 to 6, with any other position ignored.
     */
    private void hebiItemClick(int pos) {
        switch (pos) {
            case 0:
                BrowserActivity.skip(context, "基本市情农情", "http://203.0.113.3:8192/secondary_v3.php?id=18&name=%u57FA%u672C%u7701%u60C5%u519C%u60C5");
                break;
            case 1:
                context.startActivity(new Intent(context, DataBankActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, NumberScenariosActivity.class));
                break;
            case 3:
                BrowserActivity.skip(context, "三农概要", "http://203.0.113.3:8192/sngy.php");
                break;
            case 4:
                BrowserActivity.skip(context, "农业发展", "http://203.0.113.3:8192/secondary_v3.php?id=22&name=%u519C%u4E1A%u53D1%u5C55%u60C5%u51B5");
                break;
            case 5:
                BrowserActivity.skip(context, "农村发展", "http://203.0.113.3:8192/secondary_v3.php?id=36&name=%u519C%u6751%u53D1%u5C55%u60C5%u51B5");
                break;
            case 6:
                context.startActivity(new Intent(context, MenuActivity.class));
                break;
        }
    }
}
