/*
 * Formats elapsedMillis as HH:MM:SS into callTimer on the UI thread, then adds one second.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

class TimerTick implements Runnable {
    final TalkTimerTask timerTask;

    TimerTick(TalkTimerTask talktimertask) {
        timerTask = talktimertask;
    }

    @Override
    public void run() {
        // For 3,725,000 ms: 3725 % 60 gives 5 s, 62 % 60 gives 2 min and the hours come to 1,
        // shown as 01:02:05. The first tick shows 00:00:00.
        int secs = (int) (timerTask.activity.elapsedMillis / 1000) % 60;
        int mins = (int) ((timerTask.activity.elapsedMillis / (1000 * 60)) % 60);
        int hrs = (int) ((timerTask.activity.elapsedMillis / (1000 * 60 * 60)) % 24);
        timerTask.activity.callTimer.setText(String.format("%02d:%02d:%02d", hrs, mins, secs));
        timerTask.activity.elapsedMillis+=1000;
    }
}
