/*
 * Small static helpers that show long-duration toasts and write debug log lines under the fixed
 * tag held in logTag.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Messages {
    static String logTag = "instaProfilePic";

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void log(String msg) {
        Log.d(logTag, msg);
    }
}
