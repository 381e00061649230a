package drasalor.photocollage.drasalor.photocollegeeditor;

import android.view.MotionEvent;

/**
 * Keeps the current and previous position of each pointer in slots indexed by pointer ID; a null
 * current slot means that pointer is up. Pointer IDs and indices must stay below capacity, or the
 * arrays throw.
 */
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
     * Returns previousPoint minus currentPoint, which is the vector from the first argument to the
     * second. A null argument, meaning a pointer that is up, throws.
     */
    private static PointVector deltaBetween(PointVector currentPoint, PointVector previousPoint) {
        if (currentPoint == null || previousPoint == null) {
            throw new RuntimeException("can't do this on nulls");
        }
        return PointVector.subtract(previousPoint, currentPoint);
    }

    public int getActivePointerCount() {
        int returnThis = 0;
        for (PointVector currentPoint : currentPoints) {
            if (currentPoint != null) returnThis++;
        }
        return returnThis;
    }

    /**
     * Vector from p0 to p1: p0 at (10,0) and p1 at (40,40) gives (30,40).
     */
    public PointVector getVectorBetween(int p0, int p1) {
        PointVector a = currentPoints[p0];
        PointVector b = currentPoints[p1];
        return TouchTracker.deltaBetween(a, b);
    }

    public void updatePointers(MotionEvent me) {
        int adjustedAction = me.getAction() & MotionEvent.ACTION_MASK;
        // For these two actions only the slot of the lifting pointer's ID is cleared; every other
        // slot keeps its points.
        if (adjustedAction == 6 || adjustedAction == 1) {
            int removeIndex =
                    me.getPointerId(me.getActionIndex());
            currentPoints[removeIndex] = null;
            previousPoints[removeIndex] = null;
        } else {
            for (int thisPointerId = 0; thisPointerId < capacity; thisPointerId++) {
                if (thisPointerId < me.getPointerCount()) {
                    int p = me.getPointerId(thisPointerId);
                    PointVector newPoint =
                            new PointVector(me.getX(thisPointerId), me.getY(thisPointerId));
                    if (currentPoints[p] == null) {
                        currentPoints[p] = newPoint;
                    } else {
                        // Previous takes the old current before current moves, so getMovement
                        // reports only the latest step.
                        if (previousPoints[p] != null) {
                            previousPoints[p].set(currentPoints[p]);
                        } else {
                            previousPoints[p] = new PointVector(currentPoints[p]);
                        }
                        // A rejected jump leaves current where it was. A move from (0,0) to
                        // (30,40) has length 50 and is kept; one to (40,50) is about 64.03 and is
                        // dropped.
                        PointVector lastMovement =
                                PointVector.subtract(currentPoints[p], newPoint);
                        // ignore jumps of 64 pixels or more
                        if (lastMovement.length() < 64f) {
                            currentPoints[p].set(newPoint);
                        }
                    }
                } else if (me.findPointerIndex(thisPointerId) == -1) {
                    // Slots of IDs that the event no longer holds are cleared.
                    previousPoints[thisPointerId] = currentPoints[thisPointerId] = null;
                }
            }
        }
    }

    public boolean isPointerDown(int pID) {
        return currentPoints[pID] != null;
    }

    public PointVector getMovement(int pID) {
        return !isPointerDown(pID) ? new PointVector() :
                PointVector.subtract(
                        currentPoints[pID], previousPoints[pID] != null ? previousPoints[pID] : currentPoints[pID]);
    }

    /**
     * Falls back to the current points unless both previous points exist, so both ends always come
     * from the same event.
     */
    public PointVector getPreviousVectorBetween(int p0, int p1) {
        PointVector a, b;
        if (previousPoints[p0] != null && previousPoints[p1] != null) {
            a = previousPoints[p0];
            b = previousPoints[p1];
        } else {
            a = currentPoints[p0];
            b = currentPoints[p1];
        }
        return TouchTracker.deltaBetween(a, b);
    }

    /**
     * An up pointer gets a new zero vector. A down pointer gets the stored object itself, so
     * changing it changes the tracker.
     */
    public PointVector getCurrentPoint(int p) {
        return currentPoints[p] != null ? currentPoints[p] : new PointVector();
    }

    public PointVector getPreviousPoint(int p) {
        return previousPoints[p] != null ? previousPoints[p] : new PointVector();
    }
}
