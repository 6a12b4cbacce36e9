/*
 * When the talk audio plays to its end, this stops the player and finishes
 * TomTalkingActivityActivity. That activity's onDestroy then cancels the timer and releases the
 * player.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final TomTalkingActivityActivity activity;

    PlaybackCompletionListener(TomTalkingActivityActivity tomtalkingactivityactivity) {
        activity = tomtalkingactivityactivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.stop();
        activity.finish();
    }
}
