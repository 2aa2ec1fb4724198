package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.RoadOilFragment;
import com.lannovia.oil.fragment.RoadOilFragment_ViewBinding;

/**
 * Click listener for the road oil fragment: every click is forwarded unchanged to the fragment's
 * onViewClicked, which decides by the clicked view what to do.
 */
public class RoadOilClickListener extends BaseClickListener {
    public final RoadOilFragment_ViewBinding binding;
    public final RoadOilFragment fragment;

    public RoadOilClickListener(RoadOilFragment_ViewBinding binding, RoadOilFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClicked(v);
    }
}
