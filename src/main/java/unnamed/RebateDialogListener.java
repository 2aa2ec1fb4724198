/*
 * Click listener bound to one MyOilActivity, which it keeps in a final field set by the
 * constructor; its click handler has an empty body.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.MyOilActivity;

/**
 * OK of MyOilActivity's rebate dialog: the dialog dismisses itself after calling it.
 */
public class RebateDialogListener implements View.OnClickListener {
    public final MyOilActivity activity;

    public RebateDialogListener(MyOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
