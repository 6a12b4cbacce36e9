/*
 * Ends the ringing screen by stopping the ringtone, if one was created, and then calling
 * TomCallingActivity.onBackPressed, which checks the ringtone again and finishes.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class CallEndListener implements View.OnClickListener {
    final TomCallingActivity activity;

    CallEndListener(TomCallingActivity tomcallingactivity) {
        activity = tomcallingactivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.ringtone != null) {
            activity.ringtone.stop();
        }
        activity.onBackPressed();
    }
}
