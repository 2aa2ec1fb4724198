/*
 * Passes a box search from the screen to RoadOilModel and routes the answer back to the view: a
 * found list goes to showOilStations, and a failure's message goes to showMessage.
 */
package unnamed;

import android.app.Activity;

import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

public class RoadOilPresenter extends BasePresenter<RoadOilView> {
    public Activity activity;
    public RoadOilModel model;

    public RoadOilPresenter(Activity activity, RoadOilModel model) {
        this.activity = activity;
        this.model = model;
    }

    public void queryOilStations(BmobGeoPoint southWest, int oilType, BmobGeoPoint northEast) {
        model.queryOilStations(southWest, oilType, northEast, new FindListener<OilStationInfo>() {
            @Override
            public void done(List<OilStationInfo> list, BmobException e) {
                if (e == null) {
                    // view is inherited from BasePresenter and is used here without a null check,
                    // so a view must be attached when the callback arrives.
                    view.showOilStations(list);
                } else {
                    view.showMessage(e.getMessage());
                }
            }
        });
    }
}
