// Stand-in for the support library's LinearSmoothScroller: holds the target position;
// computeScrollVectorForPosition gives the direction and calculateSpeedPerPixel the milliseconds
// per pixel.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

public abstract class LinearSmoothScroller {

    final Context context;
    int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }

    public abstract PointF computeScrollVectorForPosition(int targetPosition);

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }
}
