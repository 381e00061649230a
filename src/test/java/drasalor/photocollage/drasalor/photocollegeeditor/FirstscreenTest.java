/*
 * Runs the launcher activity under Robolectric and checks the first screen: its three labelled
 * buttons, the storage-permission flow behind Start, and the two store links. launch() finds the
 * launcher class through the package manager's launch intent rather than naming it, so the first
 * test also shows which activity the manifest marks as launcher. shown() finds a view by its exact
 * visible text. The permission test drives one activity through several rounds in order, changing
 * the shadow's rationale flag and granted permissions between clicks.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstscreenTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible, so
        // isShown and performClick behave as on a device.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static View shown(Activity activity, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings without regard to case, so "Pro" could also catch a
        // longer label. This filter keeps only exact matches, and its cast assumes every match is
        // a TextView.
        found.removeIf(view -> !text.toString().equals(((TextView) view).getText().toString()));
        assertEquals(text.toString(), 1, found.size());
        // isShown is true only when the view and all its ancestors are visible.
        assertEquals(true, found.get(0).isShown());
        return found.get(0);
    }

    @Test
    public void launcherIsFirstscreenShowingStartRateUsAndPro() throws Exception {
        Activity activity = launch();
        assertEquals(Firstscreen.class, activity.getClass());
        assertEquals(R.id.start, shown(activity, "Start").getId());
        assertEquals(R.id.rateus, shown(activity, "Rate us").getId());
        shown(activity, "Pro");
    }

    @Test
    public void startAsksAgainAfterARefusalOffersSettingsWhenRefusedForGoodAndOpensSplash2WhenGranted() throws Exception {
        Activity activity = launch();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.start).performClick();
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(STORAGE, first.requestedPermissions[0]);
        // Clearing here means the assertions below see only activities started while the
        // permission results are handled.
        shadow.clearNextStartedActivities();
        // A denial starts nothing. The grant result that follows for the same request starts
        // Splash2.
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        activity.onRequestPermissionsResult(1, first.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Splash2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // With the rationale flag on and the permission still not granted, Start asks again;
        // assertNotSame shows that a new request was recorded.
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        activity.findViewById(R.id.start).performClick();
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        // Rationale off while still not granted counts as refused for good. Start then shows the
        // snackbar, and its Settings action opens this app's details page with data "package:"
        // followed by the package name.
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        activity.findViewById(R.id.start).performClick();
        shown(activity, activity.getString(R.string.message_no_storage_permission_snackbar));
        shown(activity, activity.getString(R.string.settings)).performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Once the permission is granted, Start goes straight to Splash2 without asking.
        shadow.grantPermissions(STORAGE);
        activity.findViewById(R.id.start).performClick();
        assertEquals(Splash2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateUsOpensThisPackagesStorePageAndProTheProAppsPage() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.rateus).performClick();
        Intent rate = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store details page built from this package's own name. For Pro only
        // the id query parameter is checked.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());

        activity.findViewById(R.id.Pro).performClick();
        assertEquals("collageeditorpro.photocollagepro.collageeditorpro.photocollegeeditorpro",
                Shadows.shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("id"));
    }
}
