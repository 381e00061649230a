/*
 * Feeds TouchTracker hand-built MotionEvents under Robolectric and checks two behaviours. First, a
 * pointer is followed by its ID, not its index, after another finger lifts. Second, a single step
 * is kept or dropped by its length, with 64 pixels as the bound.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

    private static MotionEvent event(int action, float x, float y) {
        // A single-pointer event, whose one pointer always has ID 0 and index 0.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** An event whose pointers, by index, have the given IDs, each at (x, 0). */
    private static MotionEvent event(int action, int[] ids, float... x) {
        // This overload of obtain lets the test set pointer IDs apart from their indices; every y
        // stays 0.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x[i];
        }
        // The arguments after the coordinates are metaState 0, buttonState 0, x and y precision 1,
        // deviceId 0, edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theSecondFingerKeepsMovingAfterTheFirstLiftsAndLiftsByItsOwnId() {
        TouchTracker tracker = new TouchTracker(2);
        tracker.updatePointers(event(MotionEvent.ACTION_DOWN, new int[]{0}, 0));
        // The pointer index 1 is packed into the action's index bits, so the tracker sees ID 1
        // going down at x = 100.
        tracker.updatePointers(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new int[]{0, 1}, 0, 100));
        // With no index bits the index is 0, so the pointer lifting is ID 0.
        tracker.updatePointers(event(MotionEvent.ACTION_POINTER_UP, new int[]{0, 1}, 0, 100));
        // ID 1 now sits at index 0, so a tracker that went by index would misread it; by ID it
        // moved from 100 to 110, which gives the movement of 10 checked below.
        tracker.updatePointers(event(MotionEvent.ACTION_MOVE, new int[]{1}, 110));
        assertFalse(tracker.isPointerDown(0));
        assertTrue(tracker.isPointerDown(1));
        assertEquals(10f, tracker.getMovement(1).getX(), 0f);

        tracker.updatePointers(event(MotionEvent.ACTION_UP, new int[]{1}, 110));
        // Lifting the last finger must leave no active pointers.
        assertEquals(0, tracker.getActivePointerCount());
    }

    @Test
    public void stepsUnder64PixelsMoveThePointerAndLongerJumpsAreDropped() {
        TouchTracker tracker = new TouchTracker(2);
        tracker.updatePointers(event(MotionEvent.ACTION_DOWN, 0, 0));
        // This step from (0,0) is a 30-40-50 triangle, 50 pixels long, under the bound, so it is
        // kept.
        tracker.updatePointers(event(MotionEvent.ACTION_MOVE, 30, 40));
        assertEquals(30f, tracker.getCurrentPoint(0).getX(), 0f);

        // The step from (30,40) has dx 40 and dy 50, about 64.03 pixels, just over 64, so the
        // point must stay at (30,40).
        tracker.updatePointers(event(MotionEvent.ACTION_MOVE, 70, 90));
        assertEquals(30f, tracker.getCurrentPoint(0).getX(), 0f);
        assertEquals(40f, tracker.getCurrentPoint(0).getY(), 0f);

        // The lift is made at the kept point so that it is not itself a dropped jump.
        tracker.updatePointers(event(MotionEvent.ACTION_UP, 30, 40));
        assertEquals(0, tracker.getActivePointerCount());
    }
}
