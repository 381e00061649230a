package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Holds up to nine frame slots, frame1 to frame9, plus the mode fields that steer arrangeFrames.
 * Which slots a mode touches depends entirely on its case below. A mode only dereferences the
 * frames named in its branches, and only when the matching id arrives.
 */
public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    Animation animation;
    FrameLayout frameContainer;
    /**
     * Read at drag time and forwarded only to resizeFrameEdgeWithMode, for id 1 in modes 19 and
     * 21. Both calls pass identical arguments.
     */
    private int alignMode;
    private FrameLayout frame1;
    private FrameLayout frame2;
    private FrameLayout frame3;
    private FrameLayout frame4;
    private FrameLayout frame5;
    private FrameLayout frame6;
    private FrameLayout frame7;
    private FrameLayout frame8;
    private FrameLayout frame9;
    /**
     * Read at drag time and forwarded only to adjustFrameHeightsWithMode. That happens in mode 16
     * and mode 34 for id 10, and in mode 21 for id 11. Changing it takes effect on the next drag,
     * with no other step needed here.
     */
    private int flipMode;
    /**
     * Selects the case in arrangeFrames. The handled values are 2 to 27, 31 to 35 and 130 to 145;
     * every other value makes arrangeFrames do nothing.
     */
    private int layoutMode;

    // Moves the divider with the given id and resizes the frames next to it for the current layout.
    private void arrangeFrames(View v, int x, int y, float h, float w, float hx, float ht) {
        // Dispatch runs in two levels: first on layoutMode, then on the id of the dragged view.
        // Across all modes, ids 1 to 6 go to a resizeFrameEdge helper and ids 10 to 15 go to an
        // adjustFrameHeights helper. A new divider id should keep to that split. The id tests
        // inside a case are separate ifs rather than else-ifs. They stay exclusive only because
        // each id appears once per case; repeating an id in one case would run both calls on the
        // same drag. The x and y values are forwarded unchanged to every helper.
        switch (layoutMode) {
            case 2:
                // Mode 2 reacts only to id 1, the counterpart of mode 3, which reacts only to id
                // 10.
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, null, null);
                }
                break;
            case 3:
                // Mode 3 reacts only to id 10. Any other id, including 1, leaves the frames as
                // they are.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, null, null);
                }
                break;
            case 4:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 5:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                break;
            case 6:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 7:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                break;
            // Mode 8 routes every id exactly as mode 7 does, with the same helpers and arguments.
            // The two cases differ only in their mode number.
            case 8:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                break;
            case 9:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, frame4, null, this.frame2, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                break;
            case 10:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 11:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 12:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame3, null);
                }
                break;
            case 13:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 14:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 15:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 16:
                if (v.getId() == 10) {
                    // This exact call, including flipMode, is repeated for id 10 in mode 34. A
                    // change meant for both layouts has to be made in both places.
                    adjustFrameHeightsWithMode(v, x, y, null, frame1, null, frame1, null, this.frame3, flipMode);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                break;
            case 17:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 18:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, this.frame3, null);
                }
                break;
            case 19:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithMode(v, x, y, null, this.frame2, this.frame3, this.frame2, null, frame1, alignMode);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                break;
            case 20:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                // This passes the same frame arguments as the id 1 branch just above, but to
                // adjustFrameHeights instead of resizeFrameEdgeWithNext. Mode 145 repeats this
                // pairing for ids 1 and 10.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, null, null, frame5, null, frame4, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            case 21:
                if (v.getId() == 1) {
                    // Identical to the id 1 call in mode 19, alignMode included. In this mode id
                    // 11 also uses the flipMode variant, so both mode fields matter here.
                    resizeFrameEdgeWithMode(v, x, y, null, this.frame2, this.frame3, this.frame2, null, frame1, alignMode);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame4, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 11) {
                    // flipMode is forwarded on id 11 in this mode, whereas modes 16 and 34 forward
                    // it on id 10.
                    adjustFrameHeightsWithMode(v, x, y, null, frame5, null, frame5, null, this.frame3, flipMode);
                }
                break;
            case 22:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, frame5);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 23:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 24:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, this.frame3, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame5, null, this.frame3, null);
                }
                break;
            case 25:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, this.frame3, this.frame2);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame5, null, this.frame3, null);
                }
                break;
            case 26:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 27:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 31:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, this.frame3, frame1, this.frame3, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 32:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame5, this.frame3, frame5, null, frame1, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            case 33:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame1, frame5, this.frame3, frame5, null, frame1, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 34:
                if (v.getId() == 10) {
                    adjustFrameHeightsWithMode(v, x, y, null, frame1, null, frame1, null, this.frame3, flipMode);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame5, this.frame3, frame5, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            case 35:
                // Both height reads in this mode happen before any helper runs. So frame3 and
                // frame6 must be non-null whenever mode 35 receives id 10 or 14; other ids in this
                // mode never touch them here.
                if (v.getId() == 10) {
                    // Passes whichever of frame3 and frame6 is currently shorter. The test is a
                    // strict less-than, so equal heights pass frame6. For example, heights 300 and
                    // 420 pass frame3, while 420 and 300, or 350 and 350, pass frame6. Heights are
                    // read fresh on every call, so the chosen frame follows the sizes at the
                    // moment of the drag.
                    FrameLayout layout = this.frame3.getHeight() < frame6.getHeight() ? this.frame3 : frame6;
                    // The shorter frame picked above fills the sixth frame slot. frame3 is also
                    // passed explicitly in the third and twelfth slots, so it can appear twice
                    // when it is the shorter one.
                    adjustFrameHeightsSpanning(v, x, y, frame1, this.frame2, this.frame3, frame6, null, layout, null, null, this.frame3, frame5, frame1);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                // Mode 35 lists ids 10, 11, 12 and 14 with no 13, plus ids 1 to 4. It is the
                // largest case below 130 and the only one that reaches frame9 through id 4.
                if (v.getId() == 14) {
                    // This compares the same two frames as the id 10 branch, but the test is
                    // reversed and the result is a different pair. If frame3 is taller than
                    // frame6, frame4 is passed; otherwise frame7 is. Heights 300 and 420 therefore
                    // pass frame7, 420 and 300 pass frame4, and a tie passes frame7.
                    FrameLayout layout = this.frame3.getHeight() > frame6.getHeight() ? frame4 : frame7;
                    // The frame picked above fills the eighth frame slot. frame8 occupies both the
                    // sixth and tenth slots.
                    adjustFrameHeightsSpanning(v, x, y, frame4, null, null, null, null, frame8, null, layout, frame5, frame8, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame5, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame6, null, frame6, frame5);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                break;
            // This mode uses ids 1, 10, 11, 12, 14 and 15, skipping 13. The only id below 10 is 1,
            // so all other drags here go to the height helper.
            case 130:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                if (v.getId() == 14) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 15) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, frame7, null, null, null);
                }
                break;
            case 131:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            case 132:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame7, null, frame7, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame7, frame4, null, frame4, null, frame4, null);
                }
                break;
            case 133:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame7, frame1, null, frame1, null, frame1, null);
                }
                break;
            case 134:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, frame6, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 135:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    // These two locals capture frame3 and frame2 before the width comparison. The
                    // call below receives the values chosen in the branches, not these locals.
                    FrameLayout third = this.frame3;
                    FrameLayout second = this.frame2;
                    FrameLayout nextFrame;
                    FrameLayout adjacentFrame;
                    // The strict less-than sends equal widths to the frame8/frame7 pair. Widths
                    // 200 and 260 give nextFrame = frame3 and adjacentFrame = frame2. Widths 260
                    // and 200, or 230 and 230, give frame8 and frame7. This dereferences frame2
                    // and frame7, so both must exist in mode 135.
                    if (this.frame2.getWidth() < frame7.getWidth()) {
                        nextFrame = this.frame3;
                        adjacentFrame = this.frame2;
                    } else {
                        nextFrame = frame8;
                        adjacentFrame = frame7;
                    }
                    // This is the only call to resizeFrameEdgeAcross in this method. The pair
                    // chosen above fills its second and fifth frame slots. In the first branch
                    // frame2 lands in both the first and second slots.
                    resizeFrameEdgeAcross(v, x, y, this.frame2, adjacentFrame, null, null, nextFrame, null, frame4, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 136:
                if (v.getId() == 1) {
                    // Passes the narrower of frame2 and frame7, with ties going to frame7. Widths
                    // 180 and 240 pass frame2; 240 and 180, or 200 and 200, pass frame7. Widths
                    // are read on each call, and both frames must be non-null in mode 136.
                    FrameLayout layout = this.frame2.getWidth() < frame7.getWidth() ? this.frame2 : frame7;
                    // This is the only call to resizeFrameEdgeSpanning here. The frame chosen
                    // above goes in the sixth frame slot, after frame1, frame6, frame2, frame7 and
                    // a null.
                    resizeFrameEdgeSpanning(v, x, y, frame1, frame6, this.frame2, frame7, null, layout, null, null, frame1, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 137:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, null, null, frame5, null, frame4, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, frame6);
                }
                break;
            case 138:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame5, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame7, null, frame5, frame7);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, frame5, null);
                }
                if (v.getId() == 14) {
                    adjustFrameHeights(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 139:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 140:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 141:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame7, null, null, null);
                }
                break;
            case 142:
                // In mode 142, id 1 puts frame9 in the first slot even though the other branches
                // of this mode use only frame1 to frame5. So frame9 must exist whenever this mode
                // receives id 1.
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame9, frame1, null, frame1, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 143:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, null, null, frame7, null, frame6, null);
                }
                // id 6 appears only in mode 143. It is the highest id routed to a resizeFrameEdge
                // helper.
                if (v.getId() == 6) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame8, null, frame5, frame8);
                }
                break;
            case 144:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, this.frame3, frame1, this.frame3, null, frame6, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, frame8, null, frame8, null, null, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame8, null, frame7, null);
                }
                break;
            case 145:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                // Same frame arguments as id 1 above, routed to the height helper; this mirrors
                // mode 20 for ids 1 and 10.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame8, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            // Any layoutMode without a case is a no-op, including 28 to 30 and 36 to 129. In that
            // case v is never read, and no frame is touched. The same holds for an id that the
            // current mode does not list.
            default:
                break;
        }
    }
}
