/*
 * Passes the single path to MediaScannerConnection.scanFile with no MIME type and no completion
 * callback. The call returns at once, and the caller learns nothing of the scan's outcome.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Makes the media store forget a path whose file is gone: scanning a missing file drops its entry.
 */
public class MediaRefresher {

    /**
     * sdkInt is the caller's Build.VERSION.SDK_INT; the scan works the same on every version.
     */
    public void refresh(Context context, String path, int sdkInt) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
