/*
 * Click listener for an OilInfoDialogFragment view. The clicked view goes unchanged to the
 * fragment's onViewClicked, and the generated binding that created the listener is kept with it.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.OilInfoDialogFragment;
import com.lannovia.oil.fragment.OilInfoDialogFragment_ViewBinding;

public class NaviClickListener extends BaseClickListener {
    public final OilInfoDialogFragment_ViewBinding binding;
    public final OilInfoDialogFragment target;

    public NaviClickListener(OilInfoDialogFragment_ViewBinding binding, OilInfoDialogFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
