// Stand-in for the support library's AppCompatActivity: the app calls nothing beyond Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly here; the real AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
