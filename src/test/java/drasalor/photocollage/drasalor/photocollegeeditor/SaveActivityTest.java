package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.ImageView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {

    private String path;

    /** Starts the screen as ShareActivity does: with the saved JPEG's path as the "uri" extra. */
    private SaveActivity start() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Photo College");
        dir.mkdirs();
        File picture = new File(dir, "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        path = picture.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("uri", path);
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        shadowOf(activity.getApplication()).checkActivities(true);
        return activity;
    }

    private static void tap(SaveActivity activity, int id) {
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
        for (int b = 0; b < buttons.length; b++) {
            tap(activity, buttons[b]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[b], sent.getPackage());
            assertEquals(Uri.parse(path), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        shadowOf(activity.getApplication()).checkActivities(false);
        tap(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(path), shared.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachMissingAppIsReportedAsNotInstalled() throws Exception {
        SaveActivity activity = start();
        tap(activity, R.id.facebook);
        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.insta);
        assertEquals("Instagram have not been installed.", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.whatsup);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
