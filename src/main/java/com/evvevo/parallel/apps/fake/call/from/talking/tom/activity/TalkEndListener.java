/*
 * Hangs up the talking screen by stopping the audio and calling finish(). The onBackPressed that
 * follows does nothing, because TomTalkingActivityActivity overrides it empty.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

class TalkEndListener implements View.OnClickListener {
    final TomTalkingActivityActivity activity;

    TalkEndListener(TomTalkingActivityActivity tomtalkingactivityactivity) {
        activity = tomtalkingactivityactivity;
    }

    @Override
    public void onClick(View v) {
        activity.talkPlayer.stop();
        activity.finish();
        activity.onBackPressed();
    }
}
