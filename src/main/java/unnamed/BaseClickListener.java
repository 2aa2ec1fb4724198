/*
 * Template click listener: onClick delegates to handleClick, which subclasses override; the base
 * version does nothing.
 */
package unnamed;

import android.view.View;

public class BaseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
    }
}
