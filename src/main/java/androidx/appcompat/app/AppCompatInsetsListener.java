/*
 * Asks the delegate's status guard for the top inset it wants, rebuilds the insets with that top
 * while keeping left, right and bottom, and then hands them to the view's default insets handling,
 * so the view lays out against the adjusted top.
 */
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Lets the delegate adjust the top system window inset before the insets are applied to the view. */
public class AppCompatInsetsListener implements OnApplyWindowInsetsListener {

  public final AppCompatDelegateImpl delegate;

  public AppCompatInsetsListener(AppCompatDelegateImpl delegate) {
    this.delegate = delegate;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    final int top = insets.getSystemWindowInsetTop();
    final int newTop = delegate.updateStatusGuard(insets, null);

    // Rebuilding only on change keeps the original insets object when the delegate leaves the top
    // as it was.
    if (top != newTop) {
      insets = insets.replaceSystemWindowInsets(
          insets.getSystemWindowInsetLeft(),
          newTop,
          insets.getSystemWindowInsetRight(),
          insets.getSystemWindowInsetBottom());
    }

    return ViewCompat.onApplyWindowInsets(v, insets);
  }

}
