// Stand-in for the support library's FragmentActivity: Glide checks each context it is handed
// against this class; no activity of this app is one.
package android.support.v4.app;

import android.app.Activity;

/**
 * Empty here; the real class adds a support fragment manager.
 */
public class FragmentActivity extends Activity {
}
