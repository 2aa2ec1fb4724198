/*
 * Wraps the home page's three asynchronous queries: an AMap POI keyword search around a point and
 * two Bmob queries. Results go only to the listener passed in, and nothing is cached here, so each
 * call hits the services again.
 */
package unnamed;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.listener.FindListener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannovia.oil.bean.AdInfo;
import com.lannovia.oil.bean.OilStationInfo;

/**
 * The home page's searches: petrol-station POIs through AMap, station and ad records through Bmob.
 */
public class HomeModel {
    /**
     * Petrol stations within 200 m of the point, nearest first.
     */
    public void searchPoi(Context context, LatLonPoint point, PoiSearch.OnPoiSearchListener listener) {
        PoiSearch.Query query = new PoiSearch.Query("加油站", "加油站", "");
        // At most 10 POIs come back, because only the first page is requested.
        query.setPageSize(10);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 200));
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Station records within 0.1 km of the point, newest first.
     */
    public void queryStations(BmobGeoPoint point, FindListener<OilStationInfo> listener) {
        BmobQuery<OilStationInfo> query = new BmobQuery<>();
        // Matches on the oilStationLocation field; 0.1 km is 100 m, half the radius of the POI
        // search.
        query.addWhereWithinKilometers("oilStationLocation", point, 0.1);
        // The leading minus makes the createdAt sort descending.
        query.order("-createdAt");
        query.findObjects(listener);
    }

    public void queryAdInfo(FindListener<AdInfo> listener) {
        // The query has no condition and no order.
        new BmobQuery<AdInfo>().findObjects(listener);
    }
}
