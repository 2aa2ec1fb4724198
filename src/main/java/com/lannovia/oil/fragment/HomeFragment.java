/*
 * Drives the home screen, where the user finds the nearby fuel station and shoots or reports its
 * discount. Each LocationEvent starts a nearby POI search through the presenter. The POI result
 * then triggers a station query, either near the found POI or near the last known location after
 * one retry. The station results put the screen in one of three states: a feedback group showing
 * the discount text, a blue take-photo button, or a grey disabled button. Photos are captured into
 * a temp file and compressed when the camera returns. The ad config is re-fetched at most once a
 * day and cached in preferences, and that cache feeds the banner. The methods share state through
 * currentPoi, oilStationList, hasFoundStation and locateRetryCount.
 */
package com.lannovia.oil.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.datatype.BmobGeoPoint;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.lannovia.oil.MyApplication;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.AdInfo;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.greenDao.FeedBackInfoDao;
import com.lannovia.oil.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LocationHelper;
import unnamed.FileLogger;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils2;
import unnamed.HomeView;
import unnamed.ImageCompressor;
import unnamed.LocationEvent;
import unnamed.BaseFragment;
import unnamed.DelayedInitTask;
import unnamed.SelectOilOkListener;
import unnamed.FeedbackOkListener;
import unnamed.NoOilStationOkListener;
import unnamed.RetryLocateTask;
import unnamed.PhotoCompressListener;
import unnamed.PhotoCompressCallback;
import unnamed.HomeModel;
import unnamed.HomePresenter;

/**
 * Implements HomeView, so the presenter attached in initPresenter sends its results back through
 * the on... callbacks below.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.banner)
    public Banner banner;
    @Inject
    public HomePresenter presenter;
    @BindView(R.id.img_take_oil_photo)
    public ImageView imgKey;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_oil_location)
    public TextView tvOilLocation;
    @BindView(R.id.tv_oil_cheap_info)
    public TextView tvOilCheapInfo;
    @BindView(R.id.group_feed)
    public Group groupFeed;
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.tv_take_photo_des)
    public TextView tvTakePhotoDes;
    @BindView(R.id.takeNewPhoto_des)
    public TextView takeNewPhotoDes;
    /**
     * Created by openCamera and read again in onActivityResult as the compression input, so it
     * must survive the camera round trip.
     */
    public File photoFile;
    /**
     * Handed to the camera as EXTRA_OUTPUT: a FileProvider content URI on API 24 and up, a file
     * URI below that.
     */
    public Uri photoUri;
    /**
     * The file URI form of photoFile, or null when no file was created.
     */
    public Uri photoFileUri;

    /**
     * Replaced by both station callbacks; the feedback taps read its size and its first entry.
     */
    public List<OilStationInfo> oilStationList = new ArrayList<>();
    /**
     * Set only from the first hit of a non-empty POI search, and not cleared by later empty
     * searches; the photo buttons treat null as "no station nearby".
     */
    public PoiItem currentPoi;
    /**
     * A raw list because it holds URL strings or the Integer drawable id used as the fallback.
     */
    public ArrayList bannerImages = new ArrayList();
    /**
     * Retries left after an empty POI search; it is reset to 1 whenever a search returns results.
     */
    public int locateRetryCount = 1;
    /**
     * Set to true only when a POI search finds something; onUploadSuccess uses false to start the
     * once-a-day no-station limit.
     */
    public boolean hasFoundStation = false;
    public AMapLocation location;

    @Override
    public void initPresenter() {
        // Builds the presenter here, replacing whatever was injected; attachView registers this
        // fragment as the view that receives the presenter's results.
        presenter = new HomePresenter(activity, new HomeModel());
        basePresenter = presenter;
        basePresenter.attachView(this);
    }

    @Override
    public void loadData() {
        //如果广告信息超过1天就再去请求
        if (System.currentTimeMillis() - Long.valueOf(PreferenceHelper.get(activity, "adInfoTime", 0L).toString()) > 1000
                * 24 * 60 * 60) {
            // All three requests are gated by the single ad timestamp written in onAdInfoLoaded.
            presenter.requestAdInfo();
            presenter.requestAppConfig();
            presenter.requestActivityInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initViews(View view) {
        this.tvTitle.setText("拍摄优惠信息");
        this.tvOperate.setText("刷新定位");
        this.banner.setBannerStyle(1);
        this.banner.setIndicatorGravity(6);
        this.banner.setImageLoader(new GlideImageLoader(activity));
        this.banner.isAutoPlay(true);
        this.banner.setDelayTime(4000);
        // Shows the banner list cached from the last ad response, or the bundled fallback when
        // nothing is stored.
        setBannerImages(PreferenceHelper.get(activity, "homeBannerPic", "").toString());
        // Posts a DelayedInitTask on the activity handler to run 4000 ms after the views are set
        // up.
        activity.handler.postDelayed(new DelayedInitTask(this), 4000);
    }


    /**
     * pics is comma-separated, so "a.jpg,b.jpg" gives two banner entries, while an empty string
     * falls back to the bundled banner drawable; the banner is then restarted with the new list.
     */
    public final void setBannerImages(String pics) {
        String[] picUrls = pics.split(",");
        if (!TextUtils.isEmpty(pics)) {
            bannerImages.clear();
            for (String s : picUrls) {
                bannerImages.add(s);
            }
        } else {
            bannerImages.clear();
            bannerImages.add(R.drawable.banner);
        }
        this.banner.setImages(bannerImages)
                .start();
    }

    /**
     * Both error paths close the loading dialog before showing the message, so a failed request
     * never leaves the spinner up.
     */
    @Override
    public void onFailure(String msg) {
        activity.dismissLoadingDialog();
        ToastUtils2.show(this.activity, msg);
    }

    @Override
    public void onError(Throwable th) {
        activity.dismissLoadingDialog();
        ToastUtils2.show(this.activity, th.getMessage());
    }

    @Override
    public void onPoiSearched(List<PoiItem> list) {
        activity.dismissLoadingDialog();
        // Trace with locateRetryCount = 1: the first empty result drops it to 0 and posts a
        // RetryLocateTask for 1500 ms later. Because the count is now 0, the same call also
        // queries stations near the last known location. A second empty result skips the retry and
        // only queries again.
        if (list.size() == 0) {
            if (locateRetryCount > 0) {
                locateRetryCount--;
                activity.handler.postDelayed(new RetryLocateTask(this), 1500);
            }
            if (locateRetryCount == 0) {
                presenter.queryStationsNearLocation(
                        new BmobGeoPoint(LocationHelper.getInstance(activity).getLastLocation().getLongitude(),
                                LocationHelper.getInstance(activity).getLastLocation().getLatitude()));
            }
        } else {
            // Making the discount text non-clickable stops taps on it from restarting location;
            // onLocationStationsLoaded turns clicks back on when nothing is found.
            hasFoundStation = true;
            locateRetryCount = 1;
            tvOilCheapInfo.setClickable(false);
            currentPoi = list.get(0);
            // BmobGeoPoint is built longitude first, latitude second, from the first POI's
            // coordinates.
            presenter.queryStationsNearPoi(new BmobGeoPoint(currentPoi.getLatLonPoint().getLongitude(),
                    currentPoi.getLatLonPoint().getLatitude()));
        }
    }

    @Override
    public void onLocationStationsLoaded(List<OilStationInfo> oilStationInfoList) {
        oilStationList = oilStationInfoList;
        // Null or empty: shows the relocate prompt and leaves the blue photo button enabled, so
        // the user can still shoot through the no-station dialog.
        if (oilStationInfoList == null || oilStationInfoList.isEmpty()) {
            showLocationError();
            groupFeed.setVisibility(View.GONE);
            imgKey.setVisibility(View.VISIBLE);
            tvTakePhotoDes.setVisibility(View.VISIBLE);
            tvOilCheapInfo.setClickable(true);
            imgKey.setClickable(true);
            imgKey.setBackgroundResource(R.drawable.circle_blue_shape);
        } else {
            // Only the first station's status is checked; status 2 puts the screen in the grey
            // in-review state.
            if (oilStationInfoList.get(0).getOilStationStatus() == 2) {
                showDisabledState("该油站优惠情况已在审核中，暂时不可拍摄优惠", oilStationInfoList.get(0).getOilStationName());
            } else {
                groupFeed.setVisibility(View.VISIBLE);
                imgKey.setVisibility(View.GONE);
                tvTakePhotoDes.setVisibility(View.GONE);
                showStationInfo(oilStationInfoList);
            }
        }

    }

    public final void showStationInfo(List<OilStationInfo> oilStationInfoList) {
        tvOilLocation.setText(oilStationInfoList.get(0).getOilStationName());
        if (oilStationInfoList.size() == 1) {
            tvOilCheapInfo.setText(oilStationInfoList.get(0).getOilStationDes());
        } else {
            // Several stations are joined with "、", for example "A、" then "B、".
            StringBuilder des = new StringBuilder();
            for (OilStationInfo info : oilStationInfoList) {
                des.append(info.getOilStationDes() + "、");
            }
            // deleteCharAt removes the trailing separator, so "A、B、" becomes "A、B".
            tvOilCheapInfo.setText(des.deleteCharAt(des.length() - 1).toString());
        }
    }

    @Override
    public void onPoiStationsLoaded(List<OilStationInfo> oilStationInfoList) {
        oilStationList = oilStationInfoList;
        // Unlike the location path, an empty result here shows the found POI's title instead of
        // the location error.
        if (oilStationInfoList == null || oilStationInfoList.isEmpty()) {
            groupFeed.setVisibility(View.GONE);
            imgKey.setVisibility(View.VISIBLE);
            tvTakePhotoDes.setVisibility(View.VISIBLE);
            imgKey.setClickable(true);
            imgKey.setBackgroundResource(R.drawable.circle_blue_shape);
            showCurrentPoi();
        } else {
            if (oilStationInfoList.get(0).getOilStationStatus() == 2) {
                showDisabledState("该油站优惠情况已在审核中，暂时不可拍摄优惠", oilStationInfoList.get(0).getOilStationName());
            } else {
                // Parsed in the device's default time zone; if parsing fails, canReLocate stays
                // true.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd " +
                        "HH:mm:ss");
                boolean canReLocate = true;
                long localTime = 0L;
                try {
                    localTime = simpleDateFormat.parse(oilStationInfoList.get(0).getUpdatedAt()).getTime();
                    //一周后可以重新拍摄优惠
                    if (System.currentTimeMillis() - localTime < 604800000) {
                        canReLocate = false;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (canReLocate) {
                    takeNewPhotoDes.setText("可重新拍摄优惠");
                } else {
                    takeNewPhotoDes.setText("优惠有变，我要重拍");
                }
                groupFeed.setVisibility(View.VISIBLE);
                imgKey.setVisibility(View.GONE);
                tvTakePhotoDes.setVisibility(View.GONE);
                showStationInfo(oilStationInfoList);
            }
        }

    }

    @Override
    public void onAdInfoLoaded(List<AdInfo> adInfoList) {
        //保存每次请求广告时间
        PreferenceHelper.put(activity, "adInfoTime",
                System.currentTimeMillis());
        if (!adInfoList.isEmpty()) {
            // Only the first AdInfo is read; its banner list is cached and applied at once, and
            // the other values are cached for other screens.
            String bannerPics = adInfoList.get(0).getHome_guide_pic();
            PreferenceHelper.put(activity, "homeBannerPic", bannerPics);
            PreferenceHelper.put(activity, "android_splash_ad_pic", adInfoList.get(0).getSplash_android_pic());
            PreferenceHelper.put(activity, "android_splash_ad_url", adInfoList.get(0).getSplash_android_url());
            PreferenceHelper.put(activity, "android_oil_list_pic", adInfoList.get(0).getOil_android_pic());
            PreferenceHelper.put(activity, "android_oil_list_pic_url", adInfoList.get(0).getOil_android_pic_url());
            PreferenceHelper.put(activity, "showToast", adInfoList.get(0).isShowToast());
            PreferenceHelper.put(activity, "giveOil", adInfoList.get(0).isGiveOil());
            PreferenceHelper.put(activity, "rwl", adInfoList.get(0).getRwlUrl());
            PreferenceHelper.put(activity, "shareUrl", adInfoList.get(0).getShareUrl());

            setBannerImages(bannerPics);
        }
    }

    @Override
    public void onUploadSuccess() {
        activity.dismissLoadingDialog();
        // With no POI found, this upload counts toward the once-per-day no-station limit that
        // showNoOilStationDialog checks.
        if (!hasFoundStation) {
            PreferenceHelper.put(activity, "no_oil_time", System.currentTimeMillis());
        }
        ToastUtils2.show(this.activity, "上传成功");
        //上传成功后，更新状态
        showDisabledState("该油站优惠情况已在审核中，暂时不可拍摄优惠", currentPoi == null ?
                "未知油站" :
                currentPoi.getTitle());
    }

    @Override
    public void onFeedbackSuccess(String stationName) {
        activity.dismissLoadingDialog();
        // Puts the station name both in the ended-discount message and in the title line.
        showDisabledState("已反馈" + stationName + "优惠结束", stationName);
    }

    /**
     * cheapInfo goes to the discount line and stationName to the station title. The button turns
     * grey and stops taking clicks.
     */
    public final void showDisabledState(String cheapInfo, String stationName) {
        groupFeed.setVisibility(View.GONE);
        imgKey.setVisibility(View.VISIBLE);
        imgKey.setClickable(false);
        imgKey.setBackgroundResource(R.drawable.circle_gray_shape);
        tvOilCheapInfo.setText(cheapInfo);
        tvOilLocation.setText(stationName);
    }

    public final void showLocationError() {
        // Colours only the refresh phrase. It starts at index 9 of the 13-character message, so
        // the span covers 9 to 13, the tail of the string.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String errorPosition = "如定位有误，请点击刷新定位";
        String greenText = "刷新定位";
        builder.append(errorPosition);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_56));
        int start = errorPosition.indexOf(greenText);
        int end = start + greenText.length();
        builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvOilLocation.setText("定位不在加油站");
        tvOilCheapInfo.setText(builder);
    }

    public final void showCurrentPoi() {
        // Reads currentPoi without a null check, so a POI must already have been found.
        tvOilLocation.setText(currentPoi.getTitle());
        tvOilCheapInfo.setText("拍摄加油优惠规则,人人为我,我为人人");
    }

    public final void showFeedbackDialog() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        // Marks the first station's description in red with an HTML font tag; oilStationList must
        // be non-empty here.
        String content = "您的反馈对其他车主非常重要，是否确认以下优惠已完全结束？"
                + "<font color='#ff0000'>" + oilStationList.get(0).getOilStationDes() + "</font>";
        bundle.putString("content", content);
        bundle.putString("ok_title", "继续反馈");
        commonDialogFragment.setArguments(bundle);
        commonDialogFragment.show(activity.getFragmentManager(), "accessDialogFragment");
        commonDialogFragment.setOKListener(new FeedbackOkListener(this));
    }

    public final void showNoOilStationDialog() {
        boolean canRecord = true;
        // Within one day of the last no-station upload (no_oil_time), only an acknowledgement
        // button is offered; the same flag is passed to NoOilStationOkListener.
        if (System.currentTimeMillis() - Long.valueOf(PreferenceHelper.get(activity, "no_oil_time", 0L).toString()) <
                1000 * 24 * 60 * 60) {
            canRecord = false;
        }
        final boolean finalCanRecord = canRecord;
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        String title = "知道了";
        if (finalCanRecord) {
            title = "确定拍摄";
        }
        String content = "定位位置附近未发现油站时，一天内只允许拍摄一次，你已于一天内拍摄过一次";
        if (finalCanRecord) {
            content = "定位位置附近未发现油站，如果您确定有油站，请继续拍摄";
        }
        bundle.putString("content", content);
        bundle.putString("ok_title", title);
        commonDialogFragment.setArguments(bundle);
        commonDialogFragment.show(activity.getFragmentManager(), "accessDialogFragment");
        commonDialogFragment.setOKListener(new NoOilStationOkListener(this, finalCanRecord));
    }

    @OnClick({R.id.img_take_oil_photo, R.id.tv_oil_cheap_info, R.id.tv_operate, R.id.img_take_new_photo,
            R.id.takeNewPhoto_des, R.id.img_feed_back_over, R.id.feedBeck_des})
    public void onViewClicked(View view) {
        // The loading dialog shown here is closed by onPoiSearched, onFailure or onError.
        switch (view.getId()) {
            case R.id.tv_oil_cheap_info:
            case R.id.tv_operate:
                activity.showLoadingDialog();
                LocationHelper.getInstance(activity).startLocation();
                break;
            case R.id.img_take_new_photo:
            case R.id.takeNewPhoto_des:
            case R.id.img_take_oil_photo:
                // A null currentPoi means no POI search has succeeded, so the once-a-day
                // no-station dialog comes first.
                if (currentPoi == null) {
                    showNoOilStationDialog();
                } else {
                    openCamera();
                }
                break;
            case R.id.feedBeck_des:
            case R.id.img_feed_back_over:
                // One station goes straight to the confirm dialog unless a local record exists,
                // several open a picker, and an empty list does nothing.
                if (oilStationList.size() == 1) {
                    if (!hasFeedbackRecord(oilStationList.get(0).getObjectId())) {
                        showFeedbackDialog();
                    } else {
                        ToastUtils2.show(activity, "你已反馈过该优惠活动结束");
                    }
                } else if (oilStationList.size() > 1) {
                    showSelectOilDialog(oilStationList);
                }
            default:
                break;
        }
    }

    public final boolean hasFeedbackRecord(String oilId) {
        // Queries the local greenDAO FeedBackInfo rows whose OilStationActivityId equals oilId;
        // any match counts, and the method shows its own toast before returning true.
        if (!MyApplication.getInstance().getDaoSession().getFeedBackInfoDao()
                .queryBuilder()
                .where(FeedBackInfoDao.Properties.OilStationActivityId.eq(oilId))
                .build()
                .list()
                .isEmpty()) {
            ToastUtils2.show(activity, "你已反馈过该优惠活动");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 如果根据经纬度搜索到多个油站就提示用户选择油站
     */
    public final void showSelectOilDialog(List<OilStationInfo> oilStationInfoList) {
        SelectOilDialogFragment oilDialogFragment = new SelectOilDialogFragment();
        Bundle bundle = new Bundle();
        // Passed as a Serializable, so the list must be an ArrayList at runtime.
        bundle.putSerializable("oilStationInfoList", (ArrayList) oilStationInfoList);
        oilDialogFragment.setArguments(bundle);
        oilDialogFragment.show(activity.getFragmentManager(), "selectOilDialogFragment");
        oilDialogFragment.setOKListener(new SelectOilOkListener(this));
    }

    public final void openCamera() {
        // Location is restarted before the camera opens.
        LocationHelper.getInstance(activity).startLocation();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no camera app handles the intent or the temp file can't be created.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // 产生用于存放图片的临时文件
            photoFile = createImageFile();
            photoFileUri = photoFile == null ? null : Uri.fromFile(photoFile);
            if (photoFile != null) {
                // From API 24, passing a file URI to another app throws FileUriExposedException,
                // so a FileProvider content URI is used; the authority must match the declared
                // provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(activity, "com.lannovia.oil.fileprovider", photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // 189 is the request code that onActivityResult checks.
                startActivityForResult(intent, 189);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and other request codes are ignored.
        if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            // Any failure, including a null external cache directory, stops the upload and is
            // shown through onError.
            try {
                // Compresses the photoFile set in openCamera into the external cache dir with
                // setSizeLimit(100); the outcome goes to the callback and listener built around
                // this fragment.
                ImageCompressor.Builder compressor = ImageCompressor.newBuilder(activity);

                compressor.load(photoFile);
                compressor.setSizeLimit(100);
                compressor.setTargetDir(activity.getExternalCacheDir().getAbsolutePath());
                compressor.setCompressCallback(new PhotoCompressCallback(this));
                compressor.setCompressListener(new PhotoCompressListener(this));
                compressor.start();
            } catch (Exception e) {
                e.printStackTrace();
                onError(e);
            }
        }
    }

    public final File createImageFile() {
        File storageDir = activity.getExternalCacheDir();
        File image = null;
        try {
            // If storageDir is null, File.createTempFile uses the system temp directory; the name
            // is the prefix, a generated middle part, then .jpg.
            image = File.createTempFile(
                    "JPEG_OIL_CHEAP",
                    ".jpg",
                    storageDir//jpg的路径
            );
        } catch (IOException e) {
            // Returns null on an I/O failure, and openCamera checks for that.
            e.printStackTrace();
        }
        return image;
    }


    public final void submitStation(OilStationInfo oilStation) {
        // The loading dialog is closed by onFeedbackSuccess, onFailure or onError.
        activity.showLoadingDialog();
        presenter.submitFeedback(oilStation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Because the subscriber is sticky, the last
        // LocationEvent posted before registering is delivered right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //定位成功后回调函数
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LocationEvent event) {
        // Runs on the main thread; every delivered fix starts a new nearby POI search.
        location = event.getLocation();
        FileLogger.logDebug(location.getAddress() + location.getLatitude());
        presenter.searchNearbyPoi(location);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner scrolling follows onStart and onStop, so it pauses while the fragment is stopped.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
}
