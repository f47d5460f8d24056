/*
 * Builds the rural-revitalization home page from independent sections: a banner carousel, a tabbed
 * policy-news pager, a five-cell case-statistics strip and a five-column grid of category types,
 * plus fixed menu and news-column shortcuts. requestAll sets up the pager and starts three network
 * requests. Each success callback clears and refills its own list and then redraws its section.
 * Each callback also stops the pull-to-refresh spinner. One shared click listener routes every
 * shortcut by view id to a detail or list screen. The statistics strip and its taps act only when
 * exactly five entries are loaded, matching the five fixed cells.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BeautifulCountrysideActivity;
import cn.com.gallavik.yunongtong.activity.DigitalVillageConstructionActivity;
import cn.com.gallavik.yunongtong.activity.MajorProjectsActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.activity.PolicyActivity;
import cn.com.gallavik.yunongtong.activity.PovertyAlleviationActivity;
import cn.com.gallavik.yunongtong.activity.RevitalizationCaseActivity;
import cn.com.gallavik.yunongtong.activity.RevitalizationCaseListActivity;
import cn.com.gallavik.yunongtong.activity.RuralVitalizationActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.PolicyPagerAdapter;
import cn.com.gallavik.yunongtong.adapter.RevitalizeAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentVillageBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatistics;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatisticsModel;
import cn.com.gallavik.yunongtong.model.RuralVitalizationTypeModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/*
 * 乡村振兴新闻Fragment
 * */
public class VillageFragment extends BaseFragment<FragmentVillageBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These are the banner items. The banner's image loader casts each element back to News, so
     * only News objects may be stored here.
     */
    private ArrayList<News> banners = new ArrayList<>();
    /**
     * requestRevitalizationCaseStatistics fills this list; the cells and their taps use it only
     * when it holds exactly five entries.
     */
    private List<RevitalizationCaseStatistics> statistics = new ArrayList<>();//首页统计数据栏
    //新闻栏目id，按点击项下标对应
    private String[] ids = {"530C1AB84272475B9219C9DEBDA16DEE", "DA5D98A745354BE591EB1514A233E8D3", "830AD7E0BBEC4F13AFCF099B0F999412", "20CD31F3C6244DD7A171D0E70566298F", "375233ED60BF4C9C910735EA994019E8"};

    /**
     * revitalizeAdapter holds this list by reference, and grid taps index into it by position.
     */
    private List<RuralVitalizationTypeModel.Type> types = new ArrayList<>();//乡村振兴分类列表
    private RevitalizeAdapter revitalizeAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置banner宽高比值为261：94
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.banner.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The banner width is MyApplication.width minus 30dp of margin. For example, if that width
        // is 1080 and 30dp converts to 90 px, the height is (1080 - 90) * 94 / 261 = 93060 / 261,
        // which integer division truncates to 356.
        params.height = (MyApplication.width - AppUtil.dip2px(getActivity(), 30)) * 94 / 261;
        viewBinding.banner.setLayoutParams(params);

        viewBinding.llPolicyMore.setOnClickListener(clickListener);
        viewBinding.llCaseMore.setOnClickListener(clickListener);
        viewBinding.llCy.setOnClickListener(clickListener);
        viewBinding.llRc.setOnClickListener(clickListener);
        viewBinding.llWh.setOnClickListener(clickListener);
        viewBinding.llSt.setOnClickListener(clickListener);
        viewBinding.llZz.setOnClickListener(clickListener);
        viewBinding.llMenu1.setOnClickListener(clickListener);
        viewBinding.llMenu2.setOnClickListener(clickListener);
        viewBinding.llMenu3.setOnClickListener(clickListener);
        viewBinding.llMenu4.setOnClickListener(clickListener);
        viewBinding.llMenu5.setOnClickListener(clickListener);
        // onRefresh, the pull-down handler, calls requestAll just as view creation does.
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);

        revitalizeAdapter = new RevitalizeAdapter(getActivity(), types);
        // Five category cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        viewBinding.rvRevitalize.setLayoutManager(gridLayoutManager);
        viewBinding.rvRevitalize.setAdapter(revitalizeAdapter);
        revitalizeAdapter.setItemClickListener(typeItemClickListener);
        // Data is fetched each time the view is created, including when restored from saved
        // state, and pull-to-refresh reloads it as well.
        requestAll();
        // The check reads the app_name resource at runtime. The statistics request still runs and
        // fills the hidden views.
        if (getActivity().getResources().getString(R.string.app_name).equals("鹤农通")) {
            viewBinding.llMenu2.setVisibility(View.GONE);
            viewBinding.rlCase.setVisibility(View.GONE);
            viewBinding.svCase.setVisibility(View.GONE);//如果是鹤农通，隐藏菜单2和案例统计栏
        }

    }

    /**
     * These three overrides only log lifecycle steps and then defer to BaseFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("vb==", "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LogUtil.e("vb==", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtil.e("vb==", "onDestroyView");
        super.onDestroyView();
    }

    /*
     * 获取乡村振兴分类列表
     * */
    private void requestTypes() {
        RequestUtils.getRuralVitalizationTypeList((RxAppCompatActivity) getActivity(), new MyObserver<RuralVitalizationTypeModel>(getActivity()) {
            @Override
            public void onSuccess(RuralVitalizationTypeModel model) {
                if (model == null) {
                    return;
                }
                // The view may already be destroyed when the response arrives, so the binding is
                // checked before touching the spinner.
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                // Clearing before addAll makes a refresh replace the grid contents instead of
                // appending to them.
                if (types.size() > 0) {
                    types.clear();
                }
                types.addAll(model.getRows());
                revitalizeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // On failure the spinner is stopped without checking whether it is refreshing, so
                // a failed refresh does not leave it spinning.
                if (viewBinding != null) {
                    viewBinding.swpieRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /*
     * 设置政策新闻
     * */
    private void initPolicy() {
        // The pages are fragments nested inside this one, so they go through the child fragment
        // manager; the pager itself is passed to the adapter as well.
        PolicyPagerAdapter adapter = new PolicyPagerAdapter(getActivity(), getChildFragmentManager(), true, viewBinding.viewPager);
        viewBinding.viewPager.setAdapter(adapter);
        //建立ViewPager 和 TabLayout 的联系
        viewBinding.tabs.setupWithViewPager(viewBinding.viewPager);
        // Each page change asks the pager to resetHeight for the newly selected position; the
        // other two callbacks have nothing to do.
        viewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewBinding.viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * 获取乡村振兴分类案例数据统计
     * */
    private void requestRevitalizationCaseStatistics() {
        RequestUtils.getRevitalizationCaseStatistics((RxAppCompatActivity) getActivity(), new MyObserver<RevitalizationCaseStatisticsModel>(getActivity()) {
            @Override
            public void onSuccess(RevitalizationCaseStatisticsModel model) {
                if (model == null) {
                    return;
                }
                // The binding is null-checked for the same reason as in requestTypes, because the
                // response can outlive the view.
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                if (statistics.size() > 0) {
                    statistics.clear();
                }
                statistics.addAll(model.getRows());
                // The views are filled only if the response held exactly five rows; otherwise the
                // list is updated but the cells keep their old contents.
                initStatisticsData();
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (viewBinding != null) {
                    viewBinding.swpieRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    //跳转新闻详情界面
    private void skipNewsDetails(int position) {
        // The lookup is linear over MyApplication.newsList for the entry whose id equals
        // ids[position]. If no entry matches, for example before that list is loaded, nothing
        // opens; position must be 0 to 4.
        for (News data : MyApplication.newsList) {
            if (data.getId().equals(ids[position])) {
                NewsCatalogueActivity.skip(getActivity(), data);
                break;
            }
        }
    }

    /*
     * 跳转案列数据列表
     * */
    private void skipTypeList(int position) {
        // Cell listeners remain attached after a later refresh, so this guard turns taps into
        // no-ops whenever the reloaded list no longer has five entries.
        if (statistics.size() != 5) {
            return;
        }
        RevitalizationCaseListActivity.skip(getActivity(), statistics.get(position));
    }

    /*
     * 初始化案列数据
     * */
    private void initStatisticsData() {
        // The layout has exactly five fixed cells, so any other count leaves the views as they
        // were.
        if (statistics.size() != 5) {
            return;
        }
        RevitalizationCaseStatistics data = statistics.get(0);
        // These two lines only log whether the binding and the first name view are null.
        LogUtil.e("vb==11", (viewBinding == null) + "");
        LogUtil.e("vb==22", (viewBinding.tvName1 == null) + "");
        viewBinding.tvName1.setText(data.getName());
        viewBinding.tvTitle1.setText(data.getTitle());
        viewBinding.tvCount1.setText(data.getCount());
        data = statistics.get(1);
        viewBinding.tvName2.setText(data.getName());
        viewBinding.tvTitle2.setText(data.getTitle());
        viewBinding.tvCount2.setText(data.getCount());
        data = statistics.get(2);
        viewBinding.tvName3.setText(data.getName());
        viewBinding.tvTitle3.setText(data.getTitle());
        viewBinding.tvCount3.setText(data.getCount());
        data = statistics.get(3);
        viewBinding.tvName4.setText(data.getName());
        viewBinding.tvTitle4.setText(data.getTitle());
        viewBinding.tvCount4.setText(data.getCount());
        data = statistics.get(4);
        viewBinding.tvName5.setText(data.getName());
        viewBinding.tvTitle5.setText(data.getTitle());
        viewBinding.tvCount5.setText(data.getCount());
        // Click listeners are attached only here, so the statistic cells ignore taps until the
        // first five-entry response arrives.
        viewBinding.llStatistics1.setOnClickListener(clickListener);
        viewBinding.llStatistics2.setOnClickListener(clickListener);
        viewBinding.llStatistics3.setOnClickListener(clickListener);
        viewBinding.llStatistics4.setOnClickListener(clickListener);
        viewBinding.llStatistics5.setOnClickListener(clickListener);
    }


    /*
     * 设置banner
     * */
    private void initBanneer() {
        // The loader receives each element of banners as the path argument, casts it to News, and
        // loads Constants.MAIN_URL followed by its cover. Using the application context ties the
        // Glide request to the app's lifecycle rather than the activity's.
        viewBinding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                News data = (News) path;
                Glide.with(context.getApplicationContext())
                        .load(Constants.MAIN_URL + data.getCover())
                        .into(imageView);
            }
        });

        // 3000 ms between slides.
        viewBinding.banner.setDelayTime(3000);
        viewBinding.banner.isAutoPlay(true);
        // 设置指示器的位置
        viewBinding.banner.setIndicatorGravity(6);
        // This runs on every banner success, so the carousel restarts with the refilled list.
        viewBinding.banner.setImages(banners)
                .start();
        viewBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes banners, the same list passed to setImages.
                NewsCatalogueActivity.skip(getActivity(), banners.get(position));

            }
        });
    }

    /**
     * The pager setup is synchronous and rebuilds its adapter on every call. The three requests
     * finish in any order, and each one redraws only its own section.
     */
    private void requestAll() {
        requestRevitalizationCaseStatistics();
        initPolicy();
        requestBanner();
        requestTypes();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads every section. The spinner stops when any of the requests
        // succeeds or fails.
        requestAll();
    }

    /*
     * 点击事件
     * */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views are routed by id. ll_case_more and ll_menu2 both open
            // RevitalizationCaseActivity, the five news shortcuts map to ids indexes 0 to 4, and
            // the statistic cells map to statistics indexes 0 to 4.
            switch (v.getId()) {
                case R.id.ll_policy_more:
                    // The pager's current tab index is passed along to PolicyActivity.
                    PolicyActivity.skip(getActivity(), viewBinding.viewPager.getCurrentItem());//跳转到全部政策新闻
                    break;
                case R.id.ll_case_more:
                    startActivity(new Intent(getActivity(), RevitalizationCaseActivity.class));//跳转到案列统计
                    break;
                case R.id.ll_cy:
                    skipNewsDetails(0);
                    break;
                case R.id.ll_rc:
                    skipNewsDetails(1);
                    break;
                case R.id.ll_wh:
                    skipNewsDetails(2);
                    break;
                case R.id.ll_st:
                    skipNewsDetails(3);
                    break;
                case R.id.ll_zz:
                    skipNewsDetails(4);
                    break;
                case R.id.ll_menu1:
                    startActivity(new Intent(getActivity(), PovertyAlleviationActivity.class));//脱贫攻坚
                    break;
                case R.id.ll_menu2:
                    startActivity(new Intent(getActivity(), RevitalizationCaseActivity.class));//产业统计
                    break;
                case R.id.ll_menu3:
                    startActivity(new Intent(getActivity(), MajorProjectsActivity.class));//大工程
                    break;
                case R.id.ll_menu4:
                    startActivity(new Intent(getActivity(), DigitalVillageConstructionActivity.class));//数字乡村建设
                    break;
                case R.id.ll_menu5:
                    startActivity(new Intent(getActivity(), BeautifulCountrysideActivity.class));//精美乡村
                    break;
                case R.id.ll_statistics1:
                    skipTypeList(0);
                    break;
                case R.id.ll_statistics2:
                    skipTypeList(1);
                    break;
                case R.id.ll_statistics3:
                    skipTypeList(2);
                    break;
                case R.id.ll_statistics4:
                    skipTypeList(3);
                    break;
                case R.id.ll_statistics5:
                    skipTypeList(4);
                    break;
            }
        }
    };

    /*
     * 轮播图
     * */
    private void requestBanner() {
        // The banner items come from a news-list request with the fixed argument "14", and its
        // rows become the carousel entries.
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), "14", new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                if (model == null) {
                    return;
                }
                // The binding is checked because the view may be gone by the time this callback
                // runs.
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                // Clearing before addAll keeps old banners from piling up across refreshes.
                if (banners.size() > 0) {
                    banners.clear();
                }
                banners.addAll(model.getRows());
                // Every success reinstalls the loader, the delay and the click listener before
                // restarting the carousel.
                initBanneer();
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // A failed banner request also stops the spinner, so any one finished request ends
                // the refresh indicator.
                if (viewBinding != null) {
                    viewBinding.swpieRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    //点击分类列表
    private OnItemClickListener typeItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Position indexes types, the same list that the grid adapter renders.
            RuralVitalizationActivity.skip(getActivity(), types.get(position));
        }
    };
}
