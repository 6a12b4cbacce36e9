/*
 * Button handler that schedules TomCallingActivity 5 seconds ahead via
 * MainActivity.scheduleCallFor, toasting "5 sec".
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class MainFiveSecondListener implements View.OnClickListener {
    final MainActivity activity;

    MainFiveSecondListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        MainActivity.scheduleCallFor(activity, 5, "5 sec");
    }
}
