/*
 * What RoadOilPresenter calls back with: a station list, or an error text.
 */
package unnamed;

import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

public interface RoadOilView {
    void showOilStations(List<OilStationInfo> oilStationInfos);

    void showMessage(String message);
}
