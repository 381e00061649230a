// Stand-in for the ad library's AdView: the banner `i` under its real names.
package com.facebook.ads;

import android.content.Context;

public class AdView extends i {

    public AdView(Context context, String placementId, AdSize size) {
        super(context, placementId, size);
    }

    public void loadAd() {
        a();
    }
}
