/*
 * Button handler that schedules TomCallingActivity 120 seconds ahead through
 * AlaramActivity.scheduleCallFor, with "02 min" as the toast wording.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class TwoMinuteAlarmListener implements View.OnClickListener {
    final AlaramActivity activity;

    TwoMinuteAlarmListener(AlaramActivity alaramactivity) {
        activity = alaramactivity;
    }

    @Override
    public void onClick(View v) {
        AlaramActivity.scheduleCallFor(activity, 120, "02 min");
    }
}
