// Stand-in for the ad library's shortened native ad `r`: no ad service is reached; a load answers
// at once through the listener's loaded callback.
package com.facebook.ads;

import android.content.Context;

public class r implements b_2 {

    private t listener;

    public r(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(t listener) {
        this.listener = listener;
    }

    /** Loads the native ad. */
    public void j() {
        if (listener != null) {
            listener.c(this);
        }
    }
}
