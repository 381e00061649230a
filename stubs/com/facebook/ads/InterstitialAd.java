// Stand-in for the ad library's InterstitialAd: no ad service is reached; a load answers at once
// through the listener's onAdLoaded, and showing shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Here no onError or display callback ever follows, unlike a real interstitial.
            listener.onAdLoaded(this);
        }
    }

    /** Shows the interstitial: the stand-in has nothing to show. */
    public void show() {
    }
}
