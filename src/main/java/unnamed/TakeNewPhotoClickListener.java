/*
 * Forwards a click on a HomeFragment control to that fragment's onViewClicked with the clicked
 * view. The fragment picks its action from that view, and the binding is kept alongside it.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.HomeFragment_ViewBinding;

public class TakeNewPhotoClickListener extends BaseClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public TakeNewPhotoClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
