// Stand-in for the popup menu library's ActionPopupItem: one row of an ActionPopup.
package popup.action.menu;

import android.graphics.drawable.Drawable;

public class ActionPopupItem {

    final int actionId;
    final String title;
    final Drawable icon;

    public ActionPopupItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
