/*
 * Plays the bundled talk audio as an answered call and shows a running call timer. A Timer fires
 * TalkTimerTask every second, which hands TimerTick to the UI thread to update callTimer from
 * elapsedMillis. The screen closes through TalkEndListener, or when PlaybackCompletionListener
 * sees playback end.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;

import java.util.Timer;

public class TomTalkingActivityActivity extends AppCompatActivity {
    TextView callTimer;
    MediaPlayer talkPlayer;
    long elapsedMillis = 0;
    Timer timer;

    /**
     * Empty, so Back does not leave the call screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tom_talking);
        callTimer = findViewById(R.id.callTimer);
        talkPlayer = MediaPlayer.create(this, R.raw.talk);
        talkPlayer.start();

        findViewById(R.id.end_calling).setOnClickListener(new TalkEndListener(this));

        timer = new Timer();
        // The first tick comes after 1 s, then one every 1 s. onDestroy cancels the timer so no
        // ticks run after the screen goes.
        timer.scheduleAtFixedRate(new TalkTimerTask(this), 1000, 1000);

        talkPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        talkPlayer.release();
        super.onDestroy();
    }

}
