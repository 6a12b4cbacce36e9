/*
 * Button handler that schedules TomCallingActivity 45 seconds ahead via
 * MainActivity.scheduleCallFor, toasting "45 sec".
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class MainFortyFiveSecondListener implements View.OnClickListener {
    final MainActivity activity;

    MainFortyFiveSecondListener(MainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        MainActivity.scheduleCallFor(activity, 45, "45 sec");
    }
}
