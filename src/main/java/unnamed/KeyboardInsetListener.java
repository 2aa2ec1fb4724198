package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class KeyboardInsetListener implements View.OnApplyWindowInsetsListener {

    public final int threshold;
    public final InsetsCallback callback;

    public KeyboardInsetListener(int threshold, InsetsCallback callback) {
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int height = 0;
        boolean keyboardShown = false;
        if (insets != null) {
            height = insets.getSystemWindowInsetBottom();
            // The keyboard counts as shown when the bottom inset reaches threshold.
            keyboardShown = height >= threshold;
        }

        // Every inset is reported. Null insets report (false, 0).
        if (callback != null) {
            callback.onInsetsChanged(keyboardShown, height);
        }
        return insets;
    }
}
