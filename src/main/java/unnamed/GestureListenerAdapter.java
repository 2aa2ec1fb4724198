/*
 * Forwards fling and long-press gestures from a GestureDetector to the listeners set on a
 * GestureView.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势监听转换
 *
 * @ClassName: GestureListenerAdapter
 */
public class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
    public final GestureView view;

    public GestureListenerAdapter(GestureView view) {
        this.view = view;

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (view.onFlingListener != null) {
            // A fling is dropped with false when the view's touch count is above its maximum, or
            // when either event carries more pointers than the maximum; otherwise the listener's
            // own result is returned.
            if (view.getTouchCount() > GestureView.getMaxTouchCount()) {
                return false;
            }
            if (!(e1.getPointerCount() <= GestureView.getMaxPointerCount() && e2.getPointerCount() <= GestureView.getMaxPointerCount())) {
                return false;
            }
            return view.onFlingListener.onFling(e1, e2, velocityX, velocityY);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (view.longClickListener != null) {
            // The view itself is passed as the view that was long-clicked.
            view.longClickListener.onLongClick(view);
        }
    }
}
