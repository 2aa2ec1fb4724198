/*
 * Forwards a click on a HomeFragment control to that fragment's onViewClicked with the view that
 * was clicked. The fragment tells its controls apart by that view, and the binding is held beside
 * it.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.HomeFragment_ViewBinding;

public class TakeNewPhotoDesClickListener extends BaseClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public TakeNewPhotoDesClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
