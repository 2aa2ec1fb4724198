/*
 * Forwards a click on an RWLActivity control to that activity's onViewClicked with the clicked
 * view. The activity switches on the view to act, and the binding is kept with it.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.RWLActivity;
import com.lannovia.oil.activity.RWLActivity_ViewBinding;

public class RwlDownloadClickListener extends BaseClickListener {
    public final RWLActivity_ViewBinding binding;
    public final RWLActivity target;

    public RwlDownloadClickListener(RWLActivity_ViewBinding binding, RWLActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
