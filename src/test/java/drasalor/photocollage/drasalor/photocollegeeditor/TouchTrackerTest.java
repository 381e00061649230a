package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void stepsUnder64PixelsMoveThePointerAndLongerJumpsAreDropped() {
        TouchTracker tracker = new TouchTracker(2);
        tracker.updatePointers(event(MotionEvent.ACTION_DOWN, 0, 0));
        tracker.updatePointers(event(MotionEvent.ACTION_MOVE, 30, 40));
        assertEquals(30f, tracker.getCurrentPoint(0).getX(), 0f);

        tracker.updatePointers(event(MotionEvent.ACTION_MOVE, 70, 90));
        assertEquals(30f, tracker.getCurrentPoint(0).getX(), 0f);
        assertEquals(40f, tracker.getCurrentPoint(0).getY(), 0f);

        tracker.updatePointers(event(MotionEvent.ACTION_UP, 30, 40));
        assertEquals(0, tracker.getActivePointerCount());
    }
}
