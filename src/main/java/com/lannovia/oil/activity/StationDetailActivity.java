/*
 * Shows one oil station passed in through the Intent, together with its comments, and lets the
 * user navigate, call, share, view the photo or post a comment. preInit reads the station, and
 * initViews creates the StationCommentViewModel and attaches observers for comments, loading and
 * results. initListeners reads the last known location, and initData fills the views and asks the
 * view model for comments near the station's location. initData therefore needs stationInfo and
 * viewModel set beforehand, or it throws NullPointerException. Posting a comment goes through the
 * same view model, with a loading dialog shown first.
 */
package com.lannovia.oil.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.bean.StationComment;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentAdapter;
import unnamed.DeviceInfo;
import unnamed.DistanceCalculator;
import unnamed.ImageLoader2;
import unnamed.LocationHelper;
import unnamed.ShareHelper;
import unnamed.StationCommentObserver;
import unnamed.StationCommentViewModel;
import unnamed.LoadingObserver;
import unnamed.CommentResultObserver;

public class StationDetailActivity extends BaseActivity {

    @BindView(R.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R.id.tv_station_cheap)
    public TextView tvCheap;
    @BindView(R.id.tv_station_pos)
    public TextView tvPosition;
    @BindView(R.id.tv_station_tel)
    public TextView tvTel;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_navi_to)
    public TextView tvNavi;
    @BindView(R.id.img_station_pic)
    public ImageView imageView;
    @BindView(R.id.tv_station_share)
    public TextView tvStationShare;
    @BindView(R.id.tv_over_num)
    public TextView tvOverNum;


    public OilStationInfo stationInfo;
    public StationCommentViewModel viewModel;
    public AMapLocation currentLocation;
    @BindView(R.id.ry_comment)
    public RecyclerView ryComment;
    /**
     * Handed to CommentAdapter, which is given this same list instance.
     */
    public List<StationComment> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    @BindView(R.id.ed_comment)
    public TextView edComment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_detail;
    }

    @Override
    public void initViews() {
        observeViewModel();
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        ryComment.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(comments, this);
        ryComment.setAdapter(commentAdapter);
        // The empty view is inflated against the list's parent for its layout parameters but is
        // not attached, and is then handed to the adapter as its empty view.
        View view = inflater.inflate(R.layout.empty_layout, (ViewGroup) ryComment.getParent(), false);
        commentAdapter.setEmptyView(view);
        TextView tvEmpty = view.findViewById(R.id.tv_empty_des);
        tvEmpty.setText("该油站暂无评论");
        tvTitle.setText("油站详情");
        imgBack.setVisibility(View.VISIBLE);
        tvPosition.setVisibility(View.INVISIBLE);
        String tel = stationInfo.getOilStationPhone();

        // An empty or missing phone number hides the phone row entirely.
        if (TextUtils.isEmpty(tel)) {
            tvTel.setVisibility(View.GONE);
        } else {
            tvTel.setVisibility(View.VISIBLE);
            tvTel.setText(tel);
        }

        // Prefers photoTime and falls back to createdAt when photoTime is empty, keeping the first
        // ten characters; a value shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        tvCreateTime.setText("拍于" + ((TextUtils.isEmpty(stationInfo.getPhotoTime())) ? stationInfo.getCreatedAt().substring(0, 10) : stationInfo.getPhotoTime().substring(0, 10)));
        if (stationInfo.isOilStationDesColor()) {
            tvCheap.setTextColor(context.getResources().getColor(R.color.bg_red_50));
        } else {
            tvCheap.setTextColor(context.getResources().getColor(R.color.black_36));
        }

        // Without a last known location the distance is not computed, and tvNavi keeps its layout
        // text.
        if (currentLocation != null) {
            String distanceStr = "";
            String distance = DistanceCalculator.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(), stationInfo.getOilStationLocation().getLatitude(), stationInfo.getOilStationLocation().getLongitude());
            distanceStr = distance + "公里";
            tvNavi.setText(distanceStr);
        }

        tvStationName.setText(stationInfo.getOilStationName());
        tvCheap.setText(stationInfo.getOilStationDes());

        ImageLoader2.loadImage(context, stationInfo.getOilStationPic(), imageView, R.drawable.gray_border);

        // overNum is a boxed number and may be null. For example, 3 shows the over-number text
        // starting with 3 and hides the share button, while null or 0 shows the share button
        // instead.
        if (stationInfo.getOilStationOverNum() != null && stationInfo.getOilStationOverNum() > 0) {
            tvStationShare.setVisibility(View.GONE);
            tvOverNum.setVisibility(View.VISIBLE);
            String shareString = stationInfo.getOilStationOverNum() + "位车主在该油站现场反馈优惠结束";
            tvOverNum.setText(shareString);
        } else {
            tvStationShare.setVisibility(View.VISIBLE);
            tvOverNum.setVisibility(View.GONE);
        }
        showLoadingDialog();
        // Comments are requested by the station's location, not by a station id.
        viewModel.loadNearbyComments(stationInfo.getOilStationLocation());
    }

    @Override
    public void preInit() {
        // A missing extra yields null, and initData then fails when it reads the station.
        stationInfo = (OilStationInfo) getIntent().getSerializableExtra("OilStationInfo");
    }

    @Override
    public void initListeners() {
        // The result may be null, which initData checks before computing the distance.
        currentLocation = LocationHelper.getInstance(this).getLastLocation();
    }

    @OnClick({R.id.img_back, R.id.tv_navi_to, R.id.tv_comment, R.id.tv_station_tel, R.id.img_station_pic, R.id.tv_station_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_navi_to:
                ShareHelper.navigateTo(this, stationInfo);
                break;
            case R.id.tv_station_tel:
                ShareHelper.callPhone(stationInfo.getOilStationPhone(), this);
                break;
            case R.id.img_station_pic:
                Intent intent = new Intent(StationDetailActivity.this, ViewPhotoActivity.class);
                intent.putExtra("pic", stationInfo.getOilStationPic());
                startActivity(intent);
                break;

            case R.id.tv_station_share:
                ShareHelper.share(stationInfo, this);
                break;
            case R.id.tv_comment:
                String content = edComment.getText().toString();
                // Empty input shows a toast and returns before any loading dialog or request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // substring(4) below needs a device id of at least four characters, or it throws.
                String deviceId = DeviceInfo.getDeviceId(context);

                showLoadingDialog();
                // the author is shown as the device id with its first four characters masked
                viewModel.loadCommentsByAuthor("****" + deviceId.substring(4), content.substring(0, content.length()), stationInfo.getOilStationLocation());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(StationCommentViewModel.class);

        // All three observers are tied to this activity's lifecycle, so they stop receiving
        // updates once it is destroyed.
        viewModel.getComments().observe(this, new StationCommentObserver(this));
        viewModel.getLoading().observe(this, new LoadingObserver(this));
        viewModel.getResult().observe(this, new CommentResultObserver(this));
    }

}
