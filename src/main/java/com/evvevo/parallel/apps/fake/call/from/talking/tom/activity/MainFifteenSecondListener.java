/*
 * Button handler that schedules TomCallingActivity 15 seconds ahead via
 * MainActivity.scheduleCallFor, toasting "15 sec".
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class MainFifteenSecondListener implements View.OnClickListener {
    final MainActivity activity;

    MainFifteenSecondListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        MainActivity.scheduleCallFor(activity, 15, "15 sec");
    }
}
