/*
 * Feeds a ViewPager from a list of CardFragment pages and exposes each page's root view, along
 * with a scale value, to effects such as PagerScaleEffect.
 */
package com.quavefen.mapbase.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * pages holds one fragment per position. getPageView reads binding.rootView, so a page whose view is
 * not yet created throws.
 */
public class CardPagerAdapter<T extends CardFragment> extends FragmentStatePagerAdapter implements PagerHost {
    /**
     * Callers fill this list; getCount and getItem read it directly, and instantiateItem
     * overwrites entries with the live fragments.
     */
    public List<T> pages = new ArrayList<>();
    public float scale;

    public CardPagerAdapter(FragmentManager fm, float scale) {
        super(fm);
        this.scale = scale;
    }

    public View getPageView(int position) {
        return pages.get(position).binding.rootView;
    }

    public List<T> getPages() {
        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter can hand back a fragment restored from saved state instead of
        // the one in pages; storing it keeps getPageView on the live instance.
        T fragment = (T) super.instantiateItem(container, position);
        pages.set(position, fragment);
        return fragment;
    }

}
