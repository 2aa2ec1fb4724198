/*
 * Click handler bound to AboutUSActivity's back icon. BaseClickListener.onClick calls handleClick,
 * which passes the view to onViewClicked, where the img_back id finishes the activity.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.AboutUSActivity;
import com.lannovia.oil.activity.AboutUSActivity_ViewBinding;

public class AboutUSBackListener extends BaseClickListener {
    public final AboutUSActivity_ViewBinding binding;
    public final AboutUSActivity target;

    public AboutUSBackListener(AboutUSActivity_ViewBinding binding, AboutUSActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
