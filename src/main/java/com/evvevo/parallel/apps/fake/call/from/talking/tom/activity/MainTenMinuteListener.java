/*
 * Button handler that schedules TomCallingActivity 600 seconds ahead via
 * MainActivity.scheduleCallFor, toasting "10 min".
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class MainTenMinuteListener implements View.OnClickListener {
    final MainActivity activity;

    MainTenMinuteListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        MainActivity.scheduleCallFor(activity, 600, "10 min");
    }
}
