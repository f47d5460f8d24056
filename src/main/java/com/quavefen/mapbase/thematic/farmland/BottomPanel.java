/*
 * Hosts a swipeable row of statistic cards at the bottom of the map and animates both the panel's
 * slide in and out and the card height. The constructor fills the adapter with five fixed pages
 * and wires each page's header click to switch between 250dp and 63dp, using expanded as the
 * shared state. onToolActivated registers the panel for map events and slides it up from below the
 * parent's bottom edge. onToolDeactivated unregisters it, slides it down and removes the view when
 * the slide ends. Any camera move collapses the cards through onCameraMoveStarted.
 */
package com.quavefen.mapbase.thematic.farmland;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.databinding.MapBottomViewpagerBinding;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.tools.AreaStatisticsToolBase;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.card.CardFragment;
import com.quavefen.mapbase.card.CardPagerAdapter;
import com.quavefen.mapbase.card.PagerScaleEffect;
import com.quavefen.mapbase.widget.NoScrollViewPager;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 地图底部面板
 */
public class BottomPanel
        implements ToolViewListener, MapEventListener
{
    public MapBottomViewpagerBinding binding;

    /**
     * Taken from the activity in the constructor; the panel's root view is added to it and removed
     * from it.
     */
    public final ToolManager toolManager;

    public final CardPagerAdapter<AreaStatisticsToolBase> panels;

    public MapActivity mapActivity;

    /**
     * True while the cards are at full height. It starts true, so the first header click collapses
     * them.
     */
    public boolean expanded = true;

    public PagerScaleEffect pageListener;

    /**
     * 面板对象注册列表
     */
    public final void registerPanels() {

        // The order of these adds is the order of the cards in the pager.
        this.panels.pages.add(new AgricultureEnterpriseFragment());
        this.panels.pages.add(new ContractedManagementFragment());
        this.panels.pages.add(new FarmlandWaterFragment());
        this.panels.pages.add(new TwoAreaDataFragment());
        this.panels.pages.add(new RaiseLivestockFragment());

    }

    public BottomPanel(MapActivity mapActivity) {
        // The second argument is 2dp converted to pixels for the current screen density.
        this.panels = new CardPagerAdapter<>(mapActivity.getSupportFragmentManager(),
                AutoSizeUtils.dp2px(mapActivity, 2));
        // Pages must be registered before the adapter is set and before the click listeners below
        // are attached, because both read the pages list.
        registerPanels();

        this.mapActivity = mapActivity;
        this.toolManager = mapActivity.getToolManager();

        this.binding = MapBottomViewpagerBinding.inflate(this.mapActivity.getLayoutInflater());
        this.binding.viewPager.setAdapter(panels);
        this.pageListener = new PagerScaleEffect(this.binding.viewPager, this.panels);
        this.binding.viewPager.setAdapter(this.panels);
        this.binding.viewPager.addOnPageChangeListener(this.pageListener);
        // Enabling the scale effect is posted to the root's queue, so it runs after the current
        // main-thread work rather than during construction.
        this.binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                pageListener.setEffectEnabled(true);
            }
        });

        for (AreaStatisticsToolBase page : this.panels.getPages()) {
            page.setClickListener(new CardFragment.CardClickListener() {
                @Override
                public void onHeaderClick(View card, CardFragment fragment) {
                    ViewPager viewPager = binding.viewPager;
                    // When collapsed, a header click restores every card, refetches data for the
                    // visible card and grows the pager back to 250dp. When expanded, the click
                    // collapses the cards through expand.
                    if (!expanded) {

                        if (!expanded) {
                            expanded = true;
                            for (CardFragment cf : panels.pages) {
                                cf.expand();
                                // Only the card whose userVisible flag is set reruns
                                // onActivityReady and so refetches its statistics.
                                if (cf.userVisible) {
                                    cf.onActivityReady(mapActivity);
                                }
                            }
                            int targetHeight = AutoSizeUtils.dp2px(card.getContext(), 250);
                            // Starts from the pager's current layout height rather than from a
                            // fixed 63dp.
                            ValueAnimator anim = ValueAnimator.ofInt(viewPager.getLayoutParams().height, targetHeight);
                            anim.addUpdateListener(new PanelHeightListener(BottomPanel.this, viewPager));
                            anim.setDuration(300);
                            anim.start();
                        }
                    } else {
                        expand(card, viewPager);
                    }
                }
            });
        }

    }

    @Override
    public void onToolActivated(IToolView tool) {

        // Registering here and removing in onToolDeactivated means camera moves only collapse the
        // panel while it is shown.
        this.mapActivity.mapViewListener.eventDispatcher.listeners.add(this);

        // The measured height becomes a negative bottom margin, so the panel starts just below the
        // parent's bottom. For example, a 300px panel starts at margin -300 and animates up to
        // 25dp over 300ms.
        int vh = SizeUtils.getMeasuredHeight(this.binding.root);

        RelativeLayout.LayoutParams temp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        temp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        temp.bottomMargin = -vh;
        this.toolManager.addView(this.binding.root, temp);

        int target = AutoSizeUtils.dp2px(this.mapActivity, 25);
        ValueAnimator anim = ValueAnimator.ofInt(temp.bottomMargin, target);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).bottomMargin = value;
                binding.root.setLayoutParams(lp);
            }
        });
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public void onToolDeactivated(IToolView tool) {

        this.mapActivity.mapViewListener.eventDispatcher.listeners.remove(this);

        // Slides from the current margin down to minus the measured height, the same off-screen
        // position that onToolActivated starts from.
        int vh = SizeUtils.getMeasuredHeight(this.binding.root);
        ViewGroup.LayoutParams temp = this.binding.root.getLayoutParams();
        int source = ((RelativeLayout.LayoutParams) temp).bottomMargin;
        int target = -vh;

        ValueAnimator anim = ValueAnimator.ofInt(source, target);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = binding.root.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).bottomMargin = value;
                binding.root.setLayoutParams(lp);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                toolManager.removeView(binding.root);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.setDuration(300);
        anim.start();
    }

    /**
     * 收起面板
     */
    public final void expand(View view, ViewPager viewPager) {
        // Does nothing when already collapsed, so repeated camera moves start no new animation.
        // Otherwise every card collapses and the pager shrinks to 63dp over 300ms.
        if (expanded) {
            expanded = false;
            for (AreaStatisticsToolBase cf : this.panels.pages) {
                cf.collapse();
            }
            int targetHeight = AutoSizeUtils.dp2px(view.getContext(), 63);
            ValueAnimator anim = ValueAnimator.ofInt(viewPager.getLayoutParams().height, targetHeight);
            anim.addUpdateListener(new PanelHeightListener(BottomPanel.this, viewPager));
            anim.setDuration(300);
            anim.start();
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // The pager is both the view whose context converts dp and the view being resized.
        NoScrollViewPager viewPager = binding.viewPager;
        this.expand(viewPager, viewPager);
    }
}
