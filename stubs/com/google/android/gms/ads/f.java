/* Stand-in for the ad SDK's ad request builder (an ad service, not served). */
package com.google.android.gms.ads;

public class f {
    public d_2 a() {
        return new d_2();
    }
}
