/*
 * Records, for each pointer ID, the latest and the previous position of every finger taken from
 * MotionEvents, so gesture code can read per-finger movement and the vector between two fingers.
 * Both arrays are indexed by pointer ID, not by index within the event, so any ID must be below
 * capacity. updatePointers must be fed each event before the getters are read, and a slot is null
 * while its pointer is up.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.view.MotionEvent;

public class TouchTracker {

    private final PointVector[] currentPoints;
    private final PointVector[] previousPoints;
    private final int capacity;

    public TouchTracker(int capacity) {
        this.capacity = capacity;
        currentPoints = new PointVector[capacity];
        previousPoints = new PointVector[capacity];
    }

    /**
     * Returns to minus from, which is the vector from the first argument to the second. A null
     * argument, meaning a pointer that is up, throws.
     */
    private static PointVector deltaBetween(PointVector from, PointVector to) {
        if (from == null || to == null) {
            throw new RuntimeException("can't do this on nulls");
        }
        return PointVector.subtract(to, from);
    }

    public int getActivePointerCount() {
        int count = 0;
        for (PointVector currentPoint : currentPoints) {
            if (currentPoint != null) count++;
        }
        return count;
    }

    /**
     * Vector from firstPointerId to secondPointerId: the first at (10,0) and the second at (40,40)
     * gives (30,40).
     */
    public PointVector getVectorBetween(int firstPointerId, int secondPointerId) {
        PointVector a = currentPoints[firstPointerId];
        PointVector b = currentPoints[secondPointerId];
        return TouchTracker.deltaBetween(a, b);
    }

    public void updatePointers(MotionEvent me) {
        // ACTION_MASK strips the pointer index bits that pointer up and down actions carry,
        // leaving only the action code.
        int adjustedAction = me.getAction() & MotionEvent.ACTION_MASK;
        // For these two actions only the slot of the lifting pointer's ID is cleared; every other
        // slot keeps its points.
        if (adjustedAction == MotionEvent.ACTION_POINTER_UP || adjustedAction == MotionEvent.ACTION_UP) {
            int removedPointerId =
                    me.getPointerId(me.getActionIndex());
            currentPoints[removedPointerId] = null;
            previousPoints[removedPointerId] = null;
        } else {
            // slot plays two roles: below getPointerCount it is an index into the event, and
            // beyond that it is treated as a pointer ID and checked with findPointerIndex.
            for (int slot = 0; slot < capacity; slot++) {
                if (slot < me.getPointerCount()) {
                    int pointerId = me.getPointerId(slot);
                    PointVector newPoint =
                            new PointVector(me.getX(slot), me.getY(slot));
                    // A newly seen pointer gets only a current point. Its previous point stays
                    // null until its next event, so getMovement reports (0,0) for it.
                    if (currentPoints[pointerId] == null) {
                        currentPoints[pointerId] = newPoint;
                    } else {
                        // The previous point is overwritten in place, so a PointVector returned
                        // earlier by getPreviousPoint changes as well.
                        if (previousPoints[pointerId] != null) {
                            previousPoints[pointerId].set(currentPoints[pointerId]);
                        } else {
                            previousPoints[pointerId] = new PointVector(currentPoints[pointerId]);
                        }
                        // Example: current (100,100) and new (140,150) give a length of about
                        // 64.03, which is not below 64. The current point stays at (100,100), and
                        // since the previous point was already set to (100,100), getMovement
                        // returns (0,0).
                        PointVector lastMovement =
                                PointVector.subtract(currentPoints[pointerId], newPoint);
                        // ignore jumps of 64 pixels or more
                        if (lastMovement.length() < 64f) {
                            currentPoints[pointerId].set(newPoint);
                        }
                    }
                } else if (me.findPointerIndex(slot) == -1) {
                    // Slots of IDs that the event no longer holds are cleared.
                    previousPoints[slot] = currentPoints[slot] = null;
                }
            }
        }
    }

    public boolean isPointerDown(int pID) {
        return currentPoints[pID] != null;
    }

    /**
     * Returns current minus previous. For example, previous (10,10) and current (13,14) give
     * (3,4). A pointer that is up, or one with no previous point yet, gives (0,0).
     */
    public PointVector getMovement(int pID) {
        return !isPointerDown(pID) ? new PointVector() :
                PointVector.subtract(
                        currentPoints[pID], previousPoints[pID] != null ? previousPoints[pID] : currentPoints[pID]);
    }

    /**
     * If either previous point is missing, both current points are used instead, so the result
     * then equals getVectorBetween. If either pointer is up, the call throws through deltaBetween.
     */
    public PointVector getPreviousVectorBetween(int firstPointerId, int secondPointerId) {
        PointVector a, b;
        if (previousPoints[firstPointerId] != null && previousPoints[secondPointerId] != null) {
            a = previousPoints[firstPointerId];
            b = previousPoints[secondPointerId];
        } else {
            a = currentPoints[firstPointerId];
            b = currentPoints[secondPointerId];
        }
        return TouchTracker.deltaBetween(a, b);
    }

    /**
     * Returns the stored object itself, which later updatePointers calls modify in place. A
     * pointer that is up gives a new (0,0).
     */
    public PointVector getCurrentPoint(int pointerId) {
        return currentPoints[pointerId] != null ? currentPoints[pointerId] : new PointVector();
    }

    public PointVector getPreviousPoint(int pointerId) {
        return previousPoints[pointerId] != null ? previousPoints[pointerId] : new PointVector();
    }
}
