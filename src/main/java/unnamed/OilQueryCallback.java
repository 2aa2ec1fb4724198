/*
 * Receives the backend result for MyOilActivity's records. It always closes the loading dialog,
 * then either shows the error as a toast or replaces the activity's record list and refreshes the
 * adapter.
 */
package unnamed;

import com.lannovia.oil.activity.MyOilActivity;
import com.lannovia.oil.bean.OilUploader;

import java.util.List;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/**
 * The backend's answer to MyOilActivity's query: fills its list.
 */
public class OilQueryCallback extends FindListener<OilUploader> {
    public final MyOilActivity activity;

    public OilQueryCallback(MyOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(List<OilUploader> list, BmobException e) {
        // This runs before the error check, so the dialog closes on both outcomes.
        activity.dismissLoadingDialog();
        if (e != null) {
            ToastUtils2.show(activity, e.getMessage());
            return;
        }
        // Refills the existing list object rather than assigning a new one; on error, the old rows
        // stay.
        activity.uploaders.clear();
        activity.uploaders.addAll(list);
        activity.adapter.notifyDataSetChanged();
    }
}
