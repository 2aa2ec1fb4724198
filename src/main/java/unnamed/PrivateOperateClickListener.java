/*
 * Click listener for a PrivateActivity view. The clicked view goes unchanged to the activity's
 * onViewClicked, and the generated binding that created it is stored.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.PrivateActivity;
import com.lannovia.oil.activity.PrivateActivity_ViewBinding;

public class PrivateOperateClickListener extends BaseClickListener {
    public final PrivateActivity_ViewBinding binding;
    public final PrivateActivity target;

    public PrivateOperateClickListener(PrivateActivity_ViewBinding binding, PrivateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
