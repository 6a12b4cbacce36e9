package com.miritra.the.it.solution.market.library.activity;

import android.support.v4.app.ac;
import android.support.v4.app.am;
import android.support.v4.app.s;

import java.util.ArrayList;
import java.util.List;

class PromotionalAppsAdapter extends am {
    /**
     * Parallel lists: addFragment appends to both, so index i in each list refers to the same
     * page.
     */
    private final List<s> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    final PromotionalApps apps;

    public PromotionalAppsAdapter(PromotionalApps promotionalapps, ac fm) {
        super(fm);
        apps = promotionalapps;
    }

    public void addFragment(s fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    @Override public s a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
