/*
 * Exercises the screen that shows a saved collage, lets text and sticker layers be added, moved,
 * scaled and rotated by touch, and saves the result. start() writes a 100 by 100 PNG, opens
 * ShareActivity on its file Uri and caches the picture layout. drawn() renders that layout into a
 * bitmap whose Robolectric description lists each bitmap drawn with its transform, which most
 * assertions read. touch() builds multi-pointer events for the layout, and pickSticker() drives
 * the sticker picker through tagged toolbar views. TextActivity is started from the text request
 * and its result is fed back by hand.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** Robolectric's Paint has no font metrics (ascent and descent are 0): these give text a height. */
    @Implements(Paint.class)
    public static class PaintWithMetrics extends ShadowPaint {
        @RealObject Paint paint;

        @Implementation
        protected float ascent() {
            // Negative because the ascent lies above the baseline; a full text size above and a
            // quarter below give a 98 size line a height of 122.5, which appears as 123 in the
            // layer bitmap.
            return -paint.getTextSize();
        }

        @Implementation
        protected float descent() {
            return paint.getTextSize() / 4;
        }
    }

    /**
     * Set by start() and read by later checks, so every test that uses the picture calls start()
     * first.
     */
    private File picture;
    private ShareActivity activity;
    private FrameLayout layout;

    /** Starts the screen as FramesActivity does: with a saved picture file's Uri as its data. */
    private View start() throws Exception {
        // The file lives in Robolectric's external storage; its Uri is both the intent data and
        // the text the drawing description is searched for.
        picture = new File(Environment.getExternalStorageDirectory(), "collage.png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(picture));
        activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        layout = activity.findViewById(R.id.finalImageLayout);
        idle();
        // The content root, on which findViewWithTag finds the tagged toolbar views.
        return activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the picture area shows: Robolectric describes each bitmap drawn and its transform. */
    private String drawn() {
        // The layout must be laid out: a zero width or height would make bitmap creation throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return shadowOf(bitmap).getDescription();
    }

    private void touch(int action, float... xy) {
        // Coordinates come as x, y pairs, so four values make two pointers with ids 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int p = 0; p < count; p++) {
            ids[p] = new MotionEvent.PointerProperties();
            ids[p].id = p;
            at[p] = new MotionEvent.PointerCoords();
            at[p].x = xy[2 * p];
            at[p].y = xy[2 * p + 1];
        }
        // Down and event times are 0, precision is 1, and meta, button, device, edge, source and
        // flags are 0; only the action and the pointers vary between calls.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private int id(String name) {
        // Resolves ids by name so numbered ids like stickerGroup1 to stickerGroup13 can be built
        // in a loop; gives 0 for an unknown name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private void pickSticker(View root, int group, int position) {
        // Each idle lets the fragment transaction or grid update run before the next step looks up
        // its views.
        root.findViewWithTag("601").performClick();
        idle();
        root.findViewById(group).performClick();
        idle();
        GridView grid = root.findViewById(R.id.stickerGridView);
        // The cell comes from the grid's children, so the position must be among cells already
        // laid out.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void showsThePictureAndHasTheMediaStoreDeleteItsFile() throws Exception {
        start();
        // The shadow bitmap names the Uri it was decoded from, so the picture drawn is the one the
        // intent pointed at.
        assertTrue(drawn().contains("Bitmap for " + Uri.fromFile(picture)));
        ShadowContentResolver.DeleteStatement delete =
                shadowOf(activity.getContentResolver()).getDeleteStatements().get(0);
        assertEquals("_data=?", delete.getWhere());
        assertArrayEquals(new String[]{picture.getCanonicalPath()}, delete.getSelectionArgs());
    }

    @Test
    @Config(shadows = PaintWithMetrics.class)
    public void textScreenReturnsTextFontSizeAndColourAndTheTextBecomesALayer() throws Exception {
        View root = start();
        root.findViewWithTag("600").performClick();
        // The view tagged 600 starts TextActivity for a result; the same intent launches it here.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();

        ((EditText) text.findViewById(R.id.text_edt)).setText("Hello");
        Gallery fonts = text.findViewById(R.id.font_style_ga);
        // Font position 8 is expected to come back as riesling.ttf, and size position 19 as 98.
        fonts.performItemClick(fonts.getSelectedView(), 8, 8);
        text.findViewById(R.id.btnSize).performClick();
        assertEquals(View.GONE, text.findViewById(R.id.font_style_lay).getVisibility());
        Gallery sizes = text.findViewById(R.id.font_size_ga);
        sizes.performItemClick(sizes.getSelectedView(), 19, 19);
        text.findViewById(R.id.btnColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, ((EditText) text.findViewById(R.id.text_edt)).getCurrentTextColor());
        text.findViewById(R.id.btnDoneText).performClick();

        assertTrue(text.isFinishing());
        Intent result = shadowOf(text).getResultIntent();
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("riesling.ttf", result.getStringExtra("typeface"));
        assertEquals(98f, result.getFloatExtra("textsize", 0), 0f);
        assertEquals(Color.BLACK, result.getIntExtra("textcolor", 0));
        // Hands TextActivity's result to ShareActivity as its activity result, which adds the text
        // layer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        // 5 wide (Robolectric measures each character as 1) and 98 + 98 / 4 high, centred.
        assertTrue(drawn().contains("Bitmap (5 x 123) transformed by Matrix[pre=[], set={}, post=[translate -2.5 -61.5, rotate 0.0, scale 1.0 1.0, translate 50.0 50.0]]"));
    }

    @Test
    public void doneWithoutTextAsksForAMessageAndStays() {
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        text.findViewById(R.id.btnDoneText).performClick();
        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());
    }

    @Test
    public void eachStickerGroupShowsItsOwnStickersAndATapAddsThatStickerAndCloses() throws Exception {
        View root = start();
        String[] last = {"birthday16", "doodle22", "emotion22", "love18", "text_sticker22", "wedding22",
                "snap1_23", "snap2_26", "crown11", "nacklace7", "eye25", "glass8", "mask13"};
        int[] counts = {16, 22, 22, 18, 22, 22, 23, 25, 10, 7, 25, 8, 13};
        for (int g = 0; g < last.length; g++) {
            // The picker is opened afresh for each group, since picking a sticker closes it.
            root.findViewWithTag("601").performClick();
            idle();
            root.findViewById(id("stickerGroup" + (g + 1))).performClick();
            for (int m = 0; m < last.length; m++) {
                // Only the chosen group's marker is visible; the other twelve are gone.
                assertEquals(m == g ? View.VISIBLE : View.GONE, root.findViewById(id("markerGroup" + (m + 1))).getVisibility());
            }
            GridView grid = root.findViewById(R.id.stickerGridView);
            assertEquals(counts[g], grid.getCount());
            // Taps the last cell, index count minus one; earlier groups' stickers stay on as
            // layers, so only the presence of this one is checked.
            grid.performItemClick(grid.getChildAt(counts[g] - 1), counts[g] - 1, counts[g] - 1);
            idle();
            assertNull(activity.getFragmentManager().findFragmentByTag("stickerFragment"));
            assertTrue(drawn().contains("drawable/" + last[g] + " transformed"));
        }
    }

    @Test
    public void backClosesTheStickerPickerWithoutASticker() throws Exception {
        View root = start();
        root.findViewWithTag("601").performClick();
        idle();
        // With the picker open, the view tagged 602 starts nothing.
        root.findViewWithTag("602").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A back press sent as key down then up closes only the picker.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("stickerFragment"));
        assertFalse(activity.isFinishing());
        // Only the picture is left: no sticker layer was added.
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void layersMoveScaleAndRotateByTouchAndTouchingTheCanvasDeselects() throws Exception {
        View root = start();
        pickSticker(root, R.id.stickerGroup13, 2);
        // Child 0 is the picture, so the new sticker layer is child 1.
        LayerView layer = (LayerView) layout.getChildAt(1);

        // The layer starts centred at 50, 50; the finger then moves by 10 and 5 in total, so its
        // centre ends at 60, 55.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 55, 50);
        touch(MotionEvent.ACTION_MOVE, 60, 55);
        assertTrue(layer.isSelected());
        assertTrue(drawn().contains("translate 60.0 55.0]"));

        // The second pointer, index 1, goes down 20 pixels right of the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 55, 80, 55);
        touch(MotionEvent.ACTION_MOVE, 60, 55, 80, 55);
        // The second finger moves from 20 right to 40 below the first: the distance doubles and
        // the angle turns from 0 to 90 degrees, giving scale 2 and rotate 90.
        touch(MotionEvent.ACTION_MOVE, 60, 55, 60, 95);
        assertTrue(drawn().contains("rotate 90.0, scale 2.0 2.0"));

        // A touch at 2, 2 lies off the layer, on the canvas.
        touch(MotionEvent.ACTION_DOWN, 2, 2);
        assertFalse(layer.isSelected());
    }

    @Test
    public void saveWritesAJpegAndOpensTheSaveScreenAtMostOnceASecond() throws Exception {
        View root = start();
        View save = root.findViewWithTag("602");
        save.performClick();
        // Tag 602 starts SaveActivity with the saved file's Uri as the "uri" string extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), opened.getComponent().getClassName());
        Uri uri = Uri.parse(opened.getStringExtra("uri"));
        assertEquals("file", uri.getScheme());
        File saved = new File(uri.getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo College"), saved.getParentFile());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        // FF D8 is the JPEG start-of-image marker, so the file holds JPEG data and not just the
        // name.
        assertTrue(saved.getName().endsWith(".jpg") && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);

        save.performClick();
        // An immediate second click starts nothing; after one second of main-looper time a click
        // works again.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save.performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
