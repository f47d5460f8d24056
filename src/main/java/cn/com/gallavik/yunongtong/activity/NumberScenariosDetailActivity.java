/*
 * Shows the detail page for one scenario item passed in through an Intent. skip puts a serialized
 * NumberScenarios and a title into the extras, and onCreate reads them back. onCreate themes the
 * page by that title, wires the product and photo lists, and requests the full detail by the
 * item's id. When the response arrives, initData fills in the basic figures, the introduction, the
 * product list, the supervisory and infrastructure pagers or a web page, the photo album and the
 * IoT entry. A scroll listener fades in a toolbar tinted with the primary color. The fields list,
 * photoAlbums, index and data are shared between the request callback, the adapters and the click
 * handlers.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.NumberScenariosInfrastructurePagerAdapter;
import cn.com.gallavik.yunongtong.adapter.NumberScenariosProductAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.PhotoAlbumAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosDetailBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.HorizontalLayoutManager;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.UITools;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosDetailActivity extends BaseActivity<ActivityNumberScenariosDetailBinding> {
    private static final String BEAN = "bean";
    private static final String TITLE = "title";
    /**
     * Handed to productAdapter when it is created. initData clears and refills this same list,
     * then notifies the adapter, so the field must never be reassigned.
     */
    private List<NumberScenariosDetailModel.Product> list = new ArrayList<>();
    /**
     * Receives the album photos from the response. index points into this list to pick the large
     * photo.
     */
    private List<NumberScenariosDetailModel.PhotoAlbum> photoAlbums = new ArrayList<>();
    private NumberScenarios bean;
    /**
     * Stays null until the detail request succeeds. initData and skipInternetOfThings both read
     * it.
     */
    private NumberScenariosDetailModel.Data data;
    private NumberScenariosProductAdapter productAdapter;
    private String title;
    /**
     * Set by initTitle during initView, before productAdapter is built, so the adapter receives
     * the theme color. If the title matches no case, it stays 0.
     */
    private int color;
    private PhotoAlbumAdapter photoAlbumAdapter;


    /**
     * Launches this screen. The bean travels as a Serializable extra and is cast back in onCreate,
     * so its class must stay serializable.
     */
    public static void skip(Context context, NumberScenarios bean, String title) {
        Intent intent = new Intent(context, NumberScenariosDetailActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setStatusBarColor(this, Color.TRANSPARENT);
        bean = (NumberScenarios) getIntent().getSerializableExtra(BEAN);
        // Without a bean there is no id to request and no name to show, so the screen toasts,
        // finishes and returns before anything reads bean.
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        title = getIntent().getStringExtra(TITLE);
        // Must run before the product adapter is created, because initView sets color through
        // switchTitle.
        initView();
        productAdapter = new NumberScenariosProductAdapter(this, list, color);
        HorizontalLayoutManager horizontalLayoutManager = new HorizontalLayoutManager(1, 3);
        viewBinding.rv.setLayoutManager(horizontalLayoutManager);
        viewBinding.rv.setAdapter(productAdapter);
        photoAlbumAdapter = new PhotoAlbumAdapter(this, photoAlbums);
        HorizontalLayoutManager horizontalLayoutManager2 = new HorizontalLayoutManager(1, 3);
        viewBinding.rvPhoto.setLayoutManager(horizontalLayoutManager2);
        viewBinding.rvPhoto.setAdapter(photoAlbumAdapter);
        photoAlbumAdapter.setItemClickListener(photoItemClickListener);
        // Asynchronous: the detail sections are filled later by initData inside the success
        // callback.
        requestDetail(bean.getId());
        // The scroll listener reads mMaskColor, so it is set before the listener is attached.
        mMaskColor = getResources().getColor(R.color.colorPrimary);
        viewBinding.sv.setOnScrollChangeListener(scrollChangeListener);
    }

    private int mMaskColor;

    /**
     * Sizes the header block, the status bar spacer and the toolbar for the current screen.
     */
    private void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.llTop.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Integer division comes first. For example, a width of 1080 gives 1080 / 7 = 154, then
        // 154 * 4 = 616 pixels.
        layoutParams.height = MyApplication.width / 7 * 4;
        viewBinding.llTop.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) viewBinding.statusBar.getLayoutParams();
        statusBarParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        statusBarParams.height = getStatusBar();
        viewBinding.statusBar.setLayoutParams(statusBarParams);

        FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        toolbarParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The toolbar spans the status bar height plus 44dp, so its contents sit below the status
        // bar.
        toolbarParams.height = getStatusBar() + AppUtil.dip2px(this, 44.0F);
        viewBinding.toolbar.setLayoutParams(toolbarParams);

        switchTitle(title);
    }

    /**
     * Chooses the theme color and header image for each known title. The title must be non-null,
     * since a switch on a null String throws NullPointerException. An unmatched title skips
     * initTitle entirely, leaving the names and colors at their layout defaults.
     */
    private void switchTitle(String title) {
        switch (title) {
            case "数字田园":
                initTitle(0xFFFFBC70, R.drawable.bg_number_scenarios_top1);
                break;
            case "数字果园":
                initTitle(0xFFF67663, R.drawable.bg_number_scenarios_top2);
                break;
            case "数字菜园":
                initTitle(0xFF65B535, R.drawable.bg_number_scenarios_top3);
                break;
            case "数字茶园":
                initTitle(0xFF4DBD80, R.drawable.bg_number_scenarios_top4);
                break;
            case "数字菌园":
                initTitle(0xFFE78B33, R.drawable.bg_number_scenarios_top5);
                break;
            case "数字药园":
                initTitle(0xFF5B74FF, R.drawable.bg_number_scenarios_top7);
                break;
            case "数字花园":
                initTitle(0xFFE68FCD, R.drawable.bg_number_scenarios_top8);
                break;
            case "数字渔场":
                initTitle(0xFF70A7EE, R.drawable.bg_number_scenarios_top9);
                // The fishery and ranch scenarios relabel the area caption; the other cases keep
                // the layout's text.
                viewBinding.tvArea.setText("养殖面积");
                break;
            case "数字牧场":
                initTitle(0xFF32B16C, R.drawable.bg_number_scenarios_top10);
                viewBinding.tvArea.setText("养殖面积");
                break;
            case "数字种业":
                initTitle(0xFF4190CB, R.drawable.bg_number_scenarios_top31);
                // The seed and equipment scenarios show a different set of basic-info rows.
                setEquipmentInfo();
                break;
            case "数字装备":
                initTitle(0xFF538A19, R.drawable.bg_number_scenarios_top32);
                setEquipmentInfo();
                break;
        }

    }

    /**
     * Hides the first basic-info block and shows the second and third instead.
     */
    private void setEquipmentInfo() {
        viewBinding.llBasic1.setVisibility(View.GONE);
        viewBinding.llBasic2.setVisibility(View.VISIBLE);
        viewBinding.llBasic3.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the theme color for later use and applies it to every section title, divider line,
     * figure value and tab strip. Unselected tab text is fixed gray, and the selected tab text and
     * indicator take the theme color.
     */
    private void initTitle(int color, int bgResId) {
        this.color = color;
        viewBinding.llRoot.setBackgroundColor(color);
        viewBinding.llTop.setBackgroundResource(bgResId);
        viewBinding.tvTitle.setText(title);
        viewBinding.tvTitleBar.setText(bean.getName());
        viewBinding.tvName.setText(bean.getName());
        viewBinding.tvBasicTitle.setTextColor(color);
        viewBinding.basicLine1.setBackgroundColor(color);
        viewBinding.basicLine2.setBackgroundColor(color);
        viewBinding.basicLine3.setBackgroundColor(color);
        viewBinding.basicLine4.setBackgroundColor(color);

        viewBinding.tvFloorSpace.setTextColor(color);
        viewBinding.tvRegisteredInvestment.setTextColor(color);
        viewBinding.tvEmployee.setTextColor(color);
        viewBinding.tvCultivatedArea.setTextColor(color);
        viewBinding.tvCreatTime.setTextColor(color);
        viewBinding.tvCenter.setTextColor(color);
        viewBinding.tvService.setTextColor(color);
        viewBinding.tvDrone.setTextColor(color);
        viewBinding.tvCapability.setTextColor(color);
        viewBinding.tvHomework.setTextColor(color);
        viewBinding.tvHelp.setTextColor(color);
        viewBinding.tvJob.setTextColor(color);

        viewBinding.tvIntroTitle.setTextColor(color);
        viewBinding.introLine1.setBackgroundColor(color);
        viewBinding.introLine2.setBackgroundColor(color);
        viewBinding.introLine3.setBackgroundColor(color);
        viewBinding.introLine4.setBackgroundColor(color);

        viewBinding.tvProductTitle.setTextColor(color);
        viewBinding.productLine1.setBackgroundColor(color);
        viewBinding.productLine2.setBackgroundColor(color);
        viewBinding.productLine3.setBackgroundColor(color);
        viewBinding.productLine4.setBackgroundColor(color);

        viewBinding.tvSupervisoryTitle.setTextColor(color);
        viewBinding.supervisoryLine1.setBackgroundColor(color);
        viewBinding.supervisoryLine2.setBackgroundColor(color);
        viewBinding.supervisoryLine3.setBackgroundColor(color);
        viewBinding.supervisoryLine4.setBackgroundColor(color);
        viewBinding.supervisoryLine5.setBackgroundColor(color);
        viewBinding.tabsSupervisory.setTabTextColors(0xFF666666, color);
        viewBinding.tabsSupervisory.setSelectedTabIndicatorColor(color);

        viewBinding.tvInfrastructureTitle.setTextColor(color);
        viewBinding.infrastructureLine1.setBackgroundColor(color);
        viewBinding.infrastructureLine2.setBackgroundColor(color);
        viewBinding.infrastructureLine3.setBackgroundColor(color);
        viewBinding.infrastructureLine4.setBackgroundColor(color);
        viewBinding.infrastructureLine5.setBackgroundColor(color);
        viewBinding.tabsInfrastructure.setTabTextColors(0xFF666666, color);
        viewBinding.tabsInfrastructure.setSelectedTabIndicatorColor(color);

        viewBinding.tvPhotoTitle.setTextColor(color);
        viewBinding.photoLine1.setBackgroundColor(color);
        viewBinding.photoLine2.setBackgroundColor(color);
        viewBinding.photoLine3.setBackgroundColor(color);
        viewBinding.photoLine4.setBackgroundColor(color);

    }

    /**
     * Fills the page from data. It is called only from the success callback, so data is non-null
     * there. Each optional section becomes visible only when its list is non-empty; otherwise it
     * keeps its layout visibility.
     */
    private void initData() {
        NumberScenariosDetailModel.Detail detail = data.getXq();
        if (detail != null) {
            viewBinding.tvFloorSpace.setText(parseBasicData(detail.getQyzd()));
            viewBinding.tvRegisteredInvestment.setText(parseBasicData(detail.getZctz()));
            viewBinding.tvEmployee.setText(parseBasicData(detail.getCyry()));
            viewBinding.tvCultivatedArea.setText(parseBasicData(detail.getZzmj()));
            // Only the first four characters of this value are shown, as trimmed by formatYear.
            viewBinding.tvCreatTime.setText(formatYear(detail.getClsj()));
            viewBinding.tvCenter.setText(parseBasicData(detail.getXjzx()));
            viewBinding.tvService.setText(parseBasicData(detail.getFwz()));
            viewBinding.tvDrone.setText(parseBasicData(detail.getWrj()));
            viewBinding.tvCapability.setText(parseBasicData(detail.getFwnl()));
            viewBinding.tvHomework.setText(parseBasicData(detail.getLjzy()));
            viewBinding.tvHelp.setText(parseBasicData(detail.getBzjy()));
            viewBinding.tvJob.setText(parseBasicData(detail.getZjgw()));
            if (!TextUtils.isEmpty(detail.getQyjj())) {
                // Paragraph markup is rendered as HTML with line breaks stripped, and eight
                // non-breaking spaces are inserted after each opening paragraph tag to indent it.
                // Plain text is indented line by line instead.
                if (detail.getQyjj().contains("<p>")) {
                    viewBinding.tvContent.setText(Html.fromHtml(detail.getQyjj().replaceAll("<br>", "")
                            .replaceAll("<p>", "<p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")));
                } else {
                    viewBinding.tvContent.setText(getFormatDetail(detail.getQyjj()));
                }
            }
            // The image path in the response is relative and is appended to the base URL.
            Glide.with(this).load(Constants.MAIN_URL + detail.getQyimg()).into(viewBinding.ivContent);
        }
        // The image height is set to half the screen width, even when detail is null.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.ivContent.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = MyApplication.width / 2;
        viewBinding.ivContent.setLayoutParams(layoutParams);
        // Clearing first keeps the product list from doubling if initData runs again.
        if (list.size() > 0) {
            list.clear();
        }
        if (data.getCp() != null && data.getCp().size() > 0) {
            viewBinding.llProduct.setVisibility(View.VISIBLE);
            list.addAll(data.getCp());
            productAdapter.notifyDataSetChanged();
        }
        // Builds the supervisory tabs from their own pager adapter and also hides the
        // infrastructure web view.
        if (data.getJgpt() != null && data.getJgpt().size() > 0) {
            viewBinding.llSupervisory.setVisibility(View.VISIBLE);
            NumberScenariosInfrastructurePagerAdapter adapter = new NumberScenariosInfrastructurePagerAdapter(this, getSupportFragmentManager(), data.getJgpt());
            viewBinding.vpSupervisory.setAdapter(adapter);
            viewBinding.tabsSupervisory.setupWithViewPager(viewBinding.vpSupervisory);
            viewBinding.wvInfrastructure.setVisibility(View.GONE);
        }
        // A village value that starts with "http" is treated as a page address. The infrastructure
        // section then shows that page, with JavaScript enabled, in place of its tabs, pager and
        // fifth divider.
        if (!TextUtils.isEmpty(bean.getIsvillage()) && bean.getIsvillage().startsWith("http")) {
            viewBinding.llInfrastructure.setVisibility(View.VISIBLE);
            viewBinding.wvInfrastructure.setVisibility(View.VISIBLE);
            viewBinding.infrastructureLine5.setVisibility(View.GONE);
            viewBinding.tabsInfrastructure.setVisibility(View.GONE);
            viewBinding.vpInfrastructure.setVisibility(View.GONE);

            viewBinding.wvInfrastructure.getSettings().setUseWideViewPort(true);
            viewBinding.wvInfrastructure.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            viewBinding.wvInfrastructure.getSettings().setLoadWithOverviewMode(true);
            viewBinding.wvInfrastructure.getSettings().setJavaScriptEnabled(true);
            viewBinding.wvInfrastructure.loadUrl(bean.getIsvillage());
        }
        // Runs after the web-page block, so when both apply, the web view is hidden again and the
        // pager gets the infrastructure list.
        if (data.getJcss() != null && data.getJcss().size() > 0) {
            viewBinding.llInfrastructure.setVisibility(View.VISIBLE);
            viewBinding.wvInfrastructure.setVisibility(View.GONE);
            NumberScenariosInfrastructurePagerAdapter adapter = new NumberScenariosInfrastructurePagerAdapter(this, getSupportFragmentManager(), data.getJcss());
            viewBinding.vpInfrastructure.setAdapter(adapter);
            viewBinding.tabsInfrastructure.setupWithViewPager(viewBinding.vpInfrastructure);
        }
        // Photos are appended, and the large image shows the entry at index, which starts at 0.
        if (data.getXc() != null && data.getXc().size() > 0) {
            viewBinding.llPhoto.setVisibility(View.VISIBLE);
            photoAlbums.addAll(data.getXc());
            if (photoAlbums.size() > 0) {
                showCurrentPhone();
            }
            photoAlbumAdapter.notifyDataSetChanged();
        }
        // The camera entry appears only when the IoT list has items; skipInternetOfThings passes
        // that list on.
        if (data.getWlw() != null && data.getWlw().size() > 0) {
            viewBinding.llCamera.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits on newlines, prefixes each line with seven spaces and joins the lines without a
     * trailing newline. For example, "a\nb" becomes "       a\n       b". Java's split drops
     * trailing empty lines.
     */
    private String getFormatDetail(String detail) {
        String[] content = detail.split("\n");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < content.length; i++) {
            stringBuffer.append("       " + content[i]);
            if (i != content.length - 1) {
                stringBuffer.append("\n");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Position of the photo shown in the large image, updated by photo clicks.
     */
    private int index = 0;

    /**
     * 点击监听
     */
    private OnItemClickListener photoItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Clicking the photo that is already shown does nothing, so the same image is not
            // reloaded.
            if (index == position) {
                return;
            }
            index = position;
            showCurrentPhone();
        }
    };

    /**
     * Derives the toolbar opacity from the scroll offset. At scrollY 100 the alpha is 100, about
     * 39% opaque; from 255 pixels on it is fully opaque. Below 20dp the toolbar is hidden and the
     * status bar uses light icons; above 20dp the toolbar shows and the icons turn dark.
     */
    private NestedScrollView.OnScrollChangeListener scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int alpha = getAlpha(scrollY);
            int newColor = Color.argb(alpha, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
            if (scrollY > AppUtil.dip2px(NumberScenariosDetailActivity.this, 20.0F)) {
                viewBinding.toolbar.setBackgroundColor(newColor);
                viewBinding.toolbar.setVisibility(View.VISIBLE);
                ImmersionBar.with(NumberScenariosDetailActivity.this).transparentStatusBar().statusBarDarkFont(true).init();
            } else {
                viewBinding.toolbar.setVisibility(View.GONE);
                ImmersionBar.with(NumberScenariosDetailActivity.this).transparentStatusBar().statusBarDarkFont(false).init();
            }
        }
    };

    /**
     * Loads the album photo at index into the large image. It requires index to be less than
     * photoAlbums.size().
     */
    private void showCurrentPhone() {
        NumberScenariosDetailModel.PhotoAlbum photoAlbum = photoAlbums.get(index);
        Glide.with(this).load(Constants.MAIN_URL + photoAlbum.getImg()).into(viewBinding.ivPhoto);
    }

    /**
     * Returns the first four characters when the value has at least four; otherwise, including
     * null or empty, returns it unchanged. A ten-character value yields its first four characters.
     */
    private String formatYear(String year) {
        if (!TextUtils.isEmpty(year) && year.length() > 3) {
            year = year.substring(0, 4);
        }
        return year;
    }

    /**
     * A missing figure is shown as "-"; otherwise it is shown as its decimal value.
     */
    private String parseBasicData(Integer value) {
        if (value == null) {
            return "-";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Float values keep their decimal part, so 12.5f gives "12.5" and 3f gives "3.0".
     */
    private String parseBasicData(Float value) {
        if (value == null) {
            return "-";
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Fetches the detail by id. On success it stores the response data and fills the page. On
     * failure nothing is shown, so the page keeps only its header theming.
     */
    private void requestDetail(Integer id) {
        LogUtil.e("id==", id + "==");
        RequestUtils.getNumberScenariosDetailById(this, id, new MyObserver<NumberScenariosDetailModel>(this) {
            @Override
            public void onSuccess(NumberScenariosDetailModel result) {
                data = result.getData();
                LogUtil.e("result==", (data.getXc() == null) ? "null" : data.getXc().size() + "");
                initData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Opens the monitoring screen with the IoT list, the item name and the title. It takes a View
     * so it can act as a click handler. data must already be loaded.
     */
    public void skipInternetOfThings(View view) {
        NumberScenariosMonitoringActivity.skip(this, data.getWlw(), bean.getName(), title);
    }

    /**
     * Caps the scroll offset at 255, the largest alpha that Color.argb accepts.
     */
    private int getAlpha(int scrollY) {
        if (scrollY > 255) {
            return 255;
        }
        return scrollY;
    }

}
