/*
 * One click listener shared by three screens. It keeps the target as Object; on a click it casts
 * the target back and calls that screen's onViewClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lannovia.oil.activity.MyOilActivity;
import com.lannovia.oil.activity.MyOilActivity_ViewBinding;
import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.HomeFragment_ViewBinding;
import com.lannovia.oil.fragment.OilListFragment;
import com.lannovia.oil.fragment.OilListFragment_ViewBinding;

public class OperateClickListener extends BaseClickListener {
    /**
     * Typed as Unbinder, the type that all three generated bindings implement.
     */
    public final Unbinder binding;
    /**
     * The constructors accept only the three handled types, which keeps the casts in handleClick
     * valid.
     */
    public final Object target;

    public OperateClickListener(MyOilActivity_ViewBinding binding, MyOilActivity target) {
        this.binding = binding;
        this.target = target;
    }

    public OperateClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    public OperateClickListener(OilListFragment_ViewBinding binding, OilListFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        // A new target type needs both a constructor and a branch here; otherwise it falls into
        // the last cast and throws ClassCastException.
        if (target instanceof MyOilActivity) {
            ((MyOilActivity) target).onViewClicked(v);
        } else if (target instanceof HomeFragment) {
            ((HomeFragment) target).onViewClicked(v);
        } else {
            ((OilListFragment) target).onViewClicked(v);
        }
    }
}
