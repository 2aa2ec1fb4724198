/*
 * Callbacks the station list presenter uses to report the start of loading, the results and
 * errors, plus a map or list toggle.
 */
package unnamed;

import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

public interface OilListView {
    void onPreLoad();

    void onOilStationsLoaded(List<OilStationInfo> oilStationInfos);

    void onLoadError(String msg);

    void toggleMapList();
}
