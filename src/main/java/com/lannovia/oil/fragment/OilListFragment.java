/*
 * Shows gas stations near the device either as a list or as AMap markers, filtered by an oil type
 * and a set of station brands kept in preferences. A sticky LocationEvent, or requestData with the
 * last known location, leads to searchNearby, which reads the distance, oilType and oilStation
 * preferences and asks the presenter for stations. Results come back through onOilStationsLoaded
 * or onLoadError. stationList is the shared data behind both the adapter and the markers, and
 * mapMode, together with the visibility of groupList and map, decides which view is shown. Marker
 * clicks swap icons and open an OilInfoDialogFragment, map clicks close it, and the fragment's
 * lifecycle calls are forwarded to the MapView.
 */
package com.lannovia.oil.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.datatype.BmobGeoPoint;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.lannovia.oil.MyApplication;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.greenDao.OilStationDao;
import com.lannovia.oil.greenDao.OilTypeDao;
import com.lannovia.oil.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LocationHelper;
import unnamed.OilStationAdapter;
import unnamed.OilStationFilterAdapter;
import unnamed.OilTypeAdapter;
import unnamed.StationItemClickListener;
import unnamed.PreferenceHelper;
import unnamed.StationChildClickListener;
import unnamed.OilTypeSelectListener;
import unnamed.CancelClickListener;
import unnamed.ToastUtils2;
import unnamed.StationSelectListener;
import unnamed.OkClickListener;
import unnamed.OilListView;
import unnamed.OilStationItem;
import unnamed.OilTypeItem;
import unnamed.LocationEvent;
import unnamed.BaseFragment;
import unnamed.PopupBuilder;
import unnamed.PopupHelper;
import unnamed.OilListModel;
import unnamed.OilListPresenter;

public class OilListFragment extends BaseFragment implements OilListView, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.tv_oil_type)
    public TextView tvOilType;
    @BindView(R.id.tv_oil_station)
    public TextView tvOilStation;
    @BindView(R.id.rv_oil_info)
    public RecyclerView rvOilInfo;
    @BindView(R.id.view_oil_select)
    public View viewOilSelect;
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.group_list)
    public Group groupList;

    /**
     * Current search result, read by both the adapter and addStationMarkers; onOilStationsLoaded
     * and resetList replace the reference rather than refilling the list.
     */
    public List<OilStationInfo> stationList = new ArrayList<>();
    /**
     * Brand gas-type ids chosen in the filter, parsed from the oilStation preference by
     * loadSavedFilters; 8 is the extra entry that both brand lists append.
     */
    public List<Integer> selectedTypeIds = new ArrayList<>();
    /**
     * Filled by loadSavedFilters as a copy of selectedTypeIds.
     */
    public List<Integer> selectedStationIds = new ArrayList<>();
    public OilStationAdapter stationAdapter;
    /**
     * True while the map is shown and the list group is hidden; the tv_operate click flips it and
     * showStationOnMap sets it.
     */
    public boolean mapMode = false;
    /**
     * Fetched from the MapView the first time the map is shown and null until then, which
     * addStationMarkers and addSingleMarker check.
     */
    public AMap aMap;
    public MyLocationStyle locationStyle;
    public PopupHelper oilTypePopup, oilStationPopup;
    /**
     * Marker currently drawn with the selected layout, so the next marker click can restore its
     * normal icon.
     */
    public Marker selectedMarker;
    /**
     * Reused across marker clicks; showInfoDialog creates it only when it is null.
     */
    public OilInfoDialogFragment infoDialog;
    /**
     * initPresenter replaces the injected value with its own instance.
     */
    @Inject
    public OilListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oil_list_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; because onMessageEvent is sticky, a
        // LocationEvent posted before registration is delivered as soon as this runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reads map right after super.onCreateView, so it relies on that call having bound the
        // views; the MapView is given the saved state here.
        map.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView put its own state into the same bundle it later receives in onCreate.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void initPresenter() {
        // The presenter is built with a new model, and attachView lets it report back through this
        // fragment's OilListView methods.
        presenter = new OilListPresenter(activity, new OilListModel());
        basePresenter = presenter;
        basePresenter.attachView(this);
    }

    @Override
    public void initViews(View v) {
        tvTitle.setText("附近优惠油站");
        tvOperate.setVisibility(View.VISIBLE);
        tvOperate.setText("切换地图");
        // The adapter is set up first; loadSavedFilters and loadOilTypeLabel then fill the filter
        // state and the two filter labels.
        initRecyclerView();
        loadSavedFilters();
        loadOilTypeLabel();
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvOilInfo.setLayoutManager(layoutManager);
        // The adapter starts with the same list object as stationList; later updates go through
        // setNewData.
        stationAdapter = new OilStationAdapter(stationList, activity);
        rvOilInfo.setAdapter(stationAdapter);
        // Inflated against the RecyclerView's parent only for layout parameters; attachToRoot is
        // false because the adapter places these views itself.
        View emptyView = inflater.inflate(R.layout.empty_layout, (ViewGroup) rvOilInfo.getParent(), false);
        View footView = inflater.inflate(R.layout.footer_layout, (ViewGroup) rvOilInfo.getParent(), false);
        stationAdapter.addFooterView(footView);
        stationAdapter.setEmptyView(emptyView);
        stationAdapter.setOnItemClickListener(new StationItemClickListener(this));
        stationAdapter.setOnItemChildClickListener(new StationChildClickListener(this));
    }

    public final void showOilTypePopup() {
        PopupBuilder builder = PopupHelper.create();
        builder.setContentView(activity, R.layout.oil_type_layout);
        // The popup is half the screen width, for example 540 pixels on a 1080-pixel-wide screen.
        builder.setWidth(ScreenUtils.getScreenSize(activity).get(ScreenUtils.ScreenEnum.Width) / 2);
        builder.setAnimationStyle(R.style.TopPopAnim);
        builder.setFocusAndOutsideEnable(true);
        builder.apply();
        oilTypePopup = builder;
        RecyclerView rvOilType = oilTypePopup.findView(R.id.rv_oil_type);
        rvOilType.setLayoutManager(new LinearLayoutManager(activity));
        List<OilTypeItem> oilList = MyApplication.getInstance().getDaoSession().getOilTypeDao().loadAll();
        // The popup is already built and stored, but if the oil type table is empty only a toast
        // appears and the popup is not shown.
        if (oilList.isEmpty()) {
            ToastUtils2.show(activity, "暂时无法切换");
            return;
        }
        OilTypeAdapter typeAdapter = new OilTypeAdapter(oilList);
        rvOilType.setAdapter(typeAdapter);
        // Marks the saved oil type, or 1 when none is stored.
        typeAdapter.setSelectedType((int) PreferenceHelper.get(activity, "oilType", 1));
        typeAdapter.setOnItemClickListener(new OilTypeSelectListener(this, oilList));
        // Drops below viewOilSelect with no horizontal shift and a 10 dp gap.
        oilTypePopup.showAsDropDown(viewOilSelect, 0, ScreenUtils.dp2px(10.0F, activity));
    }

    public final void loadOilTypeLabel() {
        int oilType = (int) PreferenceHelper.get(activity, "oilType", 1);
        List<OilTypeItem> oilTypes = MyApplication.getInstance().getDaoSession().getOilTypeDao().queryBuilder()
                .where(OilTypeDao.Properties.OilType.eq(oilType))
                .build().list();
        // Falls back to the label 92# when no row has the saved type; with several matches, the
        // first row's name is used.
        String oilTypeName = oilTypes.isEmpty() ? "92#" : oilTypes.get(0).getName();
        tvOilType.setText(oilTypeName);
    }

    public final void loadSavedFilters() {
        // Rebuilt from the preference each time, also when the views are built again.
        selectedTypeIds.clear();
        selectedStationIds.clear();
        OilStationItem allItem = new OilStationItem();
        allItem.setGasType(8);
        allItem.setName("不限品牌");
        List<OilStationItem> oilStationItems = MyApplication.getInstance().getDaoSession().getOilStationDao().loadAll();
        oilStationItems.add(allItem);
        // The preference holds comma-separated gas types and defaults to 8; any part that is not a
        // number makes Integer.valueOf throw NumberFormatException.
        String[] parts = PreferenceHelper.get(activity, "oilStation", "8").toString().split(",");

        // Keeps only ids that match a stored brand or the appended gas-type-8 entry, in preference
        // order: a preference of "1,5,9" with stored types 1, 2 and 5 gives [1, 5] and drops 9. An
        // id is added once per match, so a type repeated in the preference or in the table is
        // added more than once.
        for (String part : parts) {
            for (OilStationItem item : oilStationItems) {
                if (item.getGasType() == Integer.valueOf(part)) {
                    selectedTypeIds.add(Integer.valueOf(part));
                }
            }
        }
        for (int itemId : selectedTypeIds) {
            selectedStationIds.add(itemId);
        }
        // A selection containing 8 shows that entry's label, and exactly one other id shows that
        // brand's stored name. Any other count, including zero when no part matched, shows the
        // remaining fixed label.
        if (selectedTypeIds.contains(8)) {
            tvOilStation.setText("不限品牌");
        } else if (selectedTypeIds.size() == 1) {
            List<OilStationItem> list = MyApplication.getInstance().getDaoSession().getOilStationDao().queryBuilder()
                    .where(OilStationDao.Properties.GasType.eq(selectedTypeIds.get(0))).build().list();
            // Since 8 is excluded in this branch, the id came from a stored row in the loop above,
            // so this query finds that row.
            OilStationItem item = list.get(0);
            tvOilStation.setText(item.getName());
        } else {
            tvOilStation.setText("部分品牌");
        }
    }

    public final void showStationPopup() {
        PopupBuilder builder = PopupHelper.create();
        builder.setContentView(activity, R.layout.oil_station_layout);
        builder.setWidth(ScreenUtils.getScreenSize(activity).get(ScreenUtils.ScreenEnum.Width) / 2);
        builder.setAnimationStyle(R.style.TopPopAnim);
        // Unlike the oil type popup, focus and outside touch are turned off here, leaving
        // tv_cancel and tv_ok as the controls wired up for it.
        builder.setFocusAndOutsideEnable(false);
        builder.apply();
        oilStationPopup = builder;
        TextView tvCancel = oilStationPopup.findView(R.id.tv_cancel);
        tvCancel.setOnClickListener(new CancelClickListener(OilListFragment.this));
        RecyclerView rvOilType = oilStationPopup.findView(R.id.rv_oil_type);
        rvOilType.setLayoutManager(new LinearLayoutManager(activity));
        List<OilStationItem> oilStationItems = MyApplication.getInstance().getDaoSession().getOilStationDao().loadAll();
        // The empty check runs before the gas-type-8 entry is appended, so an empty brand table
        // shows a toast instead of a list holding only that entry.
        if (oilStationItems.isEmpty()) {
            ToastUtils2.show(activity, "暂时无法切换");
            return;
        }
        OilStationItem allItem = new OilStationItem();
        allItem.setGasType(8);
        allItem.setName("不限品牌");
        oilStationItems.add(allItem);
        OilStationFilterAdapter filterAdapter = new OilStationFilterAdapter(oilStationItems);
        // Pre-selects the brands parsed by loadSavedFilters.
        filterAdapter.setSelectedIds(selectedTypeIds);
        rvOilType.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new StationSelectListener(OilListFragment.this, oilStationItems, filterAdapter));
        TextView tvOk = oilStationPopup.findView(R.id.tv_ok);
        tvOk.setOnClickListener(new OkClickListener(OilListFragment.this, filterAdapter));
        // Shifted right by half the screen width, which is also the popup's own width.
        oilStationPopup.showAsDropDown(viewOilSelect, ScreenUtils.getScreenSize(activity).get(ScreenUtils.ScreenEnum.Width) / 2, ScreenUtils.dp2px(10.0F, activity));
    }

    @Override
    public void onLoadError(String msg) {
        // Closes the loading dialog that toggleMapList may have opened, then shows the presenter's
        // message.
        activity.dismissLoadingDialog();
        ToastUtils2.show(activity, msg);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        AMapLocation location = event.getLocation();
        // The distance preference defaults to 5050 and is read through toString so that a numeric
        // or a string value both parse to a double; BmobGeoPoint takes longitude first, then
        // latitude.
        searchNearby(Double.valueOf(PreferenceHelper.get(activity, "distance", 5050).toString()), new
                BmobGeoPoint(location.getLongitude(), location.getLatitude()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further location events from reaching this fragment before the
        // MapView is torn down.
        EventBus.getDefault().unregister(this);
        map.onDestroy();
    }

    @OnClick({R.id.tv_operate, R.id.tv_oil_type, R.id.tv_oil_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operate:
                // Entering map mode hides the list, fetches aMap once, redraws markers for
                // stationList, zooms to level 11 and saves mapShow as true. The location style and
                // click listeners are set again on every switch.
                if (!mapMode) {
                    mapMode = true;
                    groupList.setVisibility(View.GONE);
                    if (aMap == null) {
                        aMap = map.getMap();
                    }
                    addStationMarkers();
                    CameraUpdate update = CameraUpdateFactory.zoomTo(11);
                    aMap.moveCamera(update);
                    map.setVisibility(View.VISIBLE);
                    tvOperate.setText("切换列表");
                    PreferenceHelper.put(activity, "mapShow", true);
                    setupLocationStyle();
                    bindMapListeners();
                } else {
                    mapMode = false;
                    tvOperate.setText("切换地图");
                    groupList.setVisibility(View.VISIBLE);
                    map.setVisibility(View.GONE);
                    PreferenceHelper.put(activity, "mapShow", false);
                }
                // In both directions, a visible info dialog is dismissed.
                if (infoDialog != null && infoDialog.isVisible()) infoDialog.dismiss();
                break;
            case R.id.tv_oil_type:
                showOilTypePopup();
                break;
            case R.id.tv_oil_station:
                showStationPopup();
                break;
        }
    }

    public final void setupLocationStyle() {
        // The same MyLocationStyle object is reused across map switches.
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();
        }
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
    }

    public final void bindMapListeners() {
        aMap.setOnMarkerClickListener(OilListFragment.this);
        aMap.setOnMapClickListener(OilListFragment.this);
    }

    public final void addStationMarkers() {
        if (aMap != null) {
            // Clearing first keeps repeated switches to the map from stacking duplicate markers;
            // stations without a location are skipped.
            aMap.clear();
            for (OilStationInfo item : stationList) {
                MarkerOptions options = new MarkerOptions();
                if (item.getOilStationLocation() == null) continue;
                options.position(new LatLng(item.getOilStationLocation().getLatitude(), item.getOilStationLocation()
                        .getLongitude()));
                options.icon(createMarkerIcon(item, R.layout.marker_layout));
                // An anchor of (0.5, 1) puts the bottom centre of the icon on the station's
                // coordinates.
                options.anchor(0.5f, 1f);
                Marker marker = aMap.addMarker(options);
                // The station is stored on the marker so onMarkerClick and the icon methods can
                // read it back with getObject.
                marker.setObject(item);
            }
        }
    }

    public final void addSingleMarker(OilStationInfo stationInfo) {
        if (aMap != null) {
            // Clearing removes every other marker. The location is read without a null check,
            // unlike in addStationMarkers, so the station passed in must have one.
            aMap.clear();
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(stationInfo.getOilStationLocation().getLatitude(), stationInfo.getOilStationLocation()
                    .getLongitude()));
            options.icon(createMarkerIcon(stationInfo, R.layout.marker_layout));
            options.anchor(0.5f, 1f);
            Marker marker = aMap.addMarker(options);
            marker.setObject(stationInfo);
        }
    }

    public final BitmapDescriptor createMarkerIcon(OilStationInfo stationInfo, int layoutId) {
        // Inflated without a parent, because the view is only rendered into a bitmap by fromView
        // below.
        View markerView = LayoutInflater.from(activity).inflate(layoutId, null);
        TextView tvTitle = markerView.findViewById(R.id.tv_title);
        tvTitle.setText(stationInfo.getOilShortDes());
        ImageView ivStation = markerView.findViewById(R.id.img_icon);
        int stationType = stationInfo.getOilStationType();
        // Brand icons exist for types 1, 2, 3 and 5; type 4 and any other value get the generic
        // gas_station image.
        switch (stationType) {
            case 1:
                ivStation.setImageResource(R.drawable.sinopec);
                break;
            case 2:
                ivStation.setImageResource(R.drawable.china_oil);
                break;
            case 3:
                ivStation.setImageResource(R.drawable.total);
                break;
            case 5:
                ivStation.setImageResource(R.drawable.shell);
                break;
            default:
                ivStation.setImageResource(R.drawable.gas_station);
                break;
        }
        return BitmapDescriptorFactory.fromView(markerView);
    }

    public final void selectMarkerIcon(Marker marker) {
        // Redraws the same station with the selected layout.
        marker.setIcon(createMarkerIcon((OilStationInfo) marker.getObject(), R.layout.marker_selected_layout));
    }

    // Switches to the map view and shows only the given station
    public final void showStationOnMap(OilStationInfo info) {
        mapMode = true;
        groupList.setVisibility(View.GONE);
        if (aMap == null) {
            aMap = map.getMap();
        }
        // addSingleMarker below clears these markers again, which is how only the given station is
        // left on the map.
        addStationMarkers();
        CameraUpdate update = CameraUpdateFactory.zoomTo(11);
        aMap.moveCamera(update);
        map.setVisibility(View.VISIBLE);
        tvOperate.setText("切换列表");
        PreferenceHelper.put(activity, "mapShow", true);
        setupLocationStyle();
        bindMapListeners();
        addSingleMarker(info);
    }

    public void refreshMarkerIcon() {
        // Does nothing before any marker has been selected.
        if (selectedMarker == null) return;
        OilStationInfo info = (OilStationInfo) selectedMarker.getObject();
        selectedMarker.setIcon(createMarkerIcon(info, R.layout.marker_layout));
    }

    public void dismissInfoDialog() {
        // Drops the reference without dismissing the dialog, so the next showInfoDialog builds a
        // new one.
        if (infoDialog != null) infoDialog = null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Restores the previous marker's normal icon before the clicked one gets the selected
        // icon; clicking the same marker twice restores it and then reselects it.
        if (selectedMarker != null) {
            refreshMarkerIcon();
        }
        selectedMarker = marker;
        selectMarkerIcon(marker);
        showInfoDialog((OilStationInfo) marker.getObject());
        // Returning true marks the click as handled, so AMap skips its own default marker
        // handling.
        return true;
    }

    public final void showInfoDialog(OilStationInfo item) {
        if (infoDialog == null) {
            infoDialog = new OilInfoDialogFragment();
        }
        // The arguments are replaced on every call with the clicked station under the key
        // oilStationInfo.
        Bundle args = new Bundle();
        args.putSerializable("oilStationInfo", item);
        infoDialog.setArguments(args);
        // A dialog that is not visible is shown with the tag; a visible one is updated in place
        // through setData.
        if (!infoDialog.isVisible()) {
            infoDialog.show(activity.getFragmentManager(), "oilInfoDialogFragment");
        } else {
            infoDialog.setData(item);
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping the map closes a visible info dialog; the reference is kept for reuse.
        if (infoDialog != null && infoDialog.isVisible()) {
            infoDialog.dismiss();
        }
    }

    @Override
    public void toggleMapList() {
        // When there are no stations yet, a location request starts under the loading dialog,
        // which onOilStationsLoaded or onLoadError closes.
        if (stationList.isEmpty()) {
            activity.showLoadingDialog();
            LocationHelper.getInstance(activity).startLocation();
        }
        // mapShow is saved as false while the list group is visible and as true otherwise.
        if (groupList.getVisibility() == View.VISIBLE) {
            PreferenceHelper.put(activity, "mapShow", false);
        } else {
            PreferenceHelper.put(activity, "mapShow", true);
        }
    }

    public final void searchNearby(double distance, BmobGeoPoint location) {
        int oilType = (int) PreferenceHelper.get(activity, "oilType", 1);
        // The brand filter is passed on as the raw comma-separated preference, not as
        // selectedTypeIds.
        String oilStation = PreferenceHelper.get(activity, "oilStation", "8").toString();
        presenter.queryStations(distance, location, oilType, oilStation);
    }

    public void resetList() {
        // Replaces the reference with a new empty list and hands it to the adapter; map markers
        // keep the old stations until addStationMarkers runs again.
        stationList = new ArrayList<>();
        stationAdapter.setNewData(stationList);
    }

    public void requestData() {
        // Sends the last known location through the same path as a LocationEvent; if no location
        // is stored, nothing is requested.
        AMapLocation location = LocationHelper.getInstance(activity).getLastLocation();
        if (location != null) {
            onMessageEvent(new LocationEvent(location));
        }
    }

    @Override
    public void onPreLoad() {
    }

    @Override
    public void onOilStationsLoaded(List<OilStationInfo> oilStationInfos) {
        activity.dismissLoadingDialog();
        // The result becomes stationList, so the next switch to the map draws these stations;
        // markers already on the map are not redrawn here.
        stationList = oilStationInfos;
        // The adapter receives the last known location along with the new data.
        stationAdapter.setCurrentLocation(LocationHelper.getInstance(activity).getLastLocation());
        stationAdapter.setNewData(oilStationInfos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView gets resume and pause calls that match the fragment's own.
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }
}
