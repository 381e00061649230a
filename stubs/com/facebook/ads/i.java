// Stand-in for the ad library's shortened banner view `i`: no ad service is reached; the banner is
// a plain grey box that reads "Ad", at the size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class i extends TextView implements b_2 {

    public i(Context context, String placementId, h size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.heightDp * context.getResources().getDisplayMetrics().density)));
    }

    /** Loads the banner: the placeholder is already showing. */
    public void a() {
    }
}
