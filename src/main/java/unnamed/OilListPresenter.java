/*
 * Presenter for the station list. It tells the view that loading has started and runs the model's
 * query. When the answer comes, it reports either the error message or the station list with a
 * banner row in front.
 */
package unnamed;

import android.app.Activity;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

public class OilListPresenter extends BasePresenter<OilListView> {
    public final OilListModel model;

    /**
     * The activity is not kept; only the model is stored.
     */
    public OilListPresenter(Activity activity, OilListModel model) {
        this.model = model;
    }

    public void queryStations(double distance, BmobGeoPoint point, int oilType, String oilStation) {
        // The view must be attached when this is called, since it is used before the query starts.
        view.onPreLoad();
        model.queryStations(distance, point, oilType, oilStation, new FindListener<OilStationInfo>() {
            @Override
            public void done(List<OilStationInfo> list, BmobException e) {
                // The view may detach while the query runs; in that case the answer is dropped.
                if (view == null) {
                    return;
                }
                if (e != null) {
                    view.onLoadError(e.getMessage());
                    return;
                }
                // The banner row leads a non-empty list; an empty one shows the empty view.
                if (!list.isEmpty()) {
                    OilStationInfo banner = new OilStationInfo();
                    banner.setType(OilStationInfo.BANNER);
                    // The backend's list is changed in place: five stations become six rows, with
                    // the banner at index 0.
                    list.add(0, banner);
                }
                view.onOilStationsLoaded(list);
            }
        });
    }
}
