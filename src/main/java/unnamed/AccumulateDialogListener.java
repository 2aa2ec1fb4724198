/*
 * Keeps the MyOilActivity it was created for. Its onClick body is empty, so pressing OK has no
 * effect beyond the dialog's own dismissal.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.MyOilActivity;

/**
 * OK of MyOilActivity's accumulate dialog: the dialog dismisses itself after calling it.
 */
public class AccumulateDialogListener implements View.OnClickListener {
    public final MyOilActivity activity;

    public AccumulateDialogListener(MyOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
