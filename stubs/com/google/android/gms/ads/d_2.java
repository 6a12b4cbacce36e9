/* Stand-in for the ad SDK's ad request (an ad service, not served). */
package com.google.android.gms.ads;

public class d_2 {
}
