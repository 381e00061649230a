/*
 * Drives the image picker activity under Robolectric against a test content provider, checking
 * album listing, folder grids, slot filling and replacement, permission handling, back navigation
 * and the path list it returns. setUp registers MediaStoreProvider and writes four files into it
 * through file(), so every test starts from the same two folders. start() then launches the picker
 * with the extras under test and idles the main looper. Helpers tap list items, read texts and the
 * selected-photos strip, and returned() checks that the activity finished before extracting the
 * list it handed back.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class SelectImagesActivityTest {

    /** The media store's part of the host: answers the picker's query from the files the test made. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Every file written by file() is appended here, so creation order is the order that query
         * reverses.
         */
        final List<File> files = new ArrayList<>(); // oldest first

        public boolean onCreate() { return true; }

        /**
         * Ignores the selection, arguments and sort order: it walks the list from the end so the
         * newest file comes first, and fills each row's two projected columns with the path and
         * orientation 0. With setUp's files the rows are b.png, anim.gif, a.png, bad.jpg.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection); // _data, orientation; date_added DESC
            for (int i = files.size() - 1; i >= 0; i--) {
                cursor.addRow(new Object[]{files.get(i).getPath(), 0});
            }
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Each test gets a fresh root folder, so absolute paths differ between tests while the folder
     * names stay the same.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MediaStoreProvider store;
    /**
     * Paths of the two real images in DCIM/Camera; a is older than b, so b is listed first.
     */
    private String a, b;

    /**
     * Writes an 8 by 8 PNG when image is true, otherwise a few text bytes, and registers the file
     * with the store; the parent folder's name is the album the tests expect it under. Needs store
     * to be built first.
     */
    private File file(String path, boolean image) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        if (image) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        } else {
            try (FileOutputStream out = new FileOutputStream(f)) { out.write("not an image".getBytes()); }
        }
        store.files.add(f);
        return f;
    }

    @Before
    public void setUp() throws Exception {
        // Runs AsyncTask work on the calling thread, so a query the activity starts has finished
        // by the time the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registering under the "media" authority routes the activity's media-store queries to
        // this provider.
        store = Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get();
        file("Other/bad.jpg", false);
        a = file("DCIM/Camera/a.png", true).getPath();
        // Holds valid PNG data, so only its name can keep it out of the grid and the album count.
        file("DCIM/Camera/anim.gif", true);
        b = file("DCIM/Camera/b.png", true).getPath();
    }

    /** Starts the picker as FramesActivity does: 4 slots, "frame_count" n, the current list. */
    private Activity start(boolean granted, int frameCount, String... list) {
        // Without the grant the activity asks for the permission instead of loading albums, which
        // the permission test relies on.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImagesActivity.class);
        intent.putExtra("frame_count", frameCount);
        intent.putExtra("pic_frame_count", 1);
        // With no list the strip has 4 slots; with a list, one slot per entry, so three paths give
        // "frame_number" 3.
        intent.putExtra("frame_number", list.length > 0 ? list.length : 4);
        intent.putStringArrayListExtra("selected_images_list", new ArrayList<>(Arrays.asList(list)));
        // setup() runs create, start and resume; the idle afterwards delivers what those steps
        // posted.
        Activity activity = Robolectric.buildActivity(SelectImagesActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so results posted from other threads are delivered; fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tapItem(Activity activity, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
        // The row view comes from the adapter rather than the screen, and the position doubles as
        // the id passed to the click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static LinearLayout strip(Activity activity) {
        return (LinearLayout) activity.findViewById(R.id.selected_photos_container);
    }

    private static List<String> returned(Activity activity, int resultCode) {
        assertTrue(activity.isFinishing());
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringArrayListExtra("imagePathList");
    }

    @Test
    public void listsOneAlbumRowPerFolderWithCountAndThumbnail() throws Exception {
        Activity activity = start(true, 0);
        assertEquals("Album", text(activity, R.id.titleActionBar));
        AdapterView<?> albums = (AdapterView<?>) activity.findViewById(R.id.listViewImageFolders);
        // Two rows, because anim.gif is not counted: Camera holds a and b, Other holds bad.jpg.
        // Camera is expected first; its file b is the store's first row.
        assertEquals(2, albums.getAdapter().getCount());
        View row = albums.getAdapter().getView(0, null, albums);
        assertEquals("Camera(2)", ((TextView) row.findViewById(R.id.textViewFolderName)).getText().toString());
        ImageView thumbnail = (ImageView) row.findViewById(R.id.imageViewThumbnail);
        // The thumbnail is set some time after the row is built, so the test polls instead of
        // idling once.
        waitFor(() -> thumbnail.getDrawable() != null);
        assertEquals("Other(1)", ((TextView) albums.getAdapter().getView(1, null, albums)
                .findViewById(R.id.textViewFolderName)).getText().toString());
    }

    @Test
    public void withNoImagesTheAlbumListStaysEmpty() {
        store.files.clear();
        Activity activity = start(true, 0);
        // With no rows no adapter is ever set, and the counter still shows 0 of the 4 default
        // slots.
        assertNull(((AdapterView<?>) activity.findViewById(R.id.listViewImageFolders)).getAdapter());
        assertEquals("0/4", text(activity, R.id.tvImageCount));
    }

    @Test
    public void withoutPermissionItAsksThenARefusalClosesAndAGrantShowsTheAlbums() {
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        Activity refused = start(false, 0);
        assertEquals(1, shadowOf(refused).getLastRequestedPermission().requestCode);
        refused.onRequestPermissionsResult(1, read, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
        // A second activity, again without the grant, checks the other answer; the albums appear
        // only after the grant and the idle that follows.
        Activity granted = start(false, 0);
        granted.onRequestPermissionsResult(1, read, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("Album", text(granted, R.id.titleActionBar));
        assertFalse(granted.isFinishing());
    }

    @Test
    public void aRowOpensTheFolderGridWithoutGifs() {
        Activity activity = start(true, 0);
        tapItem(activity, R.id.listViewImageFolders, 0);
        assertEquals("Camera", text(activity, R.id.titleActionBar));
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gallery_grid);
        // The grid leaves out anim.gif and lists newest first: b at 0, a at 1.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(b, grid.getAdapter().getItem(0).toString());
        assertEquals(a, grid.getAdapter().getItem(1).toString());
    }

    @Test
    public void backBeforeTheFolderQueryEndsShowsTheAlbumsAgain() {
        Activity activity = start(true, 0);
        AdapterView<?> albums = (AdapterView<?>) activity.findViewById(R.id.listViewImageFolders);
        // No idle after the click: the folder fragment is added but its query's posted result has
        // not run when back pops it. The later idle delivers that result, and the title must still
        // read Album.
        albums.performItemClick(albums.getAdapter().getView(0, null, albums), 0, 0);
        activity.getFragmentManager().executePendingTransactions();
        activity.getFragmentManager().popBackStackImmediate();
        idle();
        assertEquals("Album", text(activity, R.id.titleActionBar));
    }

    @Test
    public void tapsFillTheSlotsAFifthReplacesTheLastAndCloseRemoves() {
        Activity activity = start(true, 0);
        tapItem(activity, R.id.listViewImageFolders, 0);
        // Position 1 is a. Four taps fill the four slots, after which the counter reads DONE
        // instead of 4/4.
        tapItem(activity, R.id.gallery_grid, 1);
        assertEquals("1/4", text(activity, R.id.tvImageCount));
        assertEquals(View.VISIBLE, strip(activity).getVisibility());
        for (int i = 0; i < 3; i++) {
            tapItem(activity, R.id.gallery_grid, 1);
        }
        assertEquals("DONE", text(activity, R.id.tvImageCount));
        // A fifth tap with every slot full replaces the last slot instead of adding one: the strip
        // stays at 4 and slot 3 now holds b.
        tapItem(activity, R.id.gallery_grid, 0);
        assertEquals(4, strip(activity).getChildCount());
        assertEquals(Uri.parse(b), strip(activity).getChildAt(3).getTag());
        // Closing slot 3 brings the strip back to three copies of a and the counter to 3/4.
        strip(activity).getChildAt(3).findViewById(R.id.iv_close).performClick();
        assertEquals("3/4", text(activity, R.id.tvImageCount));
        assertEquals(3, strip(activity).getChildCount());
        activity.findViewById(R.id.doneLayout).performClick();
        assertFalse(activity.findViewById(R.id.doneLayout).isEnabled());
        assertEquals(Arrays.asList(a, a, a), returned(activity, Activity.RESULT_OK));
    }

    @Test
    public void startedToReplaceSlotNItShowsTheListAndATapReplacesThatSlot() {
        // "frame_count" 2 with three paths: three slots, all filled, so the counter reads DONE,
        // and the first slot shows no close button.
        Activity activity = start(true, 2, a, a, a);
        assertEquals(3, strip(activity).getChildCount());
        assertEquals(View.GONE, strip(activity).getChildAt(0).findViewById(R.id.iv_close).getVisibility());
        assertEquals("DONE", text(activity, R.id.tvImageCount));
        tapItem(activity, R.id.listViewImageFolders, 0);
        // Picking b replaces slot index 1, the second slot, so "frame_count" counts from 1 and the
        // result is a, b, a.
        tapItem(activity, R.id.gallery_grid, 0);
        assertEquals(Uri.parse(b), strip(activity).getChildAt(1).getTag());
        activity.findViewById(R.id.buttonTick).performClick();
        assertEquals(Arrays.asList(a, b, a), returned(activity, Activity.RESULT_OK));
    }

    @Test
    public void anUndecodableFileShowsAToastAndAddsNothing() {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: garbage has no size
        Activity activity = start(true, 0);
        // Row 1 is the Other album, whose only file is bad.jpg.
        tapItem(activity, R.id.listViewImageFolders, 1);
        tapItem(activity, R.id.gallery_grid, 0);
        assertEquals("Image format not supported.Please select other image", ShadowToast.getTextOfLatestToast());
        assertEquals("0/4", text(activity, R.id.tvImageCount));
        assertEquals(0, strip(activity).getChildCount());
    }

    /** Robolectric's Activity.onBackPressed only finishes; a device pops the fragment back stack first. */
    @Implements(Activity.class)
    public static class DeviceBackShadow extends ShadowActivity {
        @RealObject Activity real;

        @Implementation
        protected void onBackPressed() {
            // The @Direct reflector call reaches the framework's own Activity.onBackPressed
            // instead of ShadowActivity's version.
            reflector(BackReflector.class, real).onBackPressed();
        }

        @ForType(Activity.class)
        interface BackReflector {
            @Direct void onBackPressed();
        }
    }

    @Test
    @Config(shadows = DeviceBackShadow.class)
    public void backFromAFolderShowsTheAlbumsAndBackFromTheAlbumsReturnsTheListWithResult0() {
        Activity activity = start(true, 0);
        tapItem(activity, R.id.listViewImageFolders, 0);
        // Tapping b fills the first slot, so the list returned later is just b.
        tapItem(activity, R.id.gallery_grid, 0);
        // The first back pops the folder fragment, leaving the album list and the activity
        // running.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("Album", text(activity, R.id.titleActionBar));
        // The second back has no fragment to pop, so the activity finishes with code 0,
        // RESULT_CANCELED, still returning the chosen list.
        activity.onBackPressed();
        assertEquals(Arrays.asList(b), returned(activity, 0));
    }
}
