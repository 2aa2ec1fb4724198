/*
 * Failures arrive as text through onFailure or as a Throwable through onError; each successful
 * request has its own method carrying the loaded list or the station name.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.lannovia.oil.bean.AdInfo;
import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

/**
 * What HomePresenter reports to the home page.
 */
public interface HomeView {
    void onFailure(String msg);

    void onError(Throwable th);

    void onPoiSearched(List<PoiItem> list);

    void onLocationStationsLoaded(List<OilStationInfo> oilStationInfoList);

    void onPoiStationsLoaded(List<OilStationInfo> oilStationInfoList);

    void onAdInfoLoaded(List<AdInfo> adInfoList);

    void onUploadSuccess();

    void onFeedbackSuccess(String stationName);
}
