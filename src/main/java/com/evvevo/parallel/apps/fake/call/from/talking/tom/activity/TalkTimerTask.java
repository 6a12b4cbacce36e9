/*
 * Runs once a second on the Timer's background thread and posts a TimerTick to the UI thread,
 * where views may be updated.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import java.util.TimerTask;

class TalkTimerTask extends TimerTask   {
    final TomTalkingActivityActivity activity;

    TalkTimerTask(TomTalkingActivityActivity tomtalkingactivityactivity) {
        activity = tomtalkingactivityactivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TimerTick(this));
    }

}
