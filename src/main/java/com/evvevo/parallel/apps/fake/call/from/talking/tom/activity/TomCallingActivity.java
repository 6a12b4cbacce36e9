/*
 * Shows the incoming-call screen that the scheduled alarm opens, playing the system default
 * ringtone when one is set. CallEndListener and CallPickListener read the package-visible ringtone
 * field to stop it before leaving, and onDestroy releases it.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;

public class TomCallingActivity extends AppCompatActivity {
    /**
     * Null when no default ringtone could be created; every use checks for that.
     */
    MediaPlayer ringtone;

    /**
     * Back behaves like declining the call: stop any ringtone, then close.
     */
    @Override
    public void onBackPressed() {
        if (ringtone != null) {
            ringtone.stop();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tom_calling);
        ringtone = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        // create returns null when the default ringtone is set to none; the call then comes in
        // silently.
        if (ringtone != null) {
            ringtone.start();
        }

        findViewById(R.id.end_calling).setOnClickListener(new CallEndListener(this));

        findViewById(R.id.pick_calling).setOnClickListener(new CallPickListener(this));
    }

    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.release();
        }
        super.onDestroy();
    }

}
