/*
 * Builds one Bmob query on OilStationInfo whose three conditions must all hold, then runs it.
 */
package unnamed;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.listener.FindListener;

import com.lannovia.oil.bean.OilStationInfo;

public class RoadOilModel {
    /**
     * Approved stations (status 1) of the oil type inside the box.
     */
    public void queryOilStations(BmobGeoPoint southWest, int oilType, BmobGeoPoint northEast,
                                 FindListener<OilStationInfo> listener) {
        BmobQuery<OilStationInfo> query = new BmobQuery<>();
        query.addWhereEqualTo("oilStationStatus", 1);
        query.addWhereEqualTo("oilType", oilType);
        query.addWhereWithinGeoBox("oilStationLocation", southWest, northEast);
        // findObjects returns at once; the list, or a BmobException on failure, reaches only the
        // listener the caller passed in.
        query.findObjects(listener);
    }
}
