/*
 * Carries the fling and long-click listeners and the touch count that gesture handling reads from
 * this view.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

/**
 * The view that GestureListenerAdapter serves: its fling and long-click listeners and its touch limits.
 */
public class GestureView extends View {
    public GestureDetector.OnGestureListener onFlingListener;
    public View.OnLongClickListener longClickListener;
    public int touchCount;

    public GestureView(Context context) {
        super(context);
    }

    /**
     * Both limits are fixed at 1, so only single-touch, single-pointer gestures fit them.
     */
    public static int getMaxTouchCount() {
        return 1;
    }

    public static int getMaxPointerCount() {
        return 1;
    }

    /**
     * touchCount is a public field; this returns whatever its users last set.
     */
    public int getTouchCount() {
        return touchCount;
    }
}
