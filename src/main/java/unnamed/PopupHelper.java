/*
 * Holder of a popup window and its inflated content; create() starts one, and PopupBuilder.apply()
 * builds its window.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A built popup window: its content's views, showing it under an anchor and closing it.
 */
public class PopupHelper {
    /**
     * Null until apply() runs; showAsDropDown and dismiss both need it.
     */
    public PopupWindow popupWindow;
    public View contentView;

    public static PopupBuilder create() {
        return new PopupBuilder();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) contentView.findViewById(id);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
