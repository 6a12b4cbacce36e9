/*
 * Tracks whether MainActivity's drawer is open and passes a value derived from the slide offset to
 * arrowDrawable while it moves.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final MainActivity activity;

    MainDrawerListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onDrawerOpened(View v) {
        activity.drawerOpened = true;
    }

    // Animates the navigation icon between burger and arrow while the drawer slides
    @Override
    public void onDrawerSlide(View v, float slideOffset) {
        // While opening, the value passed is the offset itself, from 0 to 1. After onDrawerOpened
        // it is 2 minus the offset, so closing through offset 0.25 passes 1.75 and the range
        // becomes 1 to 2.
        activity.arrowDrawable.a(com.a.a.e.BURGER_ARROW, activity.drawerOpened ? 2.0f - slideOffset : slideOffset);
    }

    @Override
    public void onDrawerClosed(View v) {
        activity.drawerOpened = false;
    }
}
