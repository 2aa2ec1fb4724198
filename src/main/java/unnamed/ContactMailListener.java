/*
 * Routes a click on the contact screen's bound mail view to ContactUSActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.ContactUSActivity;
import com.lannovia.oil.activity.ContactUSActivity_ViewBinding;

public class ContactMailListener extends BaseClickListener {
    public final ContactUSActivity_ViewBinding binding;
    public final ContactUSActivity target;

    public ContactMailListener(ContactUSActivity_ViewBinding binding, ContactUSActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The activity picks the action by the View passed in, so this listener holds no logic of its
     * own.
     */
    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
