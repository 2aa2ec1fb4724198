/*
 * Dismisses OilInfoDialogFragment on a press outside its content view; presses inside and all
 * other events pass on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lannovia.oil.fragment.OilInfoDialogFragment;

/**
 * Closes the info dialog when a touch lands outside its content.
 */
public class DecorTouchListener implements View.OnTouchListener {
    public final OilInfoDialogFragment fragment;

    public DecorTouchListener(OilInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The bounds are measured at each touch, so they follow any layout change of the dialog's
        // content.
        Rect rect = new Rect();
        fragment.getView().getGlobalVisibleRect(rect);
        // Example: with content at (100,300)-(980,1500), a press at (50,200) is outside, so the
        // dialog closes and returning true consumes the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !rect.contains((int) event.getX(), (int) event.getY())) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
