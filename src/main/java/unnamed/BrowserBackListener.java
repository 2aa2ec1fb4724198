/*
 * Routes a click on the browser screen's bound view to BrowserActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.activity.BrowserActivity_ViewBinding;

public class BrowserBackListener extends BaseClickListener {
    public final BrowserActivity_ViewBinding binding;
    public final BrowserActivity target;

    public BrowserBackListener(BrowserActivity_ViewBinding binding, BrowserActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The activity tells the clicked views apart by the View passed in, so this listener adds no
     * choice of its own.
     */
    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
