/*
 * Button handler that schedules TomCallingActivity 15 seconds ahead through
 * AlaramActivity.scheduleCallFor, with "15 sec" as the toast wording.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class FifteenSecondAlarmListener implements View.OnClickListener {
    final AlaramActivity activity;

    FifteenSecondAlarmListener(AlaramActivity alaramactivity) {
        activity = alaramactivity;
    }

    @Override
    public void onClick(View v) {
        AlaramActivity.scheduleCallFor(activity, 15, "15 sec");
    }
}
