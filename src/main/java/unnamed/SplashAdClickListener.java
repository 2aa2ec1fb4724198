/*
 * Forwards a click on a SplashAcitivity control to that activity's onViewClicked with the clicked
 * view. The activity tells its controls apart by that view, and the binding is kept alongside it.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.SplashAcitivity;
import com.lannovia.oil.activity.SplashAcitivity_ViewBinding;

public class SplashAdClickListener extends BaseClickListener {
    public final SplashAcitivity_ViewBinding binding;
    public final SplashAcitivity target;

    public SplashAdClickListener(SplashAcitivity_ViewBinding binding, SplashAcitivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
