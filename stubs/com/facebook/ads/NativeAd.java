// Stand-in for the ad library's NativeAd: no ad service is reached; a load answers at once
// through the listener's onAdLoaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Here onMediaDownloaded and onError are never called, unlike with a real native ad.
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
