/*
 * Chooses which of four callbacks to run for one permission. Below Android 6.0, or when the
 * permission is already held, it runs onGranted; otherwise it runs the rationale callback when the
 * system asks for one, a request only the first time, and permanently denied after that.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {
    /**
     * context is cast to Activity whenever the permission is missing, so it must be one. The
     * shouldAsk flag in PermissionPrefs is cleared before onRequest, so a later call with no
     * rationale reaches onPermanentlyDenied.
     */
    public static void requestPermission(Context context, String permissionName, PermissionCallback callback) {
        if (PermissionHelper.isPermissionDenied(context, permissionName)) {
            if (((Activity) context).shouldShowRequestPermissionRationale(permissionName)) {
                callback.onShowRationale();
                return;
            }
            if (PermissionPrefs.shouldAsk(context, permissionName)) {
                PermissionPrefs.setShouldAsk(context, permissionName, false);
                callback.onRequest();
                return;
            }
            callback.onPermanentlyDenied();
            return;
        }
        callback.onGranted();
    }

    private static boolean isPermissionDenied(Context context, String string) {
        return isAtLeastMarshmallow() && ActivityCompat.checkSelfPermission(context, string) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public interface PermissionCallback {
        void onRequest();

        void onShowRationale();

        void onPermanentlyDenied();

        void onGranted();
    }

}
