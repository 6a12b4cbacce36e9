/*
 * Answers the ringing screen: stops the ringtone if one exists and opens
 * TomTalkingActivityActivity. It then finishes TomCallingActivity so Back never returns to
 * ringing; that activity's onDestroy releases the player.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.content.Intent;
import android.view.View;

class CallPickListener implements View.OnClickListener {
    final TomCallingActivity activity;

    CallPickListener(TomCallingActivity tomcallingactivity) {
        activity = tomcallingactivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.ringtone != null) {
            activity.ringtone.stop();
        }
        activity.startActivity(new Intent(activity, TomTalkingActivityActivity.class));
        activity.finish();
    }
}
