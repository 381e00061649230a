// Stand-in for the support library's LinearLayoutManager: the orientation of a RecyclerView and
// its smooth scroll, which moves the list until the target item starts at the leading edge,
// at the speed the smooth scroller gives.
package android.support.v7.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here, while the real manager lays items out from the end when it is
     * true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /**
     * Always vertical here, while the real constructor reads the orientation from the XML
     * attributes.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** The direction from the first shown item towards position: -1, 0 or 1 along the axis. */
    public PointF computeScrollVectorForPosition(int position) {
        int direction = Integer.signum(position - firstVisiblePosition());
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /**
     * Targets that are out of range or not yet laid out are silently dropped here. Otherwise the
     * scroll is one ObjectAnimator straight to the item's edge, without the direction search the
     * real smooth scroller runs.
     */
    public void startSmoothScroll(LinearSmoothScroller scroller) {
        if (recyclerView == null || recyclerView.items == null) {
            return;
        }
        int count = recyclerView.items.getChildCount();
        if (scroller.targetPosition < 0 || scroller.targetPosition >= count) {
            return;
        }
        View target = recyclerView.items.getChildAt(scroller.targetPosition);
        boolean horizontal = orientation == HORIZONTAL;
        int from = horizontal ? recyclerView.scroller.getScrollX() : recyclerView.scroller.getScrollY();
        int to = horizontal ? target.getLeft() : target.getTop();
        float millisPerPixel = scroller.calculateSpeedPerPixel(scroller.context.getResources().getDisplayMetrics());
        ObjectAnimator animator = ObjectAnimator.ofInt(recyclerView.scroller, horizontal ? "scrollX" : "scrollY", from, to);
        animator.setDuration((long) (Math.abs(to - from) * millisPerPixel));
        animator.start();
    }

    private int firstVisiblePosition() {
        int offset = orientation == HORIZONTAL ? recyclerView.scroller.getScrollX() : recyclerView.scroller.getScrollY();
        for (int i = 0; i < recyclerView.items.getChildCount(); i++) {
            View child = recyclerView.items.getChildAt(i);
            if ((orientation == HORIZONTAL ? child.getRight() : child.getBottom()) > offset) {
                return i;
            }
        }
        return 0;
    }
}
