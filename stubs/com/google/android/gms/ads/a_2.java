/* Stand-in for the ad SDK's ad listener (an ad service, not served). */
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad has loaded. */
    public void a() {
    }
}
