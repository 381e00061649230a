package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;

/**
 * This activity arranges photo frames on a canvas and itself handles clicks, touches and seek bar
 * changes. applyLayout recomputes each frame's size and margins for a given spacing.
 */
public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    Animation animation;
    /**
     * In layoutMode 77, five pixels per step of this seek bar's progress are taken off the mask's
     * side.
     */
    private SeekBar borderSeekBar;
    /**
     * applyLayout reads dragStartX as frame6's saved height, measured at spacing baseSize.
     */
    private int dragStartX;
    /**
     * applyLayout reads dragStartY as frame7's saved height, including the two-row height of
     * layoutMode 138.
     */
    private int dragStartY;
    /**
     * applyLayout reads dragX as frame8's saved height.
     */
    private int dragX;
    /**
     * dragY is frame1's saved width in every layout that sizes frame1's width. It is also the
     * switch for saved sizes: applyLayout applies saved sizes only while dragY is nonzero.
     */
    private int dragY;
    /**
     * applyLayout reads savedFrame2Width as frame2's saved width, measured at spacing baseSize.
     */
    private int savedFrame2Width;
    /**
     * applyLayout reads maxZoom as frame3's saved width.
     */
    private int maxZoom;
    /**
     * applyLayout reads minZoom as frame4's saved width, including the full-width frame4 of
     * layoutMode 134.
     */
    private int minZoom;
    /**
     * applyLayout reads savedFrame5Width as frame5's saved width.
     */
    private int savedFrame5Width;
    /**
     * applyLayout reads rotation as frame6's saved width.
     */
    private int rotation;
    /**
     * applyLayout reads gridSize as frame7's saved width, including the full-width frame7 of
     * layoutMode 132 and 133.
     */
    private int gridSize;
    /**
     * applyLayout reads padding as frame8's saved width.
     */
    private int padding;
    /**
     * The width and height in this view's layout params are the canvas size that applyLayout
     * divides. They must be set to pixel values before applyLayout runs.
     */
    private RelativeLayout canvasLayout;
    /**
     * maskFrame is sized only in layoutMode 77. Its params are cast to FrameLayout.LayoutParams
     * there, so its parent must be a FrameLayout.
     */
    private MaskFrameLayout maskFrame;
    /**
     * applyLayout casts each frame's params to RelativeLayout.LayoutParams and reuses the same
     * params object, changing it in place before passing it back to setLayoutParams.
     */
    private FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    /**
     * baseSize is the spacing at which all saved sizes were taken. applyLayout subtracts the even
     * split at baseSize from each saved size to get the user's offset. Changing baseSize without
     * saving the sizes again shifts every frame.
     */
    private int baseSize;
    /**
     * applyLayout reads cropLeft as frame1's saved height, in pixels measured when spacing
     * equalled baseSize.
     */
    private int cropLeft;
    /**
     * applyLayout reads cropTop as frame2's saved height, measured at spacing baseSize.
     */
    private int cropTop;
    /**
     * applyLayout reads cropRight as frame3's saved height, including the two-row heights of
     * layoutMode 23 and 138.
     */
    private int cropRight;
    /**
     * applyLayout reads cropBottom as frame4's saved height.
     */
    private int cropBottom;
    /**
     * applyLayout reads rotationAngle as frame5's saved height.
     */
    private int rotationAngle;
    /**
     * layoutMode selects the case in applyLayout. Values 82 to 129 are passed on to
     * applyBorderWidth. The empty cases and every value with no case leave the frames untouched.
     */
    private int layoutMode;
    /**
     * In layoutMode 77, isDirty chooses the side the square mask is based on: canvas width when
     * true, canvas height when false.
     */
    private boolean isDirty;
    RelativeLayout rootLayout;
    /**
     * busy decides whether applyLayout may use the saved sizes at all. When it is false, every
     * frame takes the even split.
     */
    boolean busy;
    /**
     * applyLayout reads contrast as frame9's saved width. Only layoutMode 142, 144 and 145 read
     * it.
     */
    private int contrast;
    Integer[] backgroundResources;

    /**
     * Completion callback for a media scan. It holds a strong reference to the activity for as
     * long as the listener itself is reachable.
     */
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;
        MediaScanListener(FramesActivity activity) { this.activity = activity; }

        /**
         * The scanned path and the resulting uri are not used, and finishing a scan triggers
         * nothing.
         */
        @Override
        public void onScanCompleted(String s, Uri uri) {
        }
    }

    /**
     * A gesture listener that overrides only the single tap-up. Every other gesture keeps the
     * SimpleOnGestureListener default of returning false.
     */
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
            super();
        }

        /**
         * Returning true reports every single tap-up as handled.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) { return true; }
    }

    // Sizes and spaces the frames of the current template; sizes saved with an earlier spacing are carried over.
    private void applyLayout(int spacing) {
        // Both sizes come from the canvas layout params, not from getWidth or getHeight. So they
        // are the values last assigned in code, and they are available before the first layout
        // pass. They must be exact pixel counts, because every case below divides them directly.
        int canvasWidth = canvasLayout.getLayoutParams().width;
        int canvasHeight = canvasLayout.getLayoutParams().height;

        // Each case sizes the frames of one layout. A case writes only the sides it controls. A
        // frame whose width or height is not assigned keeps the value its layout params already
        // hold, and a frame that a case never fetches is left untouched. Every frame cast below
        // must have a RelativeLayout parent, or the cast throws ClassCastException.
        switch (layoutMode) {
            // This layout has a single frame. Only its four margins change, so its width and
            // height stay as they were, and the spacing appears as an even border all round.
            case 1: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                break;
            }
            // Two frames side by side. Only frame1's width is computed; frame2's width is never
            // assigned here.
            case 2: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                // While busy is false, the saved sizes are ignored and the even split is used. The
                // saved fields are not changed here, so setting busy again brings the same offsets
                // back.
                if (busy) {
                    // Only dragY is tested to decide whether saved sizes exist. When it is zero,
                    // every frame in the layout takes the even split, even if cropLeft,
                    // savedFrame2Width or any other saved field holds a value. When it is nonzero,
                    // every saved field the case reads is applied, so each of them must be set
                    // first. A field still at zero gives the even size at spacing minus the even
                    // size at baseSize, for example 270 - 285 = -15.
                    if (dragY == 0) {
                        // Two frames across need three gaps: the left edge, the gap between them,
                        // and the right edge. With canvasWidth 600 and spacing 10 this gives (600
                        // - 30) / 2 = 285. An odd remainder loses its last pixel to integer
                        // division. Spacing must stay at most a third of the width. At spacing 201
                        // the result is (600 - 603) / 2, which truncates to -1, and Android reads
                        // -1 as MATCH_PARENT.
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        // The saved width is carried across a spacing change by keeping the user's
                        // offset from the even split. dragY minus the even width at baseSize is
                        // that offset, and it is added to the even width at the current spacing.
                        // With canvasWidth 600, baseSize 10, spacing 20 and dragY 300, the offset
                        // is 300 - 285 = 15 and the new width is 270 + 15 = 285. In a row of n
                        // frames, each frame loses about (n + 1) / n times the spacing increase,
                        // the same amount its even share loses.
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                // frame1 has no right margin, so the gap between the frames is frame2's left
                // margin alone. The row therefore holds exactly the three gaps the width formula
                // subtracts. The other cases follow the same rule: a frame drops a left or top
                // margin when a neighbour already supplies that gap.
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                // This runs after the new params are applied, so frame1's new width is already in
                // place.
                resizeFrameEdge(frame1, spacing, 1);
                break;
            }
            // Two frames stacked. The split is by height, yet the dragY test still gates it, while
            // cropLeft supplies frame1's saved height.
            case 3: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        // With canvasHeight 900 and spacing 10 this is (900 - 30) / 2 = 435.
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        // This is the same carry-over as for widths, on the vertical axis. With
                        // canvasHeight 900, baseSize 10, spacing 20 and cropLeft 450, the offset
                        // is 450 - 435 = 15 and the new height is 420 + 15 = 435.
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                // frame1 has no bottom margin, so frame2's top margin is the only gap between
                // them.
                frame1Params.setMargins(spacing, spacing, spacing, 0);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // Three frames across. frame1 and frame2 get widths and frame3 keeps its own. Margins
            // are set before sizes here, which changes nothing because nothing takes effect until
            // setLayoutParams.
            case 4: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                // frame1 and frame2 drop their right margins, so each inner gap is one spacing
                // wide: four gaps for three frames.
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                if (busy) {
                    if (dragY == 0) {
                        // With canvasWidth 600 and spacing 10, (600 - 40) / 3 = 186. The two
                        // pixels lost to integer division are not given to any frame here.
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        // savedFrame2Width carries frame2's width the same way dragY carries
                        // frame1's. With baseSize 10 and spacing 20 the even third drops from 186
                        // to 173, so a saved 200 becomes 173 + 14 = 187.
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                break;
            }
            // frame1 is one cell of a 2 by 2 split and gets both width and height, through dragY
            // and cropLeft. frame2 and frame3 keep their sizes.
            case 5: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                // frame3 has no top margin, so the space above it is frame1's bottom margin.
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                // frame1 was sized on both axes above, so it is passed twice, once with 1 and once
                // with 10.
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 takes half the width and frame2 half the height, the latter through cropTop.
            // frame1's height and frame2's width are left as they are.
            case 6: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frame2 and frame3 have no left margin, so frame1's right margin is the single
                // vertical gap. frame3 has no top margin, so frame2's bottom margin separates the
                // two.
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                break;
            }
            // The sizes match layoutMode 5; only the margins differ.
            case 7: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // Here frame2 has no left margin and frame3 no top margin, so frame1's right and
                // bottom margins form the inner gaps.
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // Four frames. frame1 gets width and height; frame2 gets only height, through cropTop.
            // frame3 and frame4 keep their sizes.
            case 8: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                // frame4 has neither a left nor a top margin, because its neighbours' right and
                // bottom margins already supply those gaps.
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 gets a third of the height. frame2 gets half the width and a third of the
            // height, with savedFrame2Width and cropTop as its saved sizes.
            case 9: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        // Three rows need four gaps. With canvasHeight 900 and spacing 10, (900 -
                        // 40) / 3 = 286.
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                // In this case resizeFrameEdge runs before setLayoutParams. The params objects
                // were already changed in place, so their new values are visible, but the relayout
                // that setLayoutParams requests comes only afterwards. Keep this order in mind
                // when moving these lines.
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame2, spacing, 11);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                break;
            }
            // frame1 gets a third of the width and half the height. frame3 gets a third of the
            // width through maxZoom. frame2 and frame4 keep their sizes.
            case 10: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // frame1 gets half the width and a third of the height. frame3 gets a third of the
            // height through cropRight. frame2 and frame4 keep their sizes.
            case 11: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 and frame2 take thirds of the width. frame3 takes half the height through
            // cropRight, and frame4 keeps its size.
            case 12: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropRight - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = ((canvasWidth - (spacing * 4)) / 3);
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // The branches are in the reverse order of the other cases but give the same result:
            // not busy, or busy with dragY zero, both yield the even split.
            case 13: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();

                if (!busy) {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                } else {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        // frame1's height is carried through cropLeft and frame2's through
                        // cropTop, both against the three-row base of 286 at canvasHeight 900 and
                        // spacing 10.
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                break;
            }
            // frame1 takes half the width. frame2 and frame3 each take a third of the height,
            // through cropTop and cropRight. frame4 keeps its size.
            case 14: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                // frame3 and frame4 share the same margins, with no left and no top, so their
                // neighbours supply those gaps.
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes half the height. frame2 and frame3 take thirds of the width through
            // savedFrame2Width and maxZoom. frame4 keeps its size.
            case 15: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // The sizes match layoutMode 15; only the margins differ.
            case 16: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frames 2 to 4 have no bottom margin here, and frames 3 and 4 no left margin.
                frame2Params.setMargins(spacing, spacing, spacing, 0);
                frame3Params.setMargins(0, spacing, spacing, 0);
                frame4Params.setMargins(0, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // Four frames across. Frames 1 to 3 get quarter widths and frame4 keeps its own. With
            // canvasWidth 600 and spacing 10, (600 - 50) / 4 = 137, and two pixels are dropped.
            case 17: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (dragY - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        // With baseSize 10 and spacing 20 the even quarter falls from 137 to 125,
                        // so each carried width falls by 12.
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                break;
            }
            // frame1 and frame2 take thirds of the height through cropLeft and cropTop. frame3
            // takes half the width through maxZoom, and frame4 keeps its size.
            case 18: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (maxZoom - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 1);
                break;
            }
            // frame1 takes half the height and frame2 a third of the width. frame3's width is also
            // set, and frame4 keeps its size.
            case 19: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (maxZoom - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // Seven frames, four of them sized. frame1 and frame2 divide by three after three
            // gaps, (600 - 30) / 3 = 190 at canvasWidth 600 and spacing 10. frame4 and frame6
            // subtract four gaps, (600 - 40) / 3 = 186. Heights follow the same pattern: 290 for
            // frame1 and 286 for frame4 at canvasHeight 900.
            case 20: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();

                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 3) + (dragY - ((canvasWidth - (baseSize * 3)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 3));
                        // frame4's saved sizes are minZoom for width and cropBottom for height.
                        // frame6's saved width is rotation.
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                // Frames 4 to 7 share identical margins with no left or top, so the frames before
                // them supply those gaps.
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);

                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);

                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // frame4 is not fetched at all, so neither its size nor its margins change. frame1
            // takes a third of the height, frame2 and frame3 thirds of the width, and frame5 a
            // third of the height through rotationAngle.
            case 21: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, 0);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes a third on both axes, frame2 a third of the width, frame4 a third of
            // the width through minZoom, and frame5 a third of the height through rotationAngle.
            // frame3 and frame6 get margins only.
            case 22: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();

                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);

                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);

                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame5, spacing, 11);
                break;
            }
            // Rows subtract three gaps and columns four. All six frames get third widths. frame1
            // and frame5 get one-row heights of 290 at canvasHeight 900 and spacing 10, and frame3
            // gets a two-row height.
            case 23: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        // The height is divided with integer division first and doubled
                        // afterwards. With canvasHeight 900 and spacing 10 it is (870 / 3) * 2 =
                        // 580, exactly twice frame1's 290, so the two-row frame lines up with two
                        // single rows.
                        frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        // The two-row height is carried the same way, against the doubled base.
                        // With baseSize 10 and spacing 20 the base drops from 580 to 560, so a
                        // saved cropRight of 600 becomes 580.
                        frame3Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (cropRight - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 3)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    // This line must stay after the frame1 height line above, because it doubles
                    // that value. It equals the 580 that the busy branch computes directly.
                    frame3Params.height = (int) (frame1Params.height * 2f);
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, 0, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // frame1 spans 66 percent of the width and takes a third of the height. frame3 takes
            // thirds on both axes. frame2, frame5 and frame6 get margins only, and frame4 is not
            // touched.
            case 24: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        // frame1's width is 66 percent of the width left after three gaps. With
                        // canvasWidth 600 and spacing 10, 570 * 0.66 = 376.2, and the cast
                        // truncates it to 376.
                        frame1Params.width = (int) ((canvasWidth - (spacing * 3)) * .66f);
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        // The saved offset is taken against the same 66 percent base. baseSize 10
                        // gives 376 and spacing 20 gives 540 * 0.66 = 356, so a saved dragY of 400
                        // becomes 380.
                        frame1Params.width = ((int) ((canvasWidth - (spacing * 3)) * .66f)) + (dragY - ((int) ((canvasWidth - (baseSize * 3)) * .66f)));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (int) ((canvasWidth - (spacing * 3)) * .66f);
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame6Params.setMargins(0, spacing, 0, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes a third of the height, frame2 a third of the width, and frame3 thirds
            // on both axes. frame4 and frame5 get margins only.
            case 25: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                // frame3 and frame4 have only right margins, so the gaps on their other sides come
                // from neighbouring frames.
                frame3Params.setMargins(0, 0, spacing, 0);
                frame4Params.setMargins(0, 0, spacing, 0);
                frame5Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // Two columns and three rows. frame1 and frame2 take half the width and a third of the
            // height. frame3 takes half the width through maxZoom. Frames 4 to 6 keep their sizes.
            case 26: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (maxZoom - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                break;
            }
            // Three columns and two rows. frame1 and frame2 take a third of the width and half the
            // height. frame3 takes half the height through cropRight.
            case 27: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropRight - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frame2 has only top and bottom margins, so the gaps on either side of it come
                // from frame1 and frame3, which keep all four margins.
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, 0, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                break;
            }
            // There is no busy branch. frame1 and frame2 always get the even third of the height,
            // no saved size applies, and resizeFrameEdge is never called. frame2's margins stay as
            // they were.
            case 28: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame3.setLayoutParams(frame3Params);
                frame2.setLayoutParams(frame2Params);
                break;
            }
            // Fixed thirds with no saved sizes. frame2 and frame4 get only side margins, and
            // frame3 is sized but its margins are not touched.
            case 29: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame2Params.setMargins(spacing, 0, spacing, 0);
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame4Params.setMargins(spacing, 0, spacing, 0);
                frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                break;
            }
            // Fixed thirds, with no saved sizes. frame1 to frame3 are sized on both axes, and
            // frame4 and frame5 get widths only. frame3's margins are left as they were.
            case 30: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame4Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                break;
            }
            // Four rows and two rows are mixed here. frame1 and frame3 take a quarter of the
            // height, (900 - 50) / 4 = 212 at canvasHeight 900 and spacing 10, while frame5 takes
            // half, 435. frame1 and frame2 take half the width.
            case 31: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropLeft - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropRight - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 2) + (rotationAngle - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                // frame2 has only a left margin.
                frame2Params.setMargins(spacing, 0, 0, 0);
                frame3Params.setMargins(spacing, spacing, 0, spacing);
                frame4Params.setMargins(spacing, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 12);
                break;
            }
            // frame1 takes half on both axes and frame2 half the height. frame3 and frame5 take
            // quarter widths through maxZoom and savedFrame5Width. frame4 and frame6 keep their
            // sizes.
            case 32: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame3, spacing, 1);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 takes half on both axes and frame2 half the width. frame3 and frame5 take
            // quarter heights through cropRight and rotationAngle. frame4 and frame6 keep their
            // sizes.
            case 33: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropRight - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (rotationAngle - ((canvasHeight - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 10);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // The sizes match layoutMode 32. Only the margins differ: frames 3 to 6 have no bottom
            // margin.
            case 34: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, 0);
                frame4Params.setMargins(0, spacing, spacing, 0);
                frame5Params.setMargins(0, spacing, spacing, 0);
                frame6Params.setMargins(0, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame3, spacing, 1);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // Nine frames over quarter-height rows. frame1 and frame8 take half the width, and
            // frames 3 to 6 take a third. frame7 and frame9 keep their sizes. frame5 keeps its
            // previous margins, because none are set for it.
            case 35: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropLeft - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropTop - ((canvasHeight - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (maxZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropRight - ((canvasHeight - (baseSize * 5)) / 4));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropBottom - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (dragStartX - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        // frame8's height is carried through dragX and its width through padding.
                        frame8Params.height = ((canvasHeight - (spacing * 5)) / 4) + (dragX - ((canvasHeight - (baseSize * 5)) / 4));
                        frame8Params.width = ((canvasWidth - (spacing * 3)) / 2) + (padding - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, 0);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame4Params.setMargins(spacing, spacing, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, 0);
                frame7Params.setMargins(spacing, spacing, spacing, 0);
                frame8Params.setMargins(spacing, spacing, spacing, spacing);
                frame9Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame8, spacing, 4);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame6, spacing, 12);
                resizeFrameEdge(frame5, spacing, 14);
                break;
            }
            // This is the same as layoutMode 28: even thirds, no saved sizes, and frame2's margins
            // untouched.
            case 36: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame3.setLayoutParams(frame3Params);
                frame2.setLayoutParams(frame2Params);
                break;
            }

            // Nothing in these layouts depends on spacing, so applyLayout leaves all their frames
            // as they are.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                break;
            case 77: {
                FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                int maskRadius;
                // The mask is kept square by using one canvas side for both its width and its
                // height.
                if (isDirty) {
                    maskRadius = canvasWidth;
                } else {
                    maskRadius = canvasHeight;
                }
                // Each seek bar step shrinks the square by 5 pixels on both axes. With canvasWidth
                // 600, isDirty true and progress 10, the mask is 550 by 550 and is centred by the
                // gravity below. Progress must stay below a fifth of the chosen side for the size
                // to remain positive. The spacing argument is not used in this case.
                maskParams.width = maskRadius - (borderSeekBar.getProgress() * 5);
                maskParams.height = maskRadius - (borderSeekBar.getProgress() * 5);
                maskParams.gravity = Gravity.CENTER;
                maskFrame.setLayoutParams(maskParams);
                // frame1 is set to exactly the whole canvas. Its margins are not changed in this
                // case.
                frame1Params.width = canvasWidth;
                frame1Params.height = canvasHeight;
                frame1.setLayoutParams(frame1Params);
                break;
            }
            // Seven frames over mixed rows. frame1, frame2 and frame7 take half the width, and
            // frame1 and frame7 a third of the height. Frames 3 to 6 take quarter heights.
            // frame7's saved sizes are gridSize and dragStartY.
            case 130: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropTop - ((canvasHeight - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropRight - ((canvasHeight - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropBottom - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (rotationAngle - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (dragStartX - ((canvasHeight - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 3)) / 2) + (gridSize - ((canvasWidth - (baseSize * 3)) / 2));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartY - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 10);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                resizeFrameEdge(frame1, spacing, 14);
                resizeFrameEdge(frame2, spacing, 15);
                break;
            }
            // frame1 and frame2 take thirds on both axes, and frame3 a third of the height. Frames
            // 4 to 7 take half the width and a third of the height. Their saved sizes are minZoom
            // and cropBottom, savedFrame5Width and rotationAngle, rotation and dragStartX, and
            // gridSize and dragStartY.
            case 131: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 3)) / 2) + (minZoom - ((canvasWidth - (baseSize * 3)) / 2));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 3)) / 2) + (rotation - ((canvasWidth - (baseSize * 3)) / 2));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 3)) / 2) + (gridSize - ((canvasWidth - (baseSize * 3)) / 2));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartY - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Thirds on both axes for frames 1, 2, 4 and 5, and third heights for frame3 and
            // frame6. frame7 spans the full width under a third of the height.
            case 132: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        // frame7 spans the whole row, so only its two side margins are subtracted:
                        // 600 - 20 = 580 with canvasWidth 600 and spacing 10.
                        frame7Params.width = canvasWidth - (spacing * 2);
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        // This reduces to gridSize + 2 * (baseSize - spacing). With baseSize 10
                        // and spacing 20, a saved 580 becomes 560, which is exactly the two extra
                        // side margins.
                        frame7Params.width = (canvasWidth - (spacing * 2)) + (gridSize - (canvasWidth - (baseSize * 2)));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartY - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = canvasWidth - (spacing * 2);
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame5, spacing, 4);
                resizeFrameEdge(frame7, spacing, 11);
                break;
            }
            // The sizes match layoutMode 132. frame7 takes a top margin instead of a bottom one.
            case 133: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = canvasWidth - (spacing * 2);
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = (canvasWidth - (spacing * 2)) + (gridSize - (canvasWidth - (baseSize * 2)));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartY - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = canvasWidth - (spacing * 2);
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame7, spacing, 11);
                break;
            }
            // Four rows of a quarter height. frame4 spans the full width through minZoom and
            // cropBottom. frame1, frame2, frame6 and frame7 take thirds of the width. frame3 and
            // frame8 get margins only.
            case 134: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.width = canvasWidth - (spacing * 2);
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropLeft - ((canvasHeight - (baseSize * 5)) / 4));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropBottom - ((canvasHeight - (baseSize * 5)) / 4));
                        // The full-width carry reduces to minZoom + 2 * (baseSize - spacing), the
                        // same as frame7's in layoutMode 132.
                        frame4Params.width = (canvasWidth - (spacing * 2)) + (minZoom - (canvasWidth - (baseSize * 2)));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (rotationAngle - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (dragStartX - ((canvasHeight - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (gridSize - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.width = canvasWidth - (spacing * 2);
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame6, spacing, 3);
                resizeFrameEdge(frame7, spacing, 4);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // frame1 takes thirds on both axes. frame2, frame6 and frame7 take third widths,
            // frame4 a third of the height, and frame5 thirds on both axes. frame3 and frame8 get
            // margins only.
            case 135: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (gridSize - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, 0, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, 0, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame6, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // frame1 and frame4 take thirds on both axes. frame2, frame6 and frame7 take third
            // widths, and frame5 a third of the height. frame3 and frame8 get margins only.
            case 136: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (gridSize - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame7, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Eight frames in three rows. frames 1, 2, 6, 7 and 8 take thirds on both axes, frame3
            // a third of the height, and frame4 and frame5 half the width.
            case 137: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 3)) / 2) + (minZoom - ((canvasWidth - (baseSize * 3)) / 2));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (gridSize - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartY - ((canvasHeight - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 4)) / 3) + (padding - ((canvasWidth - (baseSize * 4)) / 3));
                        frame8Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragX - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                // frame4 and frame5 have no bottom margin, so the top margins of frames 6 to 8
                // supply the gap under them.
                frame4Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(0, 0, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, spacing);
                frame7Params.setMargins(0, spacing, spacing, spacing);
                frame8Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame6, spacing, 4);
                resizeFrameEdge(frame7, spacing, 5);
                break;
            }
            // Four columns of 137 at canvasWidth 600 and spacing 10. frame3 and frame7 take
            // two-row heights of 580 at canvasHeight 900, and frame1 and frame5 take one-row
            // heights of 290.
            case 138: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (dragY - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (cropRight - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (minZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 3)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 5)) / 4) + (rotation - ((canvasWidth - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 5)) / 4) + (gridSize - ((canvasWidth - (baseSize * 5)) / 4));
                        // frame7's two-row height is carried through dragStartY against the
                        // doubled base, like frame3's through cropRight.
                        frame7Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (dragStartY - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame8Params.width = ((canvasWidth - (spacing * 5)) / 4) + (padding - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                    frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, 0, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, 0, spacing);
                frame6Params.setMargins(spacing, 0, 0, spacing);
                frame7Params.setMargins(spacing, spacing, spacing, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                resizeFrameEdge(frame7, spacing, 14);
                break;
            }
            // frames 1 to 3 take a quarter of the width and half the height. frames 4 to 8 get
            // margins only and keep their sizes.
            case 139: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (dragY - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropRight - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frames 1 to 3 take half the width and a quarter of the height. frames 4 to 8 get
            // margins only.
            case 140: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (dragY - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropLeft - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropTop - ((canvasHeight - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (maxZoom - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (cropRight - ((canvasHeight - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, spacing, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 12);
                break;
            }
            // frames 1, 2, 4 and 5 take thirds on both axes, and frame3 and frame6 third heights.
            // frames 7 to 9 get margins only.
            case 141: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (dragY - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropTop - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropRight - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (minZoom - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Five columns need six gaps: (600 - 60) / 5 = 108 at canvasWidth 600 and spacing 10.
            // frame9 joins frames 1 to 3 in taking a fifth of the width, through contrast. frames
            // 4 to 8 keep their sizes.
            case 142: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame9Params.width = (canvasWidth - (spacing * 6)) / 5;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 6)) / 5) + (dragY - ((canvasWidth - (baseSize * 6)) / 5));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 6)) / 5) + (savedFrame2Width - ((canvasWidth - (baseSize * 6)) / 5));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropTop - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 6)) / 5) + (maxZoom - ((canvasWidth - (baseSize * 6)) / 5));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (cropRight - ((canvasHeight - (baseSize * 3)) / 2));
                        frame9Params.width = ((canvasWidth - (spacing * 6)) / 5) + (contrast - ((canvasWidth - (baseSize * 6)) / 5));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame9Params.width = (canvasWidth - (spacing * 6)) / 5;
                }
                // Only frame9 keeps all four margins. frames 1 to 4 have no left margin, and
                // frames 5 to 8 have neither a left nor a top margin.
                frame9Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.setMargins(0, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9.setLayoutParams(frame9Params);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame9, spacing, 1);
                resizeFrameEdge(frame1, spacing, 2);
                resizeFrameEdge(frame2, spacing, 3);
                resizeFrameEdge(frame3, spacing, 4);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frames 1 to 4 take quarter widths of 137 and, with three gaps, heights of 290 at
            // canvasWidth 600, canvasHeight 900 and spacing 10. frame5 and frame6 take thirds, 186
            // by 286, and frame8 half the width, 285. frame7 and frame9 keep their sizes.
            case 143: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (dragY - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropTop - ((canvasHeight - (baseSize * 3)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropRight - ((canvasHeight - (baseSize * 3)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (minZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 3)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (rotation - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 3)) / 2) + (padding - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, 0, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame6, spacing, 11);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame5, spacing, 4);
                resizeFrameEdge(frame6, spacing, 5);
                resizeFrameEdge(frame8, spacing, 6);
                break;
            }
            // frames 1 to 4 match layoutMode 143. frame5 and frame6 take half the width and a
            // third of the height. frames 7 to 9 take third widths through gridSize, padding and
            // contrast.
            case 144: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame9Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (dragY - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropTop - ((canvasHeight - (baseSize * 3)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (maxZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropRight - ((canvasHeight - (baseSize * 3)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (minZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 3)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (rotationAngle - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 3)) / 2) + (rotation - ((canvasWidth - (baseSize * 3)) / 2));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (dragStartX - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (gridSize - ((canvasWidth - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 4)) / 3) + (padding - ((canvasWidth - (baseSize * 4)) / 3));
                        frame9Params.width = ((canvasWidth - (spacing * 4)) / 3) + (contrast - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame9Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame6, spacing, 11);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame7, spacing, 4);
                resizeFrameEdge(frame8, spacing, 5);
                break;
            }
            // frame1 and frame2 take (600 - 30) / 4 = 142 at canvasWidth 600 and spacing 10, while
            // frames 4 to 9 subtract five gaps and take 137. frame3 keeps its size.
            case 145: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (dragY == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 4;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame9Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 4) + (dragY - ((canvasWidth - (baseSize * 3)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (cropLeft - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 4));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (minZoom - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (cropBottom - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 5)) / 4) + (rotation - ((canvasWidth - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 5)) / 4) + (gridSize - ((canvasWidth - (baseSize * 5)) / 4));
                        frame8Params.width = ((canvasWidth - (spacing * 5)) / 4) + (padding - ((canvasWidth - (baseSize * 5)) / 4));
                        frame9Params.width = ((canvasWidth - (spacing * 5)) / 4) + (contrast - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 4;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame9Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 3);
                break;
            }
            // Only 82 to 129 do anything here. Unlisted values such as 0, negatives, 46 to 54, 78
            // to 81 and anything above 145 fall through without changing a frame.
            default:
                if (layoutMode >= 82 && layoutMode < 130) {
                    // applyBorderWidth receives the same spacing. The frame sizing above does not
                    // run for these values.
                    applyBorderWidth(spacing);
                }
                break;
        }
    }
}
