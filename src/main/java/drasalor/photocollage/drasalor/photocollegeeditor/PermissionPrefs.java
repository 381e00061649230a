/*
 * Stores one boolean per permission name in the private "permisson" shared preferences file; the
 * value reads as true until it is set.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionPrefs {

    private static String prefsName = "permisson";

    public static void setShouldAsk(Context context, String permission, boolean ask) {
        SharedPreferences sharedPreference = context.getSharedPreferences(PermissionPrefs.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        // apply writes to disk in the background, but the in-memory value is visible to shouldAsk
        // at once.
        editor.putBoolean(permission, ask).apply();
    }

    public static boolean shouldAsk(Context context, String permission) {
        SharedPreferences sharedPreference = context.getSharedPreferences(PermissionPrefs.prefsName, Context.MODE_PRIVATE);
        return sharedPreference.getBoolean(permission, true);
    }

}
