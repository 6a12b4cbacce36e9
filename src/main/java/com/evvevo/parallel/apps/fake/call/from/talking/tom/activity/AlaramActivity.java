/*
 * Lets the user pick a delay from five buttons and schedules TomCallingActivity to open after it.
 * Each button gets its own listener class, which calls the static scheduleCallFor bridge into the
 * private scheduleCall. That method sets a one-shot wakeup alarm and shows a toast naming the
 * delay.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;
import com.evvevo.parallel.apps.fake.call.from.talking.tom.util.Messages;

public class AlaramActivity extends AppCompatActivity {

    /**
     * The alarm time is wall-clock now plus seconds × 1000 ms, so the 45-second button gives now +
     * 45,000 ms. RTC_WAKEUP wakes the device to fire it.
     */
    private void scheduleCall(int seconds, String message) {
        Intent intent = new Intent(this, TomCallingActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+(seconds*1000), pendingIntent);

        Messages.showToast(this, "Tom will call you after "+message);
    }

    /**
     * Package-level static entry point, so the listener classes in this package can reach the
     * private scheduleCall.
     */
    static void scheduleCallFor(AlaramActivity activity, int seconds, String message) {
        activity.scheduleCall(seconds, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alaram);

        findViewById(R.id.five_sec_alaram).setOnClickListener(new FiveSecondAlarmListener(this));

        findViewById(R.id.fifteen_sec_alaram).setOnClickListener(new FifteenSecondAlarmListener(this));

        findViewById(R.id.forteyFive_sec_alaram).setOnClickListener(new FortyFiveSecondAlarmListener(this));

        findViewById(R.id.two_min_alaram).setOnClickListener(new TwoMinuteAlarmListener(this));

        findViewById(R.id.ten_min_alaram).setOnClickListener(new TenMinuteAlarmListener(this));
    }

}
