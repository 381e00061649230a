/*
 * Starts SaveActivity on a real JPEG file and checks four things: the picture is shown, each of
 * the three share buttons sends to its own app's package with the file Uri as EXTRA_STREAM, the
 * share button wraps the same send in a chooser, and back finishes the screen. install() registers
 * a package with an activity that accepts image sends, so the activity's lookup finds it
 * installed; without that, the second test sees each button's not-installed toast. The shadow
 * below lets the picture decode on the host.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SaveActivityTest.FileDescriptorDecoderShadow.class)
public class SaveActivityTest {

    /**
     * The host's legacy graphics on SDK 35 has no decoder for a file descriptor, which is what
     * ImageView.setImageURI opens a file:// Uri as; this one reads the descriptor as a stream.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileDescriptorDecoderShadow extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // The length argument is not passed on; the stream-based decoder reads through a
            // 16384-byte buffer.
            return nCreate(new FileInputStream(fd), new byte[16384], preferAnimation, src);
        }
    }

    /**
     * Set by start(); each share's stream is compared against this Uri and these bytes.
     */
    private Uri uri;
    private byte[] jpeg;

    /** Starts the screen as ShareActivity does: with the saved JPEG's file Uri as the "uri" extra. */
    private SaveActivity start() throws Exception {
        // The file is written before the activity starts, because setup already loads the picture;
        // the first test checks that a drawable is present.
        File dir = new File(Environment.getExternalStorageDirectory(), "Photo College");
        dir.mkdirs();
        File picture = new File(dir, "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        uri = Uri.fromFile(picture);
        // The raw bytes are kept so the content read back through the resolver can be compared
        // byte for byte.
        jpeg = Files.readAllBytes(picture.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("uri", uri.toString());
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        // From here on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, so each direct send must reach a registered package.
        shadowOf(activity.getApplication()).checkActivities(true);
        return activity;
    }

    /** The receiving app opens the stream through its ContentResolver. */
    private void assertOpensToTheJpeg(SaveActivity activity, Uri stream) throws Exception {
        assertEquals(uri, stream);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
    }

    private static void tap(SaveActivity activity, int id) {
        // Sends a real down and up inside the view at (5, 5) rather than calling performClick.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static void install(String packageName) throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        ComponentName share = new ComponentName(packageName, packageName + ".Share");
        packages.addActivityIfNotPresent(share);
        // CATEGORY_DEFAULT is needed because an implicit startActivity only resolves to activities
        // whose filter lists the default category.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        packages.addIntentFilterForActivity(share, filter);
    }

    @Test
    public void showsThePictureSendsItToEachInstalledAppOrTheChooserAndBackLeaves() throws Exception {
        install("com.facebook.katana");
        install("com.instagram.android");
        install("com.whatsapp");
        SaveActivity activity = start();
        assertNotNull(((ImageView) activity.findViewById(R.id.mainImageView)).getDrawable());

        int[] buttons = {R.id.facebook, R.id.insta, R.id.whatsup};
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.whatsapp"};
        // Buttons and package names are paired by index.
        for (int b = 0; b < buttons.length; b++) {
            tap(activity, buttons[b]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[b], sent.getPackage());
            assertOpensToTheJpeg(activity, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // Checking is turned off for the chooser, so starting it does not depend on an activity
        // registered for ACTION_CHOOSER.
        shadowOf(activity.getApplication()).checkActivities(false);
        tap(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send in EXTRA_INTENT, and that send must point at the
        // same JPEG.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertOpensToTheJpeg(activity, shared.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachMissingAppIsReportedAsNotInstalled() throws Exception {
        // With nothing installed, each button shows its own fixed not-installed toast and starts
        // nothing.
        SaveActivity activity = start();
        tap(activity, R.id.facebook);
        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.insta);
        assertEquals("Instagram have not been installed.", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.whatsup);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
