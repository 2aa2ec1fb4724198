/*
 * Click listener for the oil info dialog's bound views: each click given to handleClick is passed
 * unchanged to the fragment's onViewClicked, which decides what each view does.
 */
package unnamed;

import android.view.View;

import com.lannovia.oil.fragment.OilInfoDialogFragment;
import com.lannovia.oil.fragment.OilInfoDialogFragment_ViewBinding;

public class InfoDialogClickListener
        extends BaseClickListener
{
    public final OilInfoDialogFragment_ViewBinding binding;
    public final OilInfoDialogFragment fragment;


    @Override
    public void handleClick(View view)
    {
        this.fragment.onViewClicked(view);
    }



    public InfoDialogClickListener(OilInfoDialogFragment_ViewBinding binding, OilInfoDialogFragment target)
    {
        super();
        this.binding = binding;
        fragment = target;
    }
}
