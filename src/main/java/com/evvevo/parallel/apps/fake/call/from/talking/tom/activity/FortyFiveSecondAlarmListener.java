/*
 * Button handler that schedules TomCallingActivity 45 seconds ahead through
 * AlaramActivity.scheduleCallFor, with "45 sec" as the toast wording.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class FortyFiveSecondAlarmListener implements View.OnClickListener {
    final AlaramActivity activity;

    FortyFiveSecondAlarmListener(AlaramActivity alaramactivity) {
        activity = alaramactivity;
    }

    @Override
    public void onClick(View v) {
        AlaramActivity.scheduleCallFor(activity, 45, "45 sec");
    }
}
