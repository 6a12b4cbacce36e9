/*
 * Button handler that schedules TomCallingActivity 600 seconds ahead through
 * AlaramActivity.scheduleCallFor, with "10 min" as the toast wording.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class TenMinuteAlarmListener implements View.OnClickListener {
    final AlaramActivity activity;

    TenMinuteAlarmListener(AlaramActivity alaramactivity) {
        activity = alaramactivity;
    }

    @Override
    public void onClick(View v) {
        AlaramActivity.scheduleCallFor(activity, 600, "10 min");
    }
}
