/*
 * Fluent builder for a PopupWindow. The setters record the content view, width, animation style
 * and one focus flag, and apply() builds the window from the values held at that moment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupBuilder extends PopupHelper {
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 asks PopupWindow for its default animation; 0 would turn animation off.
     */
    public int animationStyle = -1;
    public boolean focusAndOutside;

    /**
     * The root is null, so the inflated view gets no layout params from a parent.
     */
    public PopupBuilder setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public PopupBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public PopupBuilder setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /** true: the popup takes focus and a touch outside closes it. */
    public PopupBuilder setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public PopupBuilder apply() {
        // setContentView must be called first, since the window wraps whatever contentView holds.
        // Setters called after apply change nothing until apply runs again.
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutside);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setOutsideTouchable(focusAndOutside);
        // The background is transparent, so only the content's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }
}
