/*
 * Feeds ViewPager pages from two parallel lists, where the fragment and the title at each index
 * belong to the same page.
 */
package com.miritra.the.it.solution.market.library.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class PromotionalAppsAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    final PromotionalApps apps;

    public PromotionalAppsAdapter(PromotionalApps promotionalapps, FragmentManager fm) {
        super(fm);
        apps = promotionalapps;
    }

    /**
     * Adds to both lists together, keeping their sizes and indexes in step.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * A position at or past getCount() throws IndexOutOfBoundsException from the list, and the
     * same holds for getPageTitle.
     */
    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
