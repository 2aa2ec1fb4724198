/*
 * Routes clicks on the home page's bound feedback view to HomeFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.HomeFragment_ViewBinding;

public class FeedBackDesClickListener extends BaseClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public FeedBackDesClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The fragment picks the action by the View passed in, so this listener holds no logic of its
     * own.
     */
    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
