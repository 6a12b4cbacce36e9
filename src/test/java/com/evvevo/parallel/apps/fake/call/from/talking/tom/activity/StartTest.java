/*
 * Resolves the launcher intent through the manifest, builds the activity it names with that
 * intent, and checks the main screen's toolbar icon and five delay buttons.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.Toolbar;

import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does: through the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the intent to the app's package restricts resolution to this app's launcher
        // entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        // The resolved class name is loaded by reflection, so the test follows the manifest rather
        // than naming MainActivity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon must be the com.a.a.a drawable.
        assertTrue(toolbar.getNavigationIcon() instanceof com.a.a.a);
        for (int id : new int[] {R.id.five_sec_alaram, R.id.fifteen_sec_alaram,
                R.id.forteyFive_sec_alaram, R.id.two_min_alaram, R.id.ten_min_alaram}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
