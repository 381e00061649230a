package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Activity that builds the chosen collage frame type on canvasLayout. It is its own click, touch
 * and seek-bar listener, so every cell click registered in addFrameLayout arrives in this
 * activity's onClick.
 */
public class FramesActivity extends Activity implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    int selectedIndex2;
    LinearLayout bottomBar2;
    boolean busy;

    FrameLayout frameContainer;
    /**
     * Cells of the current layout. A layout with fewer cells leaves the higher-numbered fields
     * pointing at views from an earlier layout.
     */
    private FrameLayout frame1, frame2, frame3, frame4, frame5,
            frame6, frame7, frame8, frame9;
    /**
     * References to the cells' own LayoutParams objects as of the last addFrameLayout call, not
     * copies. Writing to them resizes those cells.
     */
    private ViewGroup.LayoutParams cellParams1, cellParams2, cellParams3, cellParams4, cellParams5, cellParams6, cellParams7, cellParams8, cellParams9;
    /**
     * Selects the case in addFrameLayout; a value with no case there adds nothing.
     */
    private int layoutMode;
    /**
     * Number of cells in the current layout, handed to applyFrameColors. Only a value that matches
     * a case updates it.
     */
    private int frameCount;
    /**
     * Parent of every inflated frame layout. The width and height in its LayoutParams are the base
     * for all cell sizes.
     */
    private RelativeLayout canvasLayout;

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public DoubleTapListener() {}

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Returning true reports the double tap to GestureDetector as consumed.
            return true;
        }
    }

    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;

        MediaScanListener(FramesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {}
    }

    /**
     * Inflates the cell layout for the selected frame type, sizes its cells relative to the
     * canvas, adds the size adjustors and registers the cells for clicks.
     */
    private void addFrameLayout() {
        View layout;
        RelativeLayout.LayoutParams relativeParams;
        Log.e("AddFrame", "AddFrame" + layoutMode);
        // Every cell size below is a fraction of these two values, so canvasLayout's LayoutParams
        // must already hold explicit pixel sizes when this runs. MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) here would make (int) (-1 / 2.0f) equal 0 and (int) (-2 / 2.0f) equal -1. The
        // layout reads those results as a zero-size cell and as MATCH_PARENT. The worked numbers
        // in this method assume a canvas of 1000 × 1200 px.
        int mwidth = canvasLayout.getLayoutParams().width;
        int mheight = canvasLayout.getLayoutParams().height;
        // Only the values 1–45, 55–77, 82–97 and 130–145 have a case. Any other layoutMode adds no
        // view and leaves frameCount at whatever it held before, and that old value still goes to
        // applyFrameColors at the end.
        switch (layoutMode) {

            case 1:
                Log.e("shapeeee1", "1numver");
                // Passing canvasLayout as the root lets the XML root's layout_ attributes become
                // LayoutParams of the parent's type, so later casts to RelativeLayout.LayoutParams
                // work. attachToRoot is false so that inflate returns the new layout rather than
                // canvasLayout, and the addView on the next line attaches it exactly once. Nothing
                // in this method removes views added by an earlier call, so a second call stacks a
                // new layout on top of the old one.
                layout = getLayoutInflater().inflate(R.layout.frame_1, canvasLayout, false);
                canvasLayout.addView(layout);
                // Each frameN id in the inflated layout must be a FrameLayout, or this cast throws
                // ClassCastException. If an id is missing, findViewById returns null and the next
                // call on that field throws NullPointerException. A case reassigns only the frame
                // fields it names, so fields beyond its cell count still hold views from any
                // earlier layout.
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                // This cast succeeds only while frame1's parent in frame_1 is a RelativeLayout,
                // because the returned params are of the parent's type.
                relativeParams = (RelativeLayout.LayoutParams) frame1.getLayoutParams();

                // These margins are raw pixels, not dp, so the 6 px gap on each side covers less
                // physical space on denser screens. setLayoutParams requests a new layout itself,
                // which the in-place edits in the other cases get from addView instead.
                relativeParams.setMargins(6, 6, 6, 6);
                frame1.setLayoutParams(relativeParams);
                frame1.setOnClickListener(this);

                frameCount = 1;
                break;


            case 2:

                layout = getLayoutInflater().inflate(R.layout.frame_2, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                // getLayoutParams returns the cell's own LayoutParams object, so writing its width
                // resizes the cell directly, and cellParams1 keeps pointing at that object after
                // this method returns. No setLayoutParams call follows because addView has just
                // requested a layout, and the next pass reads these fields. A change made after
                // that pass would also need requestLayout. Here 1000 / 2.0f gives 500 px; the size
                // of frame2 comes from the layout file.
                cellParams1 = frame1.getLayoutParams();
                cellParams1.width = (int) (mwidth / 2.0f );
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frameCount = 2;
                createAdjustor(1);

                break;

            case 3:
                layout = getLayoutInflater().inflate(R.layout.frame_3, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);

                cellParams1 = frame1.getLayoutParams();
                // 1200 / 2.1f = 571 px, which is 29 px short of the 600 px half that 2.0f would
                // give.
                cellParams1.height = (int) (mheight / 2.1f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frameCount = 2;
                createAdjustor(10);

                break;
            case 4:
                layout = getLayoutInflater().inflate(R.layout.frame_4, canvasLayout, false);
                canvasLayout.addView(layout);

                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Both fixed cells get 1000 / 3.1f = 322 px. The divisor 3.1 rather than 3.0 makes
                // each cell 11 px narrower than a third (333), so the two together take 644 px.
                cellParams1.width = (int) (mwidth / 3.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.1f);

                // In every inflated case the size edits come before the createAdjustor calls, so
                // any LayoutParams read there already hold the new values. Moving these calls
                // above the size edits would change that.
                createAdjustor(1);
                createAdjustor(2);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 5:
                layout = getLayoutInflater().inflate(R.layout.frame_5, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                cellParams1 = frame1.getLayoutParams();
                // frame1 becomes 476 × 571 px (1000 / 2.1f by 1200 / 2.1f); the other two cells
                // take their sizes from frame_5.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);
                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 6:
                layout = getLayoutInflater().inflate(R.layout.frame_6, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Here the width goes to frame1 (476 px) and the height to frame2 (571 px), so
                // each of the two cells is fixed along a different axis.
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 7:
                layout = getLayoutInflater().inflate(R.layout.frame_7, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                cellParams1 = frame1.getLayoutParams();
                // Same sizes as case 5 (476 × 571 px). The two createAdjustor calls run in the
                // opposite order, 10 before 1.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);
                createAdjustor(10);
                createAdjustor(1);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 8:
                layout = getLayoutInflater().inflate(R.layout.frame_8, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px, and frame2 matches only its height of 571 px.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;

                break;
            case 9:

                layout = getLayoutInflater().inflate(R.layout.frame_9, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // From here the halves are exact: 1200 / 2.0f = 600 px tall for frame1, and frame2
                // becomes 500 × 600 px. This differs from the 2.1f divisor used in cases 3 and
                // 5–8.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);
                cellParams2.width = (int) (mwidth / 2.0f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(1);
                frameCount = 4;

                break;


            case 10:
                layout = getLayoutInflater().inflate(R.layout.frame_10, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame3 matches only its width of 500 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                createAdjustor(10);
                createAdjustor(1);
                createAdjustor(2);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 11:

                layout = getLayoutInflater().inflate(R.layout.frame_11, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame3 matches only its height of 600 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);
                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 12:

                layout = getLayoutInflater().inflate(R.layout.frame_12, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame2 are both 500 px wide, and frame3 is 600 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);
                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 13:

                layout = getLayoutInflater().inflate(R.layout.frame_13, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame2 shares its 600 px height.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 14:

                layout = getLayoutInflater().inflate(R.layout.frame_14, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is fixed at 500 px wide, while frame2 and frame3 are each 600 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 15:

                layout = getLayoutInflater().inflate(R.layout.frame_15, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // Cases 15 and 16 apply the same sizes (frame1 600 px tall, frame2 and frame3 500
                // px wide) and the same adjustors; only the inflated layout differs.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 16:

                layout = getLayoutInflater().inflate(R.layout.frame_16, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 17:

                layout = getLayoutInflater().inflate(R.layout.frame_17, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // Three cells at 1000 / 4.1f = 243 px each take 729 px of the 1000 px width; the
                // width of frame4 comes from frame_17.
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 18:

                // From this case on the layout resources are named without the underscore
                // (frame18, frame19, …), unlike frame_1 to frame_17 above.
                layout = getLayoutInflater().inflate(R.layout.frame18, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame2 are each 600 px tall, and frame3 is 500 px wide.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 19:

                layout = getLayoutInflater().inflate(R.layout.frame19, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                // frame2 is sized before frame1 here. The order does not matter, because each line
                // writes a different cell's own params. frame3 gets 1000 / 3.2f = 312 px, narrower
                // than frame2's 500 px.
                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();

                cellParams3.width = (int) (mwidth / 3.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 20:

                layout = getLayoutInflater().inflate(R.layout.frame20, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame4 both get 322 × 387 px (1000 / 3.1f by 1200 / 3.1f). frames 3,
                // 5, 6 and 7 keep their sizes from frame20.
                cellParams1.width = (int) (mwidth / 3.1f);
                cellParams1.height = (int) (mheight / 3.1f);

                cellParams2 = frame2.getLayoutParams();

                // This copies the width already computed for frame1 instead of recomputing it, so
                // both cells are exactly 322 px (1000 / 3.1f) wide. If frame1's formula changes,
                // frame2 changes with it.
                cellParams2.width = cellParams1.width;

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.1f);
                cellParams4.height = (int) (mheight / 3.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;

                break;
            case 21:

                layout = getLayoutInflater().inflate(R.layout.frame21, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame5 are each 600 px tall, and frame2 and frame3 are each 500 px
                // wide.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 22:

                layout = getLayoutInflater().inflate(R.layout.frame22, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, frames 2 and 4 are 500 px wide, and frame5 is 600 px
                // tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 23:

                layout = getLayoutInflater().inflate(R.layout.frame23, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // Frames 1 and 5 are 322 × 387 px, and frames 2, 4 and 6 are 322 px wide. frame3
                // is the 744 px tall cell set below.
                cellParams1.width = (int) (mwidth / 3.1f);
                cellParams1.height = (int) (mheight / 3.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.1f);
                // Unlike the rest of this method, this height uses a multiplier: 1200 * .62f = 744
                // px. Frames 1 and 5 get 1200 / 3.1f = 387 px, so the three fixed heights in this
                // case differ.
                cellParams3.height = (int) (mheight * .62f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 3.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.1f);
                cellParams5.height = (int) (mheight / 3.1f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 24:
                layout = getLayoutInflater().inflate(R.layout.frame24, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 1000 * .66f = 660 px wide and 600 px tall, while frame3 is 500 × 600
                // px.
                cellParams1.width = (int) (mwidth * .66f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 25:

                layout = getLayoutInflater().inflate(R.layout.frame25, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 600 px tall, frame2 is 500 px wide, and frame3 is 500 × 600 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 26:

                layout = getLayoutInflater().inflate(R.layout.frame26, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frames 1 and 2 are both 500 × 600 px, and frame3 matches only their width.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 27:
                layout = getLayoutInflater().inflate(R.layout.frame27, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // 1200 / 2.2f = 545 px tall and 1000 / 3.2f = 312 px wide for frames 1 and 2, and
                // frame3 shares the 545 px height.
                cellParams1.height = (int) (mheight / 2.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 28:
                layout = getLayoutInflater().inflate(R.layout.frame28, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Cases 28, 29, 30 and 36 make no createAdjustor call, so their layouts get none.
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 1.7f);

                RelativeLayout.LayoutParams relativeParamsf2 = (RelativeLayout.LayoutParams) frame2
                        .getLayoutParams();
                // Like the cast above it, this depends on frame2's parent being a RelativeLayout.
                // The left margin is 1000 / (float) 3 = 333 px, and with a width of 1000 / 1.7f =
                // 588 the cell ends at 921 px, inside the 1000 px canvas. Its height is 1200 /
                // 3.2f = 375.
                relativeParamsf2.leftMargin = (int) (mwidth / (float) 3);
                relativeParamsf2.height = (int) (mheight / 3.2f);
                relativeParamsf2.width = (int) (mwidth / 1.7f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 1.7f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 5;

                break;
            case 29:
                layout = getLayoutInflater().inflate(R.layout.frame29, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // Frames 1, 2 and 3 are each 312 × 375 px (1000 / 3.2f by 1200 / 3.2f). frame4
                // shares the 375 px height and frame5 the 312 px width.
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 3.2f);
                cellParams2.width = (int) (mwidth / 3.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.2f);

                cellParams3.height = (int) (mheight / 3.2f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.height = (int) (mheight / 3.2f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 30:

                layout = getLayoutInflater().inflate(R.layout.frame30, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);

                cellParams2.height = (int) (mheight / 3.2f);

                cellParams3 = frame3.getLayoutParams();

                // frame3 is a 500 × 600 px half cell among the 312 × 375 px cells around it.
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 3.2f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 31:
                layout = getLayoutInflater().inflate(R.layout.frame31, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 1000 / 2.1f = 476 px wide by 1200 / 4.1f = 292 px tall. frame3 shares
                // the 292 px height, and frame5 is 571 px tall.
                cellParams1.height = (int) (mheight / 4.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();

                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 32:
                layout = getLayoutInflater().inflate(R.layout.frame32, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px and frame2 shares its height. Frames 3 and 5 are each 243
                // px wide; frames 4 and 6 keep their sizes from frame32.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;

            case 33:

                layout = getLayoutInflater().inflate(R.layout.frame33, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px and frame2 shares its width. Frames 3 and 5 are each 292
                // px tall.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();

                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 4.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;

            case 34:
                layout = getLayoutInflater().inflate(R.layout.frame34, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // Same sizes as case 32 (frame1 476 × 571 px, frame2 571 px tall, frames 3 and 5
                // 243 px wide) and the same adjustors; only the layout differs.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 35:

                layout = getLayoutInflater().inflate(R.layout.frame35, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame8 are 454 px wide (1000 / 2.2f), and frames 3–6 are 322 px wide
                // (1000 / 3.1f). Every fixed height here is 1200 / 4.2f = 285 px, except frame5,
                // which is sized by width only.
                cellParams1.height = (int) (mheight / 4.2f);
                cellParams1.width = (int) (mwidth / 2.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 4.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.2f);

                cellParams3.width = (int) (mwidth / 3.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.height = (int) (mheight / 4.2f);
                cellParams4.width = (int) (mwidth / 3.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.1f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 4.2f);
                cellParams6.width = (int) (mwidth / 3.1f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 4.2f);
                cellParams8.width = (int) (mwidth / 2.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 36:

                layout = getLayoutInflater().inflate(R.layout.frame36, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 1.7f);

                // Cases 28 and 36 apply exactly the same sizes and margin to their three cells:
                // 588 px wide, frame1 and frame2 375 px tall, and frame2 shifted 333 px right.
                // They differ only in the layout they inflate.
                RelativeLayout.LayoutParams relativeParamsf2a = (RelativeLayout.LayoutParams) frame2
                        .getLayoutParams();
                relativeParamsf2a.leftMargin = (int) (mwidth / (float) 3);
                relativeParamsf2a.height = (int) (mheight / 3.2f);
                relativeParamsf2a.width = (int) (mwidth / 1.7f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 1.7f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;

            case 37:
                Log.e("framenumber77", "addFramesWithSingleShape");
                // The single-mask cases inflate nothing here, so frame1 and the cellParams fields
                // are left as they were. frameCount becomes 1 only after setupSingleMask returns,
                // so during that call the field still holds the previous layout's count. Cases
                // 37–45 and 55–77 all take this identical path.
                setupSingleMask();
                frameCount = 1;
                break;
            case 38:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 39:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 40:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 41:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 42:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 43:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 44:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 45:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 55:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 56:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 57:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 58:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 59:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 60:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 61:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 62:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 63:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 64:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 65:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 66:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 67:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 68:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 69:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 70:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 71:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 72:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 73:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 74:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 75:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 76:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 77:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 82:
                Log.e("shapeeee1", "82number");
                // In the shape-frame cases frameCount is assigned before setupShapeFrames runs,
                // the reverse of the single-mask cases. The new count is therefore already in the
                // field during that call. Cases 82–85, 92 and 93 use 5 cells; 86–91 and 94–97 use
                // 3.
                frameCount = 5;

                setupShapeFrames();
                break;

            case 83:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 84:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 85:
                frameCount = 5;

                setupShapeFrames();
                break;
            case 86:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 87:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 88:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 89:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 90:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 91:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 92:
                frameCount = 5;

                setupShapeFrames();
                break;
            case 93:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 94:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 95:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 96:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 97:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 130:
                layout = getLayoutInflater().inflate(R.layout.frame130, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame7 are both 476 × 387 px. frame2 shares their width, and frames 3
                // and 5 are each 292 px tall.
                cellParams1.height = (int) (mheight / 3.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 3.1f);
                cellParams7.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 4.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                createAdjustor(15);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;
            case 131:
                layout = getLayoutInflater().inflate(R.layout.frame131, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frames 1 and 2 are 312 × 600 px, and frames 4–7 are exact halves of 500 × 600
                // px. frame3 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 2.0f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);
                cellParams7.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;

            case 132:
                layout = getLayoutInflater().inflate(R.layout.frame132, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                // (int) of an int changes nothing, so frame7 spans the full 1000 px canvas width
                // at 600 px tall.
                cellParams7.width = (int) (mwidth);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;
            case 133:
                layout = getLayoutInflater().inflate(R.layout.frame133, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                cellParams7.width = (int) (mwidth);

                // Same sizes as case 132; only frame133 is inflated and the adjustors 3 and 4 are
                // not created.
                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;

            case 134:
                // From here on the case number and the layout name differ: 134 uses frame46, 135
                // frame43, 136 frame42, 138 frame148, 139 frame38, 140 frame37, 141 frame47 and
                // 142 frame48. Renaming a layout means changing the matching case, not the case
                // with the same number.
                layout = getLayoutInflater().inflate(R.layout.frame46, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frames 1 and 6 are 500 × 400 px (1200 / 3.0f = 400). frames 2 and 7 are 500 px
                // wide, and frames 4 and 5 are 400 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 3.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.height = (int) (mheight / 3.0f);
                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 3.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);
                cellParams6.height = (int) (mheight / 3.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 135:
                layout = getLayoutInflater().inflate(R.layout.frame43, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frames 1 and 5 are 500 × 600 px, and frames 2, 6 and 7 are 500 px wide.
                // cellParams4 is fetched but left unchanged, so frame4 keeps its size from
                // frame43.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;

            case 136:
                layout = getLayoutInflater().inflate(R.layout.frame42, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frame1 is 500 × 600 px. frames 2, 4, 6 and 7 are 500 px wide, and frame5 is 600
                // px tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();

                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 137:
                layout = getLayoutInflater().inflate(R.layout.frame137, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1, 2, 6, 7 and 8 are 312 × 600 px, frames 4 and 5 are 500 × 600 px, and
                // frame3 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 2.0f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.2f);
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 3.2f);
                cellParams7.height = (int) (mheight / 2.0f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.width = (int) (mwidth / 3.2f);
                cellParams8.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 138:
                layout = getLayoutInflater().inflate(R.layout.frame148, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // All eight cells are 1000 / 3.0f = 333 px wide. frames 1 and 5 are 400 px tall,
                // and frames 3 and 7 are the 900 px tall cells computed below.
                cellParams1.width = (int) (mwidth / 3.0f);
                cellParams1.height = (int) (mheight / 3.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.0f);
                // Integer arithmetic, not float: the multiply comes before the divide, so 1200 * 3
                // / 4 = 900, and 1201 gives 3603 / 4 = 900 after truncation. Dividing first would
                // give 1200 / 4 * 3 = 900 too, but 1201 / 4 * 3 = 900 loses the remainder in the
                // same way only by chance.
                cellParams3.height = mheight * 3 / 4;

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.0f);
                cellParams5.height = (int) (mheight / 3.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 3.0f);
                cellParams7.height = mheight * 3 / 4;

                cellParams8 = frame8.getLayoutParams();
                cellParams8.width = (int) (mwidth / 3.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 139:

                layout = getLayoutInflater().inflate(R.layout.frame38, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 243 × 600 px; frames 4–8 keep their sizes from frame38.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 140:
                layout = getLayoutInflater().inflate(R.layout.frame37, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 500 × 400 px; frames 4–8 keep their sizes from frame37.
                cellParams1.height = (int) (mheight / 3.0f);
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);
                cellParams2.height = (int) (mheight / 3.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 3.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 141:
                layout = getLayoutInflater().inflate(R.layout.frame47, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame5.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
            case 142:
                layout = getLayoutInflater().inflate(R.layout.frame48, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 243 × 600 px, while frame9 gets 1000 / 5.0f = 200 px,
                // narrower than they are.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams9 = frame9.getLayoutParams();
                cellParams9.width = (int) (mwidth / 5.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
            case 143:
                layout = getLayoutInflater().inflate(R.layout.frame143, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–4 are 243 × 600 px, and frames 5 and 6 are 312 × 600 px. frame8 is 1000
                // / (float) 2 = 500 px wide, and frame7 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);

                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();

                cellParams6.height = (int) (mheight / 2.0f);

                cellParams6.width = (int) (mwidth / 3.2f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 2.0f);
                cellParams8.width = (int) (mwidth / (float) 2);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(6);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 144:
                layout = getLayoutInflater().inflate(R.layout.frame144, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // All nine cells are 600 px tall. They are 243 px wide for frames 1–4, 500 px for
                // frames 5 and 6, and 312 px for frames 7–9.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);

                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);
                cellParams5.width = (int) (mwidth / (float) 2);

                cellParams6 = frame6.getLayoutParams();

                cellParams6.height = (int) (mheight / 2.0f);

                cellParams6.width = (int) (mwidth / (float) 2);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                cellParams7.width = (int) (mwidth / 3.2f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 2.0f);
                cellParams8.width = (int) (mwidth / 3.2f);

                cellParams9 = frame9.getLayoutParams();
                cellParams9.height = (int) (mheight / 2.0f);
                cellParams9.width = (int) (mwidth / 3.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 145:
                layout = getLayoutInflater().inflate(R.layout.frame145, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);
                cellParams4.height = (int) (mheight / 2.0f);
                cellParams5 = frame4.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams8 = frame4.getLayoutParams();

                cellParams8.width = (int) (mwidth / 4.1f);
                cellParams8.height = (int) (mheight / 2.0f);

                cellParams9 = frame4.getLayoutParams();
                cellParams9.width = (int) (mwidth / 4.1f);
                cellParams9.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
        }

        // This runs for every layoutMode, including values with no case. On the first call with
        // such a value it receives the field default 0; after that it receives the previous
        // layout's count.
        applyFrameColors(frameCount);
    }

}
