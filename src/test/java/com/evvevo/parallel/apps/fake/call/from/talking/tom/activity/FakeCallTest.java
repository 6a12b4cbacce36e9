/*
 * Robolectric tests follow the fake call end to end. A delay button sets an RTC_WAKEUP alarm whose
 * PendingIntent opens TomCallingActivity, which rings until the call is declined, answered or
 * dismissed with Back. Answering opens TomTalkingActivityActivity, which plays a raw sound, counts
 * call time and closes when the sound ends. The @Before hook gives every faked media source a
 * length, so players can prepare and finish in simulated time.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Schedules the fake call from both screens, rings, answers or declines it, and talks. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    /**
     * Length in milliseconds that every faked media source reports; the closing test advances the
     * main looper by exactly this much.
     */
    static final int TALK_MILLIS = 3000;

    @Before
    public void phoneKnowsItsSounds() {
        // The MediaInfo arguments are the duration and the preparation delay, so any source a
        // player is given lasts TALK_MILLIS and prepares without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TALK_MILLIS, 0));
    }

    /**
     * Clicks one delay button and checks the alarm it set: wake-up type, trigger time, target
     * screen and toast; the alarm is returned so a caller can fire its PendingIntent.
     */
    private static ShadowAlarmManager.ScheduledAlarm clickAndCheck(Activity activity, int button,
            long delay, String text) {
        // The trigger comes from the clock at click time, so the click is bracketed: with delay
        // 5000 and readings t and t+2, the trigger must lie from t+5000 to t+5002.
        long before = System.currentTimeMillis();
        activity.findViewById(button).performClick();
        long after = System.currentTimeMillis();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + delay && alarm.getTriggerAtMs() <= after + delay);
        assertEquals(TomCallingActivity.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The toast repeats the button's label; minutes are zero-padded to two digits, as in "02
        // min", while seconds, as in "5 sec", are not.
        assertEquals("Tom will call you after " + text, ShadowToast.getTextOfLatestToast());
        return alarm;
    }

    @Test
    public void mainScreenSchedulesTheCall() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        clickAndCheck(activity, R.id.five_sec_alaram, 5000, "5 sec");
        clickAndCheck(activity, R.id.two_min_alaram, 120000, "02 min");
    }

    @Test
    public void alarmScreenSchedulesTheCall() {
        AlaramActivity activity = Robolectric.setupActivity(AlaramActivity.class);
        clickAndCheck(activity, R.id.forteyFive_sec_alaram, 45000, "45 sec");
        clickAndCheck(activity, R.id.ten_min_alaram, 600000, "10 min");
    }

    @Test
    public void alarmRingsWithTheDefaultRingtone() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Under Robolectric, sending the PendingIntent only records the start on the application,
        // so the intent is taken from there and the calling screen is built with it.
        clickAndCheck(main, R.id.fifteen_sec_alaram, 15000, "15 sec").operation.send();
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        TomCallingActivity calling = Robolectric.buildActivity(TomCallingActivity.class, started).setup().get();
        assertEquals(Settings.System.DEFAULT_RINGTONE_URI, shadowOf(calling.ringtone).getSourceUri());
        assertTrue(calling.ringtone.isPlaying());
    }

    /**
     * Each way out gets a fresh calling screen; each must stop the ringtone and finish, and
     * answering must also start the talk screen.
     */
    @Test
    public void incomingCallDeclinesAnswersOrGoesBack() {
        TomCallingActivity declined = Robolectric.setupActivity(TomCallingActivity.class);
        declined.findViewById(R.id.end_calling).performClick();
        assertFalse(declined.ringtone.isPlaying());
        assertTrue(declined.isFinishing());

        TomCallingActivity answered = Robolectric.setupActivity(TomCallingActivity.class);
        answered.findViewById(R.id.pick_calling).performClick();
        assertFalse(answered.ringtone.isPlaying());
        assertTrue(answered.isFinishing());
        assertEquals(TomTalkingActivityActivity.class.getName(),
                shadowOf(answered).getNextStartedActivity().getComponent().getClassName());

        TomCallingActivity dismissed = Robolectric.setupActivity(TomCallingActivity.class);
        dismissed.onBackPressed();
        assertFalse(dismissed.ringtone.isPlaying());
        assertTrue(dismissed.isFinishing());
    }

    @Test
    public void incomingCallComesInSilentlyWhenNoRingtoneIsSet() {
        // Setting the default ringtone as a player source now throws IOException, as on a device
        // with no ringtone; declining must still finish the screen and answering must still open
        // the talk screen.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new IOException("Failed to resolve default ringtone"));
        TomCallingActivity declined = Robolectric.setupActivity(TomCallingActivity.class);
        declined.findViewById(R.id.end_calling).performClick();
        assertTrue(declined.isFinishing());

        TomCallingActivity answered = Robolectric.setupActivity(TomCallingActivity.class);
        answered.findViewById(R.id.pick_calling).performClick();
        assertEquals(TomTalkingActivityActivity.class.getName(),
                shadowOf(answered).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits for the talk timer's thread to post its next tick, then runs it. */
    private static String nextTick(TextView callTimer) throws InterruptedException {
        String last = callTimer.getText().toString();
        // The timer ticks on its own thread in real time, so the loop sleeps 50 ms and runs what
        // was posted, up to 100 times or about 5 s; on timeout the stale text is returned and the
        // caller's assertion fails on it.
        for (int i = 0; i < 100 && callTimer.getText().toString().equals(last); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return callTimer.getText().toString();
    }

    @Test
    public void talkScreenPlaysCountsAndEnds() throws Exception {
        ActivityController<TomTalkingActivityActivity> screen =
                Robolectric.buildActivity(TomTalkingActivityActivity.class).setup();
        TomTalkingActivityActivity talking = screen.get();
        assertEquals(R.raw.talk, shadowOf(talking.talkPlayer).getSourceResId());
        assertTrue(talking.talkPlayer.isPlaying());
        // The counter reads hours, minutes and seconds, starting at 00:00:00 and showing 00:00:01
        // on the tick after.
        assertEquals("00:00:00", nextTick(talking.callTimer));
        assertEquals("00:00:01", nextTick(talking.callTimer));

        // Back is ignored here: the screen stays, and the end button is what closes it.
        talking.onBackPressed();
        assertFalse(talking.isFinishing());
        talking.findViewById(R.id.end_calling).performClick();
        assertFalse(talking.talkPlayer.isPlaying());
        assertTrue(talking.isFinishing());

        // Once the screen is gone, its timer stops.
        screen.pause().stop().destroy();
        // The first sleep and idle run any tick already posted; the 1.5 s wait then spans more
        // than the one-second step seen above, so unchanged text means no tick followed.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = talking.callTimer.getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, talking.callTimer.getText().toString());
    }

    @Test
    public void talkScreenClosesWhenTheAudioEnds() {
        TomTalkingActivityActivity talking = Robolectric.setupActivity(TomTalkingActivityActivity.class);
        // Advancing the main looper TALK_MILLIS of simulated time lets the shadow player reach the
        // end of its source and report completion, which must stop it and finish the screen.
        ShadowLooper.idleMainLooper(TALK_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(talking.talkPlayer.isPlaying());
        assertTrue(talking.isFinishing());
    }
}
