/*
 * Plans a driving route between a start point and an end point on an AMap map, then marks the
 * reported fuel stations that lie along it. Typing in either address field requests input tips,
 * which are shown in ryTips. searchDriveRoute starts an asynchronous route query, and its answer
 * arrives in onDriveRouteSearched. That method draws the chosen path, collects its points and
 * bounding box, and asks the presenter for stations inside that box. showOilStations keeps only
 * stations near a route point and adds a marker for each, with its OilStationInfo attached. Marker
 * clicks and map clicks then swap marker icons and show or dismiss the station dialog.
 */
package com.lannovia.oil.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilStationInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.DistanceCalculator;
import unnamed.FileLogger;
import unnamed.LocationHelper;
import unnamed.PreferenceHelper;
import unnamed.RoadOilModel;
import unnamed.RoadOilPresenter;
import unnamed.RoadOilView;
import unnamed.RouteOverlay;
import unnamed.TipItemClickListener;
import unnamed.TipsAdapter;
import unnamed.ToastUtils2;

/**
 * Acts as its own listener for route results, text edits, input tips, touches on the two address
 * fields, and marker and map clicks, so all these callbacks share the fields below.
 */
public class RoadOilFragment extends BaseFragment<RoadOilPresenter> implements RoadOilView, RouteSearch.OnRouteSearchListener, TextWatcher, Inputtips.InputtipsListener, View.OnTouchListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    @BindView(R.id.map)
    public MapView map;

    public AMap aMap;

    //定位风格的样式
    public MyLocationStyle myLocationStyle;

    public RouteSearch routeSearch;

    public DriveRouteResult driveRouteResult;//驾车模式查询结果

    public DrivePath drivePath;

    //规划线路的起点
    public LatLonPoint startPoint;
    //规划线路的终点
    public LatLonPoint endPoint;

    /**
     * Which path of a route result to draw, 0 or 1, as set by the line buttons;
     * onDriveRouteSearched falls back to 0 when the result has fewer paths.
     */
    public int routeIndex = 0;

    //经纬度
    public double minLatitude = 0.0;
    /**
     * These bounds are seeded while minLatitude is 0.0, which each route search sets, so they
     * span only the route drawn last.
     */
    public double maxLatitude = 0.0;
    public double minLongitude = 0.0;
    public double maxLongitude = 0.0;

    //路线上的点的集合
    public List<LatLonPoint> routePoints = new ArrayList<>();
    //沿途站点
    public List<OilStationInfo> stationsOnRoute = new ArrayList<>();

    //规划线路
    @BindView(R.id.tv_line1)
    public TextView tvLine1;
    //规划线路
    @BindView(R.id.tv_line2)
    public TextView tvLine2;
    @BindView(R.id.img_line1)
    public ImageView imgLine1;
    @BindView(R.id.img_line2)
    public ImageView imgLine2;

    @Inject
    public RoadOilPresenter presenter;

    @BindView(R.id.ed_start)
    public EditText edStart;
    @BindView(R.id.ed_end)
    public EditText edEnd;

    @BindView(R.id.ry_tips)
    public RecyclerView ryTips;//搜索提示

    /**
     * Created in initViews around the current tips list; onGetInputtips hands it each new list.
     */
    public TipsAdapter tipsAdapter;

    public List<Tip> tips = new ArrayList<>();//搜索提示

    @BindView(R.id.img_clear_start)
    public ImageView imgClearStart;
    @BindView(R.id.img_clear_end)
    public ImageView imgClearEnd;

    //搜索目标：0 起点，1 终点
    public int searchTarget = 1;

    /**
     * Gates input-tip requests in onTextChanged; onTouch sets it back to true whenever either
     * address field is pressed.
     */
    public boolean searchEnabled = true;//是否可搜索

    /**
     * Reused across marker clicks; clearOilInfoDialog drops it so the next showOilInfoDialog
     * builds a fresh one.
     */
    public OilInfoDialogFragment oilInfoDialog;
    /**
     * The marker last highlighted; refreshSelectedMarker restores its normal icon but leaves this
     * reference set.
     */
    public Marker selectedMarker; // 保存选中的 Marker

    @Override
    public int getLayoutId() {
        return R.layout.fragment_route_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Both fields share this watcher, so an edit in either one moves the cursor of both fields
        // to the end of their text.
        edEnd.setSelection(edEnd.getText().length());
        edStart.setSelection(edStart.getText().length());
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
    }

    @Override
    public void onBusRouteSearched(final BusRouteResult result, final int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(final DriveRouteResult result, final int errorCode) {

        // Cleared before errorCode is checked, so a failed search also leaves no route points for
        // the next station filter.
        routePoints.clear();
        // Each route seeds its own bounds below.
        minLatitude = 0.0;

        // 1000 is the only code treated as success; every other branch shows a toast and dismisses
        // the loading dialog opened by searchDriveRoute.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {

                FileLogger.logDebug("result.getPaths().size()===" + result.getPaths().size());

                // Removes everything drawn before, including earlier route overlays and station
                // markers, before the new path is added.
                aMap.clear();
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    int index = routeIndex < result.getPaths().size() ? routeIndex : 0;
                    drivePath = driveRouteResult.getPaths().get(index);

                    List<DriveStep> driveSteps = drivePath.getSteps();
                    int size = driveSteps.size();

                    // The first point of the first step becomes all four bounds, so the loop below
                    // only ever widens them from a real coordinate.
                    if (minLatitude == 0.0) {//如果最小纬度==0
                        minLatitude = driveSteps.get(0).getPolyline().get(0).getLatitude();
                        maxLatitude = driveSteps.get(0).getPolyline().get(0).getLatitude();
                        minLongitude = driveSteps.get(0).getPolyline().get(0).getLongitude();
                        maxLongitude = driveSteps.get(0).getPolyline().get(0).getLongitude();
                    }

                    // Walks every point of every step, appending each to routePoints and widening
                    // the box. For example, points (30.10, 120.20) and (30.00, 120.50) give
                    // latitudes 30.00 to 30.10 and longitudes 120.20 to 120.50.
                    for (int i = 0; i < size; i++) {

                        List<LatLonPoint> latLonPoints = driveSteps.get(i).getPolyline();
                        routePoints.addAll(latLonPoints);

                        int pointSize = latLonPoints.size();

                        for (int j = 0; j < pointSize; j++) {

                            double lat = latLonPoints.get(j).getLatitude();
                            double lon = latLonPoints.get(j).getLongitude();

                            if (minLatitude > lat) {
                                minLatitude = lat;
                            }

                            if (maxLatitude < lat) {
                                maxLatitude = lat;
                            }

                            if (minLongitude > lon) {
                                minLongitude = lon;
                            }

                            if (maxLongitude < lon) {
                                maxLongitude = lon;
                            }
                        }
                    }

                    // The overlay is given the chosen path with the result's start and target
                    // positions, then added to the map; zoomToSpan runs last, once the path is on
                    // the map.
                    RouteOverlay drivingRouteOverlay = new RouteOverlay(context, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisible(false);
                    drivingRouteOverlay.setColorfulLine(true);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                    //获取沿途站点

                    int oilType = (int) PreferenceHelper.get(activity, "oilType", 1);

                    // oilType is read with a default of 1 and passed to the presenter along with
                    // the box. BmobGeoPoint takes longitude first, and the box is padded by 0.01
                    // degrees on each side, e.g. latitudes 30.00 to 30.10 become 29.99 to 30.11.
                    BmobGeoPoint southWest = new BmobGeoPoint(minLongitude - 0.01, minLatitude - 0.01);
                    BmobGeoPoint northEast = new BmobGeoPoint(maxLongitude + 0.01, maxLatitude + 0.01);

                    // The loading dialog is still open here; showOilStations and showMessage both
                    // dismiss it.
                    presenter.queryOilStations(southWest, oilType, northEast);

                } else {
                    ToastUtils2.show(context, "无可通行路径");
                    activity.dismissLoadingDialog();
                }

            } else {
                ToastUtils2.show(context, "无可通行路径");
                activity.dismissLoadingDialog();
            }
        } else {
            ToastUtils2.show(context, errorCode + "");
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onRideRouteSearched(final RideRouteResult result, final int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(final WalkRouteResult result, final int errorCode) {

    }

    @Override
    public void onGetInputtips(final List<Tip> tips, final int errorCode) {
        // Only a success with a non-null list updates the tips. A success with null leaves the
        // current list and its visibility unchanged, while any error hides the list.
        if (errorCode == 1000) {
            if (tips != null) {
                ryTips.setVisibility(View.VISIBLE);
                this.tips = tips;
                tipsAdapter.setData(this.tips);
            }
        } else {
            ryTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
        // Blank or whitespace-only text hides the tips before searchEnabled is checked, so
        // clearing a field always hides them.
        String newText = s.toString().trim();
        if (TextUtils.isEmpty(newText)) {
            ryTips.setVisibility(View.GONE);
            return;
        }

        if (!searchEnabled) {
            return;
        }

        // Shows the clear icon of the field last pressed, as recorded in searchTarget by onTouch.
        // That is not necessarily the field whose text changed, since both fields share this
        // watcher.
        if (searchTarget == 0) {
            imgClearStart.setVisibility(View.VISIBLE);
        } else {
            imgClearEnd.setVisibility(View.VISIBLE);
        }

        // With an empty city and setCityLimit(false), the query is not limited to one city. Each
        // accepted change starts a new asynchronous request, answered in onGetInputtips.
        InputtipsQuery query = new InputtipsQuery(newText, "");
        query.setCityLimit(false);
        Inputtips inputTips = new Inputtips(activity, query);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @OnClick({R.id.img_clear_start, R.id.img_clear_end, R.id.tv_line1, R.id.img_line1, R.id.tv_line2, R.id.img_line2})
    public void onViewClicked(View v) {
        // Both views of a line share a case; tapping the line that is already selected returns
        // early and starts no search.
        switch (v.getId()) {
            case R.id.tv_line1:
            case R.id.img_line1:
                if (routeIndex == 0) {
                    return;
                }

                routeIndex = 0;

                imgLine1.setVisibility(View.VISIBLE);
                imgLine2.setVisibility(View.INVISIBLE);

                // Redraws the cached result at path 0 at once, then still runs a new search, which
                // draws again when it returns.
                if (driveRouteResult != null) {
                    onDriveRouteSearched(driveRouteResult, 1000);
                }
                searchDriveRoute();
                break;
            case R.id.tv_line2:
            case R.id.img_line2:
                if (routeIndex == 1) {
                    return;
                }

                routeIndex = 1;

                imgLine1.setVisibility(View.INVISIBLE);
                imgLine2.setVisibility(View.VISIBLE);

                searchDriveRoute();
                break;

            case R.id.img_clear_start:

                // Emptying the text fires onTextChanged, which hides the tips. Nulling the point
                // makes searchDriveRoute return early until a new point is set.
                edStart.setText("");
                imgClearStart.setVisibility(View.GONE);
                startPoint = null;

                break;
            case R.id.img_clear_end:

                edEnd.setText("");
                imgClearEnd.setVisibility(View.GONE);
                endPoint = null;

                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only ACTION_DOWN is handled; returning false lets the EditText still take focus and
        // place the cursor.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                switch (v.getId()) {
                    case R.id.ed_start:
                    case R.id.ed_end:
                        searchEnabled = true;
                        break;
                }


                // searchTarget records which field later text changes belong to: 0 for start, 1
                // for end. Select-all on focus is turned on only when the field already has text,
                // and nothing here turns it off again.
                if (v.getId() == R.id.ed_start) {
                    searchTarget = 0;
                    if (!TextUtils.isEmpty(edStart.getText().toString())) {
                        edStart.setSelectAllOnFocus(true);
                    }

                } else if (v.getId() == R.id.ed_end) {
                    searchTarget = 1;
                    if (!TextUtils.isEmpty(edEnd.getText().toString())) {
                        edEnd.setSelectAllOnFocus(true);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void showOilStations(List<OilStationInfo> oilStationInfos) {

        activity.dismissLoadingDialog();

        // A station is kept if any single route point lies closer than 1 in DistanceCalculator's
        // units. The break stops at the first match, so each station is added once. The work grows
        // with the number of stations times the number of route points.
        stationsOnRoute.clear();

        for (OilStationInfo station : oilStationInfos) {

            // Stations without a location are skipped, so none of them can reach the route test.
            if (station.getOilStationLocation() == null) {
                continue;
            }

            for (LatLonPoint point : routePoints) {

                double lat = station.getOilStationLocation().getLatitude();
                double lon = station.getOilStationLocation().getLongitude();

                double distance = DistanceCalculator.calculateDistance(lat, lon, point.getLatitude(), point.getLongitude());

                if (distance < 1) {
                    stationsOnRoute.add(station);
                    break;
                }
            }
        }

        // When no station is near the route, only a toast is shown; the route drawn earlier stays
        // on the map.
        if (stationsOnRoute.isEmpty()) {
            ToastUtils2.show(activity, "沿途还没有上报的优惠加油站");
            return;
        }


        for (OilStationInfo oilStationInfo : stationsOnRoute) {
            MarkerOptions markerOptions = new MarkerOptions();

            if (oilStationInfo.getOilStationLocation() == null) {
                continue;
            }

            LatLng latLng = new LatLng(oilStationInfo.getOilStationLocation().getLatitude(),
                    oilStationInfo.getOilStationLocation().getLongitude());

            markerOptions.position(latLng);

            // The icon is built from the normal marker layout; the anchor (0.5, 1.0) puts the
            // bottom centre of the icon on the station.
            BitmapDescriptor markerIcon = createMarkerIcon(oilStationInfo, R.layout.marker_layout);

            markerOptions.icon(markerIcon);
            markerOptions.anchor(0.5f, 1.0f);

            // 将 OilStationInfo 存储到 Marker 中
            Marker marker = aMap.addMarker(markerOptions);

            // highlightMarker, refreshSelectedMarker and onMarkerClick read this OilStationInfo
            // back by casting getObject.
            marker.setObject(oilStationInfo);
        }
    }

    @Override
    public void initPresenter() {
        // Presenter is kept both here and as the base class's basePresenter, and the view is
        // attached before any query can be made.
        presenter = new RoadOilPresenter(activity, new RoadOilModel());
        basePresenter = presenter;
        basePresenter.attachView(this);
    }

    @Override
    public void initView() {
        // With no last known location, startPoint stays null and searchDriveRoute does nothing
        // until a start point is set.
        AMapLocation location = LocationHelper.getInstance(activity).getLastLocation();
        if (location != null) {
            startPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        }

        // "mapShow" is stored as true each time the view is initialized; this class never reads
        // it.
        PreferenceHelper.put(activity, "mapShow", true);

        // The map is fetched once from the bound MapView; the listeners, a zoom level of 15 and
        // the location style are then applied to it.
        if (aMap == null) {
            aMap = map.getMap();
        }

        // 设置点击事件监听器
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this); // 添加地图点击事件监听器

        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(15f);

        aMap.moveCamera(cameraUpdate);

        setupMap();
    }

    /**
     * Forgets the stations along the route; requestData searches the route again.
     */
    public void resetList() {
        stationsOnRoute.clear();
    }

    /**
     * Delegates to searchDriveRoute, so it also returns early unless both points are set.
     */
    public void requestData() {
        searchDriveRoute();
    }

    public final void searchDriveRoute() {

        // Both ends are needed; if either is missing, no loading dialog opens and nothing is
        // queried.
        if (startPoint == null || endPoint == null) {
            return;
        }

        activity.showLoadingDialog();

        // 初始化驾车路径规划并发起异步搜索
        routeSearch = new RouteSearch(activity);
        // A fresh RouteSearch is made on each call, with this fragment as its listener, so results
        // land in onDriveRouteSearched.
        routeSearch.setRouteSearchListener(this);

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

        // 起终点；驾车策略；途经点；避让区域；避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null, null, "");

        // 异步计算路线
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void initViews(View view) {
        // Both fields share this fragment as text watcher and touch listener; the touch tells
        // onTextChanged which field is meant, through searchTarget.
        edEnd.addTextChangedListener(this);//添加文本输入框监听事件
        edStart.addTextChangedListener(this);//同上
        edStart.setSelection(edStart.getText().length());
        edEnd.setOnTouchListener(this);
        edStart.setOnTouchListener(this);

        LinearLayoutManager lm = new LinearLayoutManager(activity);

        ryTips.setLayoutManager(lm);
        // The adapter starts with the same list object as tips; onGetInputtips later replaces the
        // field and passes the new list through setData.
        tipsAdapter = new TipsAdapter(tips);
        ryTips.setAdapter(tipsAdapter);

        // Taps on a tip go to TipItemClickListener, which is given this fragment.
        tipsAdapter.setOnItemClickListener(new TipItemClickListener(this));
    }

    /**
     * Sets up a single locate with the location dot shown, hides the built-in location button and
     * disables rotate gestures. aMap must already be set, as initView does before calling this.
     */
    public final void setupMap() {
        if (myLocationStyle == null) {
            myLocationStyle = new MyLocationStyle();
        }

        // 一次定位
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 隐藏自带的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 不允许旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // AMap's MapView needs its lifecycle calls forwarded. onCreate gets the saved state after
        // super.onCreateView has returned, and the overrides below forward destroy, pause, resume
        // and state saving.
        map.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void showMessage(String message) {
        // Closes the loading dialog before the toast, so a message also ends the loading state
        // opened by searchDriveRoute.
        activity.dismissLoadingDialog();
        ToastUtils2.show(activity, message);
    }

    public final BitmapDescriptor createMarkerIcon(OilStationInfo oilStationInfo, int layId) {
        // Inflated without a parent, then turned into an icon by fromView. The same method serves
        // both the normal and the selected layout, and each must contain tv_title and img_icon.
        View markerView = LayoutInflater.from(activity).inflate(layId, null);

        TextView tvTitle = markerView.findViewById(R.id.tv_title);
        tvTitle.setText(oilStationInfo.getOilShortDes());

        ImageView imgIcon = markerView.findViewById(R.id.img_icon);

        int markerResId; // 在 switch 外面声明变量

        // Types 1, 2, 3 and 5 each get their own drawable; any other value, 4 for example, falls
        // to the generic gas_station icon.
        switch (oilStationInfo.getOilStationType()) {
            case 1:
                markerResId = R.drawable.sinopec;
                break;
            case 2:
                markerResId = R.drawable.china_oil;
                break;
            case 3:
                markerResId = R.drawable.total;
                break;
            case 5:
                markerResId = R.drawable.shell;
                break;
            default:
                markerResId = R.drawable.gas_station;
                break;
        }

        imgIcon.setImageResource(markerResId); // 在 switch 之后再赋值

        return BitmapDescriptorFactory.fromView(markerView);
    }


    public final void highlightMarker(Marker marker) {
        // The icon is rebuilt from the selected layout rather than altered, because the descriptor
        // made by fromView is a finished image.
        OilStationInfo oilStationInfo = (OilStationInfo) marker.getObject();

        BitmapDescriptor highlightedIcon = createMarkerIcon(oilStationInfo, R.layout.marker_selected_layout);
        marker.setIcon(highlightedIcon);
    }

    public void refreshSelectedMarker() {
        // selectedMarker is not cleared after the restore, so repeated map clicks just rebuild the
        // same default icon.
        if (selectedMarker == null) return;

        OilStationInfo oilStationInfo = (OilStationInfo) selectedMarker.getObject();
        BitmapDescriptor defaultIcon = createMarkerIcon(oilStationInfo, R.layout.marker_layout);
        selectedMarker.setIcon(defaultIcon);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 处理 Marker 的点击事件
        if (selectedMarker != null) {
            // The old marker is restored before selectedMarker is replaced; clicking the same
            // marker again restores it and then highlights it once more.
            refreshSelectedMarker();
        }

        // 更新 selectedMarker
        selectedMarker = marker;

        // 当 Marker 被点击时，更换图标
        highlightMarker(marker);

        // 获取 OilStationInfo 数据
        OilStationInfo oilStationInfo = (OilStationInfo) marker.getObject();

        // The same dialog object is reused, and if it is already showing its content is updated in
        // place.
        showOilInfoDialog(oilStationInfo);

        // 返回 true 表示事件已经被处理，不再向地图传递
        return true;
    }

    /**
     * A tap on the empty map closes a visible dialog and restores the normal icon of the last
     * selected marker.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // 处理地图点击事件
        if (oilInfoDialog != null && oilInfoDialog.isVisible()) {
            // 当用户点击地图时，关闭对话框
            oilInfoDialog.dismiss();
        }

        //刷新上次选中的
        refreshSelectedMarker();
    }

    public void clearOilInfoDialog() {
        // 清除对 OilInfoDialogFragment 的引用
        if (oilInfoDialog != null) {
            oilInfoDialog = null;
        }
    }


    public final void showOilInfoDialog(OilStationInfo oilStationInfo) {
        // 如果对话框不存在，则创建一个
        if (oilInfoDialog == null) {
            oilInfoDialog = new OilInfoDialogFragment();
        }

        // 将传递进来的 OilStationInfo 对象设置给 OilInfoDialogFragment
        Bundle args = new Bundle();
        // The arguments are replaced on every call, so a dialog shown later reads the most recent
        // station.
        args.putSerializable("oilStationInfo", oilStationInfo);
        oilInfoDialog.setArguments(args);

        // 显示或更新对话框
        if (!oilInfoDialog.isVisible()) {
            // Uses the activity's platform FragmentManager; a dialog that is already visible gets
            // the station through setData instead.
            oilInfoDialog.show(activity.getFragmentManager(), "oilInfoDialogFragment");
        } else {
            oilInfoDialog.setData(oilStationInfo);
        }
    }
}
