/*
 * Click handler with an empty body; the fragment passed in is only stored.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.MineFragment;

/**
 * OK ("打赏") of the donate dialog. The code names no payment target, so it only closes: the dialog
 * dismisses itself after calling it.
 */
public class OkListener implements View.OnClickListener {
    public final MineFragment fragment;

    public OkListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
