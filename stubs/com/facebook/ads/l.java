// Stand-in for the ad library's shortened interstitial `l`: no ad service is reached; a load
// answers at once through the listener's loaded callback, and showing shows nothing.
package com.facebook.ads;

import android.content.Context;

public class l implements b_2 {

    private n listener;

    public l(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(n listener) {
        this.listener = listener;
    }

    /** Loads the interstitial. */
    public void a() {
        if (listener != null) {
            listener.c(this);
        }
    }

    /** Shows the interstitial: the stand-in has nothing to show. */
    public void b() {
    }
}
