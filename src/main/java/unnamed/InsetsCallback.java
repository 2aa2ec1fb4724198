/*
 * Callback for a change in keyboard visibility, carrying whether the keyboard is shown and a
 * height.
 */
package unnamed;

public interface InsetsCallback {
    void onInsetsChanged(boolean keyboardShown, int height);
}
