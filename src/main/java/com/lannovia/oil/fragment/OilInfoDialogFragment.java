/*
 * Shows one fuel station's details in a dialog: name, discount text, address, phone, photo,
 * distance from the last known location, the photo time and how many drivers reported that the
 * discount ended. The station arrives either as the Serializable "oilStationInfo" argument, read
 * in onCreateView before binding, or later through setData, and both paths fill the views through
 * initView. Taps on the phone, distance label and photo make a call, start navigation or open the
 * full photo. The back key dismisses the dialog, and each dismissal asks MainActivity to refresh
 * its fragments.
 */
package com.lannovia.oil.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.lannovia.oil.R;
import com.lannovia.oil.activity.MainActivity;
import com.lannovia.oil.activity.ViewPhotoActivity;
import com.lannovia.oil.bean.OilStationInfo;

import unnamed.DecorTouchListener;
import unnamed.DistanceCalculator;
import unnamed.ImageLoader2;
import unnamed.LocationHelper;
import unnamed.ShareHelper;

public class OilInfoDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {


    /**
     * ButterKnife.bind in onCreateView fills these fields, and unbinder releases them in
     * onDestroyView.
     */
    @BindView(R.id.img_station_pos)
    public ImageView imgStationPos;
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R.id.tv_station_cheap)
    public TextView tvStationCheap;
    @BindView(R.id.tv_station_address)
    public TextView tvStationAddress;
    @BindView(R.id.tv_station_tel)
    public TextView tvStationTel;
    @BindView(R.id.img_station_pic)
    public ImageView imgStationPic;
    @BindView(R.id.tv_navi_to)
    public TextView tvNaviTo;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.tv_over_num)
    public TextView tvOverNum;

    /**
     * Source for every text and action; initView and the click handlers expect it to be non-null.
     */
    public OilStationInfo oilStationInfo;

    /**
     * Assigned only when an arguments bundle is present; onDestroyView calls unbind on it.
     */
    public Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.item_oil_cheap_info_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        // The touch and key listeners, the view binding and initView all run only when arguments
        // were supplied.
        if (args != null) {
            // The caller must store the station under this same key.
            oilStationInfo = (OilStationInfo) args.getSerializable("oilStationInfo");
            getDialog().getWindow().getDecorView().setOnTouchListener(new DecorTouchListener(this));
            // With the fragment itself as key listener, onKey below sees each key event sent to
            // the dialog.
            getDialog().setOnKeyListener(this);
            unbinder = ButterKnife.bind(this, v);
            initView();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // The count is checked for null before it is unboxed, so a missing count shows the
        // no-reports text, the same as zero; with 3 reports the label starts with 3 followed by
        // the reported-ended text.
        if (oilStationInfo.getOilStationOverNum()!=null && oilStationInfo.getOilStationOverNum() > 0) {
            tvOverNum.setVisibility(View.VISIBLE);
            tvOverNum.setText(oilStationInfo.getOilStationOverNum() + "位车主在该油站现场反馈优惠结束");
        } else {
            tvOverNum.setVisibility(View.VISIBLE);
            tvOverNum.setText("无车主在油站现场反馈优惠结束");
        }
        // The phone row is hidden for a null or empty number, so the call action can only be
        // tapped when a number exists.
        if (TextUtils.isEmpty(oilStationInfo.getOilStationPhone())) {
            tvStationTel.setVisibility(View.GONE);
        } else {
            tvStationTel.setVisibility(View.VISIBLE);
            tvStationTel.setText(oilStationInfo.getOilStationPhone());
        }
        // The flag chooses between the bg_red_50 and black_36 colors for the discount text.
        if (oilStationInfo.isOilStationDesColor())
            tvStationCheap.setTextColor(activity.getResources().getColor(R.color.bg_red_50));
        else
            tvStationCheap.setTextColor(activity.getResources().getColor(R.color.black_36));
        // Without a last location the distance label keeps its layout text; otherwise it shows
        // DistanceCalculator's string with a kilometre suffix.
        AMapLocation location = LocationHelper.getInstance(activity).getLastLocation();
        if (location != null) {
            String distance = DistanceCalculator.getDistance(location.getLatitude(),
                    location.getLongitude(), oilStationInfo.getOilStationLocation().getLatitude()
                    , oilStationInfo.getOilStationLocation().getLongitude());
            tvNaviTo.setText(distance + "公里");
        }
        // The photo time is used when set, otherwise the creation time, and only its first ten
        // characters are kept; the chosen value must have at least ten characters or substring
        // throws.
        tvCreateTime.setText("拍于" + (TextUtils.isEmpty(oilStationInfo.getPhotoTime()) ? oilStationInfo.getCreatedAt() : oilStationInfo.getPhotoTime()).substring(0, 10));
        tvStationName.setText(oilStationInfo.getOilStationName());
        tvStationCheap.setText(oilStationInfo.getOilStationDes());
        tvStationAddress.setText(oilStationInfo.getOilStationAddress());
        // gray_border is the placeholder resource passed to the loader.
        ImageLoader2.loadImage(activity, oilStationInfo.getOilStationPic(), imgStationPic, R.drawable.gray_border);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((MainActivity) activity).refreshFragments();
        dialog.cancel();
    }

    @OnClick({R.id.tv_navi_to, R.id.tv_station_tel, R.id.img_station_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_station_tel:
                ShareHelper.callPhone(oilStationInfo.getOilStationPhone(), activity);
                break;
            case R.id.tv_navi_to:
                ShareHelper.navigateTo(activity, oilStationInfo);
                break;
            case R.id.img_station_pic:
                // The viewer receives the same picture URL under the "pic" extra.
                Intent intent = new Intent(activity, ViewPhotoActivity.class);
                intent.putExtra("pic", oilStationInfo.getOilStationPic());
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaces the station and redraws at once, so it may only be called while the views are
     * bound, after onCreateView.
     */
    public void setData(OilStationInfo oilStationInfo) {
        this.oilStationInfo = oilStationInfo;
        initView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed and dismisses the dialog, which goes through onDismiss; other keys
        // return false so the dialog handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }
}
