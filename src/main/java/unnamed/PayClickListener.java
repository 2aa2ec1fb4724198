/*
 * Click listener for a MineFragment view. It forwards the clicked view unchanged to the fragment's
 * onViewClicked and keeps its generated binding.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.MineFragment;
import com.lannovia.oil.fragment.MineFragment_ViewBinding;

public class PayClickListener extends BaseClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment target;

    public PayClickListener(MineFragment_ViewBinding binding, MineFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
