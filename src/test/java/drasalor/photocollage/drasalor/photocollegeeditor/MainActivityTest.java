/*
 * Checks MainActivity's two ViewFlippers of layout tiles. The frame grid sits above the shape
 * grid, a swipe over the frame grid turns only that grid's page and its page dots, and the tile
 * tags are the frame numbers that FramesActivity opens. swipeLeft() sends a down, a move and an up
 * through the activity rather than the flipper, 200 pixels to the left and 20 pixels below the
 * given view's top, so the activity's own touch handling decides which flipper turns. tiles()
 * walks the view tree depth first and collects each tagged leaf in order.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Activity start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    private static void swipeLeft(Activity activity, View over) {
        int[] at = new int[2];
        over.getLocationOnScreen(at);
        // y is taken from the view's on-screen top, so the swipe lands on that grid wherever the
        // layout places it.
        float y = at[1] + 20;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, y, 0));
    }

    private static Drawable.ConstantState dot(Activity activity, int id) {
        // Each getDrawable call returns a new Drawable, but drawables from the same resource share
        // one ConstantState, so the dots are compared through that.
        return activity.findViewById(id).getBackground().getConstantState();
    }

    private static void tiles(View view, List<String> tags) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tiles(((ViewGroup) view).getChildAt(i), tags);
            }
        } else if (view.getTag() != null) {
            tags.add(view.getTag().toString());
        }
    }

    @Test
    public void swipeOnTheFrameGridPagesItAndItsDotsWrappingFromPageSixToOne() {
        Activity activity = start();
        ViewFlipper frames = activity.findViewById(R.id.flipper);
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);
        int[] frameAt = new int[2], shapeAt = new int[2];
        frames.getLocationOnScreen(frameAt);
        shapes.getLocationOnScreen(shapeAt);
        assertTrue(frameAt[1] < shapeAt[1]);

        swipeLeft(activity, frames);
        assertEquals(1, frames.getDisplayedChild());
        // One swipe over the frame grid moves it to child 1, and the shape grid stays on child 0.
        assertEquals(0, shapes.getDisplayedChild());
        Drawable.ConstantState active = activity.getDrawable(R.drawable.active).getConstantState();
        assertSame(active, dot(activity, R.id.framepage_2));
        assertSame(activity.getDrawable(R.drawable.inactive).getConstantState(), dot(activity, R.id.framepage_1));
        // Five more swipes make six in all over six pages, which wraps the grid back to child 0
        // and lights the first dot again. The shape grid's first dot is still lit because that
        // grid never moved.
        for (int page = 2; page <= 6; page++) {
            swipeLeft(activity, frames);
        }
        assertEquals(0, frames.getDisplayedChild());
        assertSame(active, dot(activity, R.id.framepage_1));
        assertSame(active, dot(activity, R.id.shapepage_1));
    }

    @Test
    public void tileOpensFramesActivityWithItsNumberAndTheGridsHoldTheFramesFramesActivityDraws() {
        Activity activity = start();
        List<String> tags = new ArrayList<>();
        tiles(activity.findViewById(R.id.flipper), tags);
        tiles(activity.findViewById(R.id.flipper2), tags);
        // 48 frame tags (1 to 27, 31 to 35 and 130 to 145) followed by 48 shape tags (37 to 45, 55
        // to 77 and 82 to 97). That makes 96 in all, the count of FramesActivity's frames panel.
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, "
                + "25, 26, 27, 31, 32, 33, 34, 35, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, "
                + "37, 38, 39, 40, 41, 42, 43, 44, 45, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, "
                + "70, 71, 72, 73, 74, 75, 76, 77, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97]", tags.toString());

        ((ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.flipper)).getChildAt(3)).getChildAt(0)).getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FramesActivity.class.getName(), next.getComponent().getClassName());
        // With 48 frame tiles on six pages, eight per page, page index 3 starts after tags 1 to
        // 24, so its first tile opens frame 25.
        assertEquals(25, next.getIntExtra("frame_number", 0));
    }
}
