/*
 * Routes clicks on the road-oil page's bound clear-end view to RoadOilFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.RoadOilFragment;
import com.lannovia.oil.fragment.RoadOilFragment_ViewBinding;

public class ImgClearEndClickListener extends BaseClickListener {
    public final RoadOilFragment_ViewBinding binding;
    public final RoadOilFragment target;

    public ImgClearEndClickListener(RoadOilFragment_ViewBinding binding, RoadOilFragment target) {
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
