/*
 * Handles taps on MainActivity's toolbar navigation icon by toggling the start drawer and setting
 * the icon's state to match.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.Gravity;
import android.view.View;

class NavigationToggleListener implements View.OnClickListener {
    final MainActivity activity;

    NavigationToggleListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.drawerLayout.closeDrawer(Gravity.START);
            // Closing passes iconStateFor(1), which is ARROW, to the icon's b method; opening
            // passes iconStateFor(0), which is BURGER.
            MainActivity.navigationIcon(activity.toolbar).b(MainActivity.iconStateFor(1));
        } else {
            activity.drawerLayout.openDrawer(Gravity.START);
            MainActivity.navigationIcon(activity.toolbar).b(MainActivity.iconStateFor(0));
        }
    }
}
