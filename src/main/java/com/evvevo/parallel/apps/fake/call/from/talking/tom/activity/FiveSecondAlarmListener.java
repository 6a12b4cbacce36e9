/*
 * Button handler that schedules TomCallingActivity 5 seconds ahead through
 * AlaramActivity.scheduleCallFor, with "5 sec" as the toast wording.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class FiveSecondAlarmListener implements View.OnClickListener {
    final AlaramActivity activity;

    FiveSecondAlarmListener(AlaramActivity alaramactivity) {
        activity = alaramactivity;
    }

    @Override
    public void onClick(View v) {
        AlaramActivity.scheduleCallFor(activity, 5, "5 sec");
    }
}
