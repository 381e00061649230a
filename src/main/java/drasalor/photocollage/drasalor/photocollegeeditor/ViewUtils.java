/*
 * A single static helper that keeps no state and passes the flag straight to View.setEnabled.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.view.View;

/**
 * View helpers named by SelectImagesActivity.
 */
public class ViewUtils {

    /**
     * Enables or disables the view, so a disabled done or tick view takes no further taps.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
