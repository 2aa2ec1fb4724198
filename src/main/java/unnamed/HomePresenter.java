/*
 * Drives the home page: each public method starts one asynchronous request through HomeModel or
 * Bmob and reports the outcome to the attached HomeView. POI results go to onPoiSearched; station
 * queries go to one of two callbacks, depending on whether the point came from a POI or from the
 * device fix; ad records go to onAdInfoLoaded. An upload chains three steps (file upload, station
 * save, uploader save) and stops at the first failure with onFailure. Callbacks read the view
 * field when they finish, so they report to whichever view is attached at that moment.
 */
package unnamed;

import android.app.Activity;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.datatype.BmobGeoPoint;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import cn.bmob.v3.listener.UploadFileListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannovia.oil.MyApplication;
import com.lannovia.oil.bean.AdInfo;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.bean.OilUploader;
import com.lannovia.oil.greenDao.FeedBackInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Home page logic: nearby POI, the stations stored there, the daily ad record, the discount photo
 * upload and the "discount over" report.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Serves as the Context for the POI search and for reading the device id.
     */
    public Activity activity;
    public HomeModel model;

    public HomePresenter(Activity activity, HomeModel model) {
        this.activity = activity;
        this.model = model;
    }

    /**
     * Turns the fix into an AMap LatLonPoint and reports all POIs of the first page, or the error
     * code inside a failure message.
     */
    public void searchNearbyPoi(AMapLocation location) {
        model.searchPoi(activity, new LatLonPoint(location.getLatitude(), location.getLongitude()),
                new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult result, int code) {
                        // 1000 is AMap's success code for searches; any other code is appended to
                        // the failure text.
                        if (code == 1000) {
                            view.onPoiSearched(result.getPois());
                        } else {
                            view.onFailure("搜索附近油站失败：" + code);
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem item, int code) {
                    }
                });
    }

    /**
     * Runs the same query as queryStationsNearLocation; only the view callback differs, which lets
     * the page tell stations at a POI from stations at its own position.
     */
    public void queryStationsNearPoi(BmobGeoPoint point) {
        model.queryStations(point, new FindListener<OilStationInfo>() {
            @Override
            public void done(List<OilStationInfo> list, BmobException e) {
                if (e == null) {
                    view.onPoiStationsLoaded(list);
                } else {
                    // Bmob errors reach the view as the exception through onError, while POI and
                    // upload failures arrive as text through onFailure.
                    view.onError(e);
                }
            }
        });
    }

    public void queryStationsNearLocation(BmobGeoPoint point) {
        model.queryStations(point, new FindListener<OilStationInfo>() {
            @Override
            public void done(List<OilStationInfo> list, BmobException e) {
                if (e == null) {
                    view.onLocationStationsLoaded(list);
                } else {
                    view.onError(e);
                }
            }
        });
    }

    public void requestAdInfo() {
        model.queryAdInfo(new FindListener<AdInfo>() {
            @Override
            public void done(List<AdInfo> list, BmobException e) {
                if (e == null) {
                    view.onAdInfoLoaded(list);
                } else {
                    view.onError(e);
                }
            }
        });
    }

    /**
     * The app's switches (showToast, shareUrl) are fields of the ad record that requestAdInfo
     * stores: there is nothing further to fetch.
     */
    public void requestAppConfig() {
    }

    /**
     * The running campaign (giveOil, rwl) is in the ad record too, stored by requestAdInfo.
     */
    public void requestActivityInfo() {
    }

    /**
     * Adds one "discount over" report to the station, then remembers it on this device.
     */
    public void submitFeedback(final OilStationInfo station) {
        // increment queues an add of 1 to oilStationOverNum, and update sends it to the server.
        station.increment("oilStationOverNum");
        station.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // On failure nothing is stored locally, so this device can report the station
                // again later.
                if (e != null) {
                    view.onFailure(e.getMessage());
                    return;
                }
                // The local FeedBackInfo row, keyed by the station's objectId, is written only
                // after the server has accepted the report.
                MyApplication.getInstance().getDaoSession().getFeedBackInfoDao()
                        .insert(new FeedBackInfo(null, station.getObjectId()));
                view.onFeedbackSuccess(station.getOilStationName());
            }
        });
    }

    /**
     * Uploads the photo and stores it as a new station under review at the POI, or at the fix when
     * there is none, and as this device's upload record.
     */
    public void uploadPhoto(File file, final PoiItem poi, final AMapLocation location) {
        // The file URL is read only after done reports that the upload succeeded.
        final BmobFile bmobFile = new BmobFile(file);
        bmobFile.uploadblock(new UploadFileListener() {
            @Override
            public void done(BmobException e) {
                if (e != null) {
                    view.onFailure(e.getMessage());
                    return;
                }
                OilStationInfo station = new OilStationInfo();
                // With a POI the station takes its title, snippet and point; without one it gets a
                // fixed placeholder name and the fix's address and point, so location must be
                // non-null whenever poi is null.
                if (poi != null) {
                    station.setOilStationName(poi.getTitle());
                    station.setOilStationAddress(poi.getSnippet());
                    // BmobGeoPoint takes longitude first, the reverse of LatLonPoint's
                    // latitude-first order.
                    station.setOilStationLocation(new BmobGeoPoint(poi.getLatLonPoint().getLongitude(),
                            poi.getLatLonPoint().getLatitude()));
                } else {
                    station.setOilStationName("未知油站");
                    station.setOilStationAddress(location.getAddress());
                    station.setOilStationLocation(new BmobGeoPoint(location.getLongitude(), location.getLatitude()));
                }
                station.setOilStationPic(bmobFile.getFileUrl());
                // The pattern gives local 24-hour time to the second; a new SimpleDateFormat per
                // call means no formatter is shared across threads.
                station.setPhotoTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                station.setType(OilStationInfo.OIL_STATION);
                // Status 2 is written here and again on the uploader record.
                station.setOilStationStatus(2);
                station.save(new SaveListener<String>() {
                    @Override
                    public void done(String objectId, BmobException e) {
                        if (e != null) {
                            view.onFailure(e.getMessage());
                            return;
                        }
                        // The uploader record is written only after the station is saved, and it
                        // reuses the same file URL.
                        saveUploader(bmobFile.getFileUrl());
                    }
                });
            }
        });
    }

    /**
     * Records this install's upload: the device id from DeviceInfo names the uploader, oilNum is
     * 1.0 and status 2, and success ends the chain with onUploadSuccess.
     */
    public final void saveUploader(String picUrl) {
        OilUploader uploader = new OilUploader();
        uploader.setUploader(DeviceInfo.getDeviceId(activity));
        uploader.setOilPic(picUrl);
        uploader.setStatus(2);
        uploader.setOilNum(1.0);
        uploader.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e != null) {
                    view.onFailure(e.getMessage());
                } else {
                    view.onUploadSuccess();
                }
            }
        });
    }
}
