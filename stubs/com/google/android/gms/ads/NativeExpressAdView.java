/*
 * Stand-in for the ad SDK's native ad view (an ad service, not served). There is no ad server:
 * a request is reported loaded once the view runs its queued work.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    private a_2 listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 adListener) {
        listener = adListener;
    }

    /**
     * Loads an ad. The listener's a() is posted, so a listener set after the request still hears
     * of it.
     */
    public void a(d_2 request) {
        post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
