/*
 * Click listener for an OilListFragment view. The clicked view goes unchanged to the fragment's
 * onViewClicked, with the generated binding kept alongside.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.OilListFragment;
import com.lannovia.oil.fragment.OilListFragment_ViewBinding;

public class OilTypeClickListener extends BaseClickListener {
    public final OilListFragment_ViewBinding binding;
    public final OilListFragment target;

    public OilTypeClickListener(OilListFragment_ViewBinding binding, OilListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
