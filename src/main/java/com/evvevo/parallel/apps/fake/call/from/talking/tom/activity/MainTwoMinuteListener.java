/*
 * Button handler that schedules TomCallingActivity 120 seconds ahead via
 * MainActivity.scheduleCallFor, toasting "02 min".
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class MainTwoMinuteListener implements View.OnClickListener {
    final MainActivity activity;

    MainTwoMinuteListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        MainActivity.scheduleCallFor(activity, 120, "02 min");
    }
}
