/*
 * Drives FramesActivity under Robolectric through the collage editor's flows: opening a layout by
 * frame number, filling cells from the picker's result, panning and double-tapping a photo,
 * resizing cells with a handle, the bottom-bar panels, and saving. The helpers supply what lies
 * outside the activity. open() passes the frame_number extra and runs posted work. pick() writes
 * real PNG files and returns their paths as the picker's result. touch() builds timed one-pointer
 * events. render() records drawing calls so that two states can be compared as strings. Bottom-bar
 * buttons are found by the string tags 500 to 505.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {

    private static FramesActivity open(int frameNumber) {
        FramesActivity a = Robolectric.buildActivity(FramesActivity.class,
                new Intent().putExtra("frame_number", frameNumber)).setup().get();
        // Runs work posted during setup, so cell sizes are settled before any test reads them.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static FrameLayout cell(Activity a, int n) {
        // Cells are found by their resource names frame1, frame2 and so on, with n counting from
        // 1.
        return a.findViewById(a.getResources().getIdentifier("frame" + n, "id", a.getPackageName()));
    }

    /** Returns count photos from the picker the way SelectImagesActivity does. */
    private static void pick(FramesActivity a, int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each photo is a 40x30 red PNG in the cache directory. The open-descriptor check
            // below looks for files under that directory.
            File f = new File(a.getCacheDir(), "photo" + i + ".png");
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        // Takes the picker intent the activity started and answers it. The activity must have
        // started the picker before pick is called.
        Intent next = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(next, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imagePathList", paths));
        ShadowLooper.idleMainLooper();
    }

    private static MotionEvent touch(int action, float x, float y, long time) {
        // downTime is 0 and eventTime is the given time, which lets the double-tap test space its
        // taps.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    private static void back(Activity a) {
        // Both a down and an up are sent, so back handling that waits for the key's release still
        // runs.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** What drawing the view does, as Robolectric's canvas records it. */
    private static String render(View v) {
        // The view must already be laid out, because createBitmap throws IllegalArgumentException
        // for a width or height of 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    private static View tagged(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void gridShowsItsCellsAndAnEmptyCellAsksThePickerForAllOfThem() throws Exception {
        // Frame 8 has four cells, and each is laid out larger than 50 pixels in both directions.
        FramesActivity a = open(8);
        for (int n = 1; n <= 4; n++) {
            assertTrue(cell(a, n).getWidth() > 50 && cell(a, n).getHeight() > 50);
        }
        // Clicking any empty cell asks for all four photos at once: frame_number 4 and frame_count
        // 0. frame_count carries the cell's number when a single photo is changed, as in the
        // double-tap test.
        cell(a, 3).performClick();
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(SelectImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("frame_number", 0));
        assertEquals(0, next.getIntExtra("frame_count", -1));
        assertEquals(8, next.getIntExtra("pic_frame_count", 0));

        pick(a, 4);
        for (int n = 1; n <= 4; n++) {
            assertTrue(cell(a, n).getChildAt(0) instanceof FramesActivity.DraggableBitmapView);
        }
        // /proc/self/fd lists this process's open descriptors, so any entry that resolves into the
        // cache directory is a photo file still open. The check needs a system that has /proc.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse("a photo's stream is left open", fd.getCanonicalPath().startsWith(a.getCacheDir().getCanonicalPath()));
        }
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast);
        assertEquals("Double Tap on image to change or edit", hint.getText().toString());
    }

    @Test
    public void aPhotoPansByTouchAndADoubleTapOffersChangeThroughThePicker() throws Exception {
        // Frame 141 has nine cells, so nine photos are picked and cell 5 gets one of them.
        FramesActivity a = open(141);
        cell(a, 1).performClick();
        pick(a, 9);
        View photo = cell(a, 5).getChildAt(0);
        String before = render(photo);
        // Drags from x 40 to x 90 in 10-pixel steps, each with an event time equal to its x, then
        // compares the recorded drawing with the one taken before.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int x = 50; x <= 90; x += 10) {
            photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, 40, x));
        }
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 90, 40, 100));
        assertNotEquals(before, render(photo));

        // The second down comes 100 ms after the first up, within the platform's default
        // double-tap timeout of 300 ms. The first down comes long after the drag's up at time 100,
        // so the drag is not counted as a tap.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40, 1000));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 40, 1050));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 40, 1150));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        assertEquals("Cancel", ((TextView) items.getChildAt(1)).getText().toString());
        // The popup's first item is the change item and its second is Cancel; clicking the first
        // opens the picker for cell 5.
        items.getChildAt(0).performClick();
        Intent change = shadowOf(a).peekNextStartedActivity();
        assertEquals(SelectImagesActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(5, change.getIntExtra("frame_count", 0));
        pick(a, 9);
        // After the new pick, the cell holds a new photo view rather than an updated one.
        assertNotSame(photo, cell(a, 5).getChildAt(0));
    }

    @Test
    public void draggingAHandleResizesTheCellsBesideItAndABorderChangeKeepsThatSize() {
        FramesActivity a = open(8);
        // Inside frame_layout the handle between cells 1 and 2 has id 1, a number set in code
        // rather than a resource id.
        View handle = a.findViewById(R.id.frame_layout).findViewById(1);
        int left = cell(a, 1).getWidth(), right = cell(a, 2).getWidth();
        handle.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A 40-pixel move to the right. The looper is idled after the move and after the up so
        // that the relayout posted by each one has run.
        handle.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 10, 10));
        ShadowLooper.idleMainLooper();
        handle.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 10, 20));
        ShadowLooper.idleMainLooper();
        assertEquals(left + 40, cell(a, 1).getWidth());
        assertEquals(right - 40, cell(a, 2).getWidth());

        // Tag 502 opens the border panel, which is checked by the seekbar layout's visibility.
        tagged(a, "502").performClick();
        SeekBar bar = a.findViewById(R.id.seekbar_border);
        assertEquals(View.VISIBLE, a.findViewById(R.id.seekbarlayout).getVisibility());
        // Called by hand because setProgress reports only onProgressChanged. The idle that follows
        // lets the new spacing lay out.
        a.onStartTrackingTouch(bar);
        bar.setProgress(10);
        ShadowLooper.idleMainLooper();
        // spacing 12 on a 320-pixel canvas: the even half is 142, plus the 40 the handle gave
        assertEquals(12, ((ViewGroup.MarginLayoutParams) cell(a, 1).getLayoutParams()).leftMargin);
        assertEquals(142 + 40, cell(a, 1).getWidth());
    }

    @Test
    public void colourDialogColoursTheCanvasAndTheShapeBorder() {
        // Frame 82 is a shape frame, so it has the mask border whose colour is checked below.
        FramesActivity a = open(82);
        tagged(a, "500").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog without picking a colour gives black, which is applied to both the
        // canvas background and the mask border.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ColorDrawable background = (ColorDrawable) a.findViewById(R.id.frame_layout).getBackground();
        assertEquals(Color.BLACK, background.getColor());
        assertEquals(Color.BLACK, ((MaskFrameLayout) a.findViewById(R.id.maskFrameBorder)).getmColor());
    }

    @Test
    public void backgroundPanelListsThePatternsAndATapAppliesOne() {
        FramesActivity a = open(40);
        tagged(a, "501").performClick();
        ViewGroup patterns = a.findViewById(R.id.bg_gallery);
        assertEquals(View.VISIBLE, patterns.getVisibility());
        // Tag 501 shows the background gallery with 47 patterns.
        assertEquals(47, patterns.getChildCount());
        // Child index 3, through its inner view with id 3, applies the fourth pattern,
        // R.drawable.pettern4, because the drawable names count from 1.
        patterns.getChildAt(3).findViewById(3).performClick();
        assertEquals(R.drawable.pettern4,
                shadowOf(a.findViewById(R.id.frame_layout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void ratioTabsChangeTheCanvasShape() {
        FramesActivity a = open(8);
        // Tag 505 shows the ratio tabs; tab index 1 is labelled 3:2.
        tagged(a, "505").performClick();
        ViewGroup tabs = a.findViewById(R.id.frame_ratio_gallery);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        Button wide = tabs.getChildAt(1).findViewById(1);
        assertEquals("3:2", wide.getText().toString());
        wide.performClick();
        ShadowLooper.idleMainLooper();
        View canvas = a.findViewById(R.id.frame_layout);
        assertEquals(320, canvas.getWidth());
        // 320 wide at 3:2 gives 320 * 2 / 3 = 213.33 high, and the height is cut down to 213.
        assertEquals(213, canvas.getHeight());
    }

    @Test
    public void framesPanelListsTheFramesAndATapOpensThatFrame() {
        FramesActivity a = open(8);
        tagged(a, "504").performClick();
        ViewGroup frames = a.findViewById(R.id.llframes);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // Tag 504 lists 96 frames, the same count as the tiles MainActivity holds. The fifth from
        // the end reopens FramesActivity for frame 141.
        assertEquals(96, frames.getChildCount());
        frames.getChildAt(frames.getChildCount() - 5).findViewById(R.id.bg_icon_iv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FramesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(141, next.getIntExtra("frame_number", 0));
    }

    @Test
    public void saveNeedsEveryCellFilledThenWritesThePictureAndSharesIt() throws Exception {
        FramesActivity a = open(40);
        // Tag 503 saves. With frame 40's cell still empty, it only shows the toast and starts
        // nothing.
        tagged(a, "503").performClick();
        assertEquals("Please fill all the images.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).peekNextStartedActivity());

        // Frame 40 needs a single photo, so one pick fills it and the next save goes to
        // ShareActivity with a non-empty JPEG file.
        a.findViewById(R.id.maskFrame1).performClick();
        pick(a, 1);
        tagged(a, "503").performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        assertEquals("imageforaddingstickerandtext.jpg", saved.getName());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void backClosesAnOpenPanelFirstAndThenLeaves() {
        FramesActivity a = open(8);
        tagged(a, "501").performClick();
        // The first back hides the open background panel and leaves the activity running; the
        // second one finishes it.
        back(a);
        assertEquals(View.GONE, a.findViewById(R.id.bg_gallery).getVisibility());
        assertTrue(!a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aShapeFrameAsksForAllItsCellsAndPutsTheMiddlePhotoInsideTheMask() throws Exception {
        FramesActivity a = open(82);
        View mask = a.findViewById(R.id.maskFrame);
        mask.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, mask.getWidth() / 2, mask.getHeight() / 2, 0));
        mask.performClick();
        // A centre touch on the mask asks for all five of the frame's photos. After the pick, the
        // mask's child 1 and cell 5 both hold photo views.
        assertEquals(5, shadowOf(a).peekNextStartedActivity().getIntExtra("frame_number", 0));
        pick(a, 5);
        assertTrue(((ViewGroup) mask).getChildAt(1) instanceof FramesActivity.DraggableBitmapView);
        assertTrue(cell(a, 5).getChildAt(0) instanceof FramesActivity.DraggableBitmapView);
    }

    @Test
    public void frame28AsksForItsThreeCellsAndCanBeSavedOnceThoseAreFilled() throws Exception {
        FramesActivity a = open(28);
        cell(a, 1).performClick();
        // Frame 28 asks for three photos, and once all three cells are filled, a save reaches
        // ShareActivity without the fill-all toast.
        assertEquals(3, shadowOf(a).peekNextStartedActivity().getIntExtra("frame_number", 0));
        pick(a, 3);
        tagged(a, "503").performClick();
        assertEquals(ShareActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
