// Stand-in for the colour picker's shortened dialog class `a_2`: hands on to the real
// AmbilWarnaDialog; d() shows it, and its listener `a_3` hears cancel as a(dialog) and ok as
// a(dialog, color).
package yuku.ambilwarna;

import android.content.Context;

public class a_2 {

    public interface a_3 {
        void a(a_2 dialog);

        void a(a_2 dialog, int color);
    }

    private final AmbilWarnaDialog dialog;

    public a_2(Context context, int color, final a_3 listener) {
        dialog = new AmbilWarnaDialog(context, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog d) {
                listener.a(a_2.this);
            }

            @Override
            public void onOk(AmbilWarnaDialog d, int picked) {
                listener.a(a_2.this, picked);
            }
        });
    }

    /** Shows the dialog. */
    public void d() {
        dialog.show();
    }
}
