/*
 * Builds and runs one Bmob query for stations. All its conditions are combined with AND, and the
 * results go asynchronously to the caller's listener.
 */
package unnamed;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.listener.FindListener;

import com.lannovia.oil.bean.OilStationInfo;

import java.util.ArrayList;
import java.util.List;

public class OilListModel {

    /**
     * Approved stations (status 1) within distance km of the point, of the oil type and, unless
     * oilStation is "8" (any brand), of the brands in the comma list.
     */
    public void queryStations(double distance, BmobGeoPoint point, int oilType, String oilStation, FindListener<OilStationInfo> listener) {
        BmobQuery<OilStationInfo> query = new BmobQuery<>();
        query.addWhereEqualTo("oilStationStatus", 1);
        query.addWhereEqualTo("oilType", oilType);
        // distance is in kilometres from point; for example, 5.0 keeps stations up to 5 km away.
        query.addWhereWithinKilometers("oilStationLocation", point, distance);
        // oilStation must not be null here, since any value other than "8" is split.
        if (!"8".equals(oilStation)) {
            List<Integer> brands = new ArrayList<>();
            // "1,3" becomes [1, 3]; each entry must parse as an integer, or Integer.valueOf throws
            // NumberFormatException.
            for (String brand : oilStation.split(",")) {
                brands.add(Integer.valueOf(brand));
            }
            query.addWhereContainedIn("oilStationType", brands);
        }
        // Returns at once; the listener is called when the backend answers.
        query.findObjects(listener);
    }
}
