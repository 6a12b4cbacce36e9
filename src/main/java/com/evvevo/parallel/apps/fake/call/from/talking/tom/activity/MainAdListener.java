/*
 * Reveals the adlayout container when the ad view reports a loaded ad. Until then the container
 * keeps the visibility set by the layout.
 */
package com.evvevo.parallel.apps.fake.call.from.talking.tom.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.evvevo.parallel.apps.fake.call.from.talking.tom.R;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.adlayout).setVisibility(View.VISIBLE);
    }
}
