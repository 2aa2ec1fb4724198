/*
 * Click handler for MyOilActivity: BaseClickListener.onClick calls handleClick, which passes the
 * clicked view on to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.activity.MyOilActivity;
import com.lannovia.oil.activity.MyOilActivity_ViewBinding;

public class BackClickListener extends BaseClickListener {
    public final MyOilActivity_ViewBinding binding;
    public final MyOilActivity target;

    public BackClickListener(MyOilActivity_ViewBinding binding, MyOilActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void handleClick(View v) {
        target.onViewClicked(v);
    }
}
