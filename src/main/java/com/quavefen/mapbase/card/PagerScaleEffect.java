/*
 * Enlarges the current card of a ViewPager and blends that enlargement between two cards while the
 * user scrolls. setEffectEnabled animates the current page to 1.1 by 1.15 when turned on and back
 * to 1 when turned off. While enabled, onPageScrolled sets both scales directly from the scroll
 * offset. The host is treated as a CardPagerAdapter for page views and page count, and the
 * transformer and remaining listener callbacks do nothing.
 */
package com.quavefen.mapbase.card;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerScaleEffect implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    public ViewPager viewPager;
    public PagerHost pagerHost;
    /**
     * The offset from the previous onPageScrolled call; comparing it with the new offset gives the
     * scroll direction.
     */
    public float lastOffset;
    public boolean enabled;

    public PagerScaleEffect(ViewPager viewPager, PagerHost pagerHost) {
        this.viewPager = viewPager;
        this.pagerHost = pagerHost;
    }

    public void setEffectEnabled(boolean enable) {
        // Only a real change animates, so calling with the current value leaves the view as it is.
        if (this.enabled && !enable) {
            View v = ((CardPagerAdapter) pagerHost).getPageView(viewPager.getCurrentItem());
            if (v != null) {
                v.animate().scaleY(1.f);
                v.animate().scaleX(1.f);
            }
        } else if (enable && !this.enabled) {
            View v = ((CardPagerAdapter) pagerHost).getPageView(viewPager.getCurrentItem());
            if (v != null) {
                v.animate().scaleY(1.15f);
                v.animate().scaleX(1.1f);
            }
        }
        this.enabled = enable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float scale = ((CardPagerAdapter) pagerHost).scale;
        boolean leftScroll = this.lastOffset > positionOffset;
        int nextPosition;
        float offset;
        // Both branches give the same result: with position 2 and offset 0.3, card 2 gets scale
        // 1.07 by 1.105 and card 3 gets 1.03 by 1.045.
        if (leftScroll) {
            nextPosition = position + 1;
            offset = 1.f - positionOffset;
        } else {
            offset = positionOffset;
            nextPosition = position;
            position++;
        }

        // Skips the frame when either card index is past the last page, for example while
        // scrolling on the final page where position + 1 does not exist.
        if (position > ((CardPagerAdapter) pagerHost).pages.size() - 1 || nextPosition > ((CardPagerAdapter) pagerHost).pages.size() - 1) {
            return;
        }

        // Scale both visible cards in proportion to the scroll offset
        View nextCard = ((CardPagerAdapter) pagerHost).getPageView(nextPosition);
        if (nextCard != null) {
            if (enabled) {
                nextCard.setScaleX((float) (1 + (0.1 * (1 - offset))));
                nextCard.setScaleY((float) (1 + (0.15 * (1 - offset))));
            }
        }

        View currentCard = ((CardPagerAdapter) pagerHost).getPageView(position);
        if (currentCard != null) {
            if (enabled) {
                currentCard.setScaleX((float) (1 + (0.1 * offset)));
                currentCard.setScaleY((float) (1 + (0.15 * offset)));
            }
        }
        // Updated even while the effect is disabled, but not on frames that returned early above.
        this.lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void transformPage(View page, float position) {

    }
}
