/*
 * Calls PermissionHelper.requestPermission four times on one plain Activity and records which
 * callback each call fires. The order matters. With no rationale and no grant, the first call
 * reports a request. With the rationale flag turned on, the second reports a rationale. With the
 * flag turned off again and the permission still not granted, the third reports permanent denial.
 * After the grant, the fourth reports granted.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static String ask(Activity activity) {
        // Collecting the names in one string makes a call that fires two callbacks, or none, fail
        // the equality check.
        StringBuilder said = new StringBuilder();
        PermissionHelper.requestPermission(activity, STORAGE, new PermissionHelper.PermissionCallback() {
            public void onRequest() { said.append("request"); }
            public void onShowRationale() { said.append("rationale"); }
            public void onPermanentlyDenied() { said.append("denied"); }
            public void onGranted() { said.append("granted"); }
        });
        return said.toString();
    }

    @Test
    public void deniedAsksOnceThenRationaleThenReportsPermanentDenial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("request", ask(activity));
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        assertEquals("rationale", ask(activity));
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        assertEquals("denied", ask(activity));
        Shadows.shadowOf(activity).grantPermissions(STORAGE);
        assertEquals("granted", ask(activity));
    }
}
