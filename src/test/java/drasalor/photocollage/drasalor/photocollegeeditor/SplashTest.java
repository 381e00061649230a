/*
 * Walks the three splash pages in turn, each showing a native ad and a scrolling strip of other
 * apps, and checks that Next leads through them to MainActivity. page() drives one page from
 * launch to destroy and returns the intent its Next button started, which becomes the next page's
 * intent. AppConfig's static flags and lists are shared by all tests, so the offline test turns
 * pages off and the @After method turns them back on.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** As with animations off: with full-length scroll animations on two pages, idling never ended. */
    @Before
    public void animatorsJumpToTheirEnd() {
        // A zero scale makes every animator finish on its first frame.
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void showEveryPage() {
        // These flags are static, so without this reset a test that turns pages off would change
        // later tests.
        AppConfig.showSplashThree = true;
        AppConfig.showSplashFour = true;
    }

    /**
     * Checks the page's ad and more-apps strip, taps its first entry, then Next; gives the next
     * intent once the page is gone and its strip has stopped scrolling.
     */
    private static Intent page(Class<? extends Activity> page, Intent intent, int strip, int next) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup();
        Activity activity = controller.get();
        assertEquals("Ad", ((TextView) ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildAt(0)).getText());
        View apps = activity.findViewById(strip);
        assertTrue(apps.isShown());
        // The strip's first entry must show the first title and, when tapped, open the first url
        // from AppConfig.
        assertEquals(AppConfig.titles.get(0), ((TextView) apps.findViewById(R.id.appname)).getText().toString());
        int[] before = new int[2], after = new int[2];
        apps.findViewById(R.id.grid_image).getLocationOnScreen(before);
        // Five seconds of main-looper time let the strip scroll; its first image must end further
        // left than it began.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        apps.findViewById(R.id.grid_image).getLocationOnScreen(after);
        assertTrue(after[0] < before[0]);

        apps.findViewById(R.id.grid_image).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppConfig.urls.get(0), store.getDataString());
        activity.findViewById(next).performClick();
        // After Next the page goes through pause, stop and destroy; once idled no task may remain
        // scheduled, so the strip's scrolling must stop with the page.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Duration.ZERO, Shadows.shadowOf(activity.getMainLooper()).getNextScheduledTaskTime());
        // The intent Next started, passed on as the following page's intent.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachPageShowsTheAdAndTheScrollingMoreAppsStripAndNextGoesOnToMainActivity() {
        Intent next = page(Splash2.class, new Intent(), R.id.moreapptag2, R.id.btn2);
        assertEquals(Splash3.class.getName(), next.getComponent().getClassName());
        next = page(Splash3.class, next, R.id.moreapptag3, R.id.btn3);
        assertEquals(Splash4.class.getName(), next.getComponent().getClassName());
        next = page(Splash4.class, next, R.id.moreapptag4, R.id.btn4);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineTheStripStaysHiddenAndNextSkipsThePagesAppConfigTurnsOff() {
        // With no active network the strip is expected to stay hidden.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With pages three and four off, Next from page two or three goes straight to
        // MainActivity.
        AppConfig.showSplashThree = false;
        AppConfig.showSplashFour = false;
        Activity two = Robolectric.buildActivity(Splash2.class, new Intent()).setup().get();
        assertEquals(View.GONE, two.findViewById(R.id.moreapptag2).getVisibility());
        two.findViewById(R.id.btn2).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(two).getNextStartedActivity().getComponent().getClassName());
        Activity three = Robolectric.buildActivity(Splash3.class, new Intent()).setup().get();
        three.findViewById(R.id.btn3).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(three).getNextStartedActivity().getComponent().getClassName());
    }
}
