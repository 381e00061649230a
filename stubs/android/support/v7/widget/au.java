// Stand-in for the support library's shortened LinearSmoothScroller `au`: holds the target
// position; c(int) gives the direction and a(DisplayMetrics) the milliseconds per pixel.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

public abstract class au {

    final Context context;
    int targetPosition = -1;

    public au(Context context) {
        this.context = context;
    }

    public abstract PointF c(int targetPosition);

    protected float a(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    /** Sets the target position. */
    public void d(int targetPosition) {
        this.targetPosition = targetPosition;
    }
}
