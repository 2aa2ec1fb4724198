/*
 * RecyclerView adapter for a list that mixes oil station rows with a banner row. Station rows show
 * the phone, photo time, description, distance from the last location set, picture and how many
 * owners reported an offer ended. The banner row reads comma-separated image addresses and click
 * targets from preferences and falls back to a bundled image. Banner clicks go to
 * BannerClickListener, which receives this adapter and the targets, and openBrowser shows an
 * address in BrowserActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.lannovia.oil.R;
import com.lannovia.oil.activity.BrowserActivity;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 油价信息的Adapter
 */
public class OilStationAdapter extends BaseMultiItemQuickAdapter<OilStationInfo, ItemViewHolder> {

    public Activity activity;
    public ArrayList bannerList = new ArrayList();
    /**
     * Stays null until setCurrentLocation is called; while it is null, rows leave the distance
     * view untouched.
     */
    public AMapLocation currentLocation;
    public ArrayList urlList = new ArrayList();

    public OilStationAdapter(List<OilStationInfo> dataList, Activity activity) {
        super(dataList);
        this.activity = activity;
        addItemType(OilStationInfo.OIL_STATION, R.layout.item_list_oil_cheap_info_layout);
        // Type 0 maps to the same station layout and is handled by the same branch in convert.
        addItemType(0, R.layout.item_list_oil_cheap_info_layout);
        addItemType(OilStationInfo.BANNER, R.layout.item_oil_list_banner_layout);

    }

    public void setCurrentLocation(AMapLocation currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public void convert(ItemViewHolder helper, final OilStationInfo item) {
        switch (item.getItemType()) {
            case 0:
            case OilStationInfo.OIL_STATION:
                if (TextUtils.isEmpty(item.getOilStationPhone())) {
                    helper.setVisible(R.id.tv_station_tel, false);
                } else {
                    helper.setVisible(R.id.tv_station_tel, true);
                    helper.setText(R.id.tv_station_tel, item.getOilStationPhone());
                }
                // Prefers the photo time and falls back to the creation time, keeping only the
                // first ten characters; a value shorter than ten characters makes substring throw.
                helper.setText(R.id.tv_createTime, "拍于" + (TextUtils.isEmpty(item.getPhotoTime()) ? item.getCreatedAt() : item.getPhotoTime()).substring(0, 10));
                // Highlighted descriptions use the red colour, and all others use the black one.
                if (item.isOilStationDesColor()) {
                    helper.setTextColor(R.id.tv_station_cheap, activity.getResources().getColor(R.color.bg_red_50));
                } else {
                    helper.setTextColor(R.id.tv_station_cheap, activity.getResources().getColor(R.color.black_36));
                }
                //当前地址
                if (null != currentLocation) {
                    // The distance comes from DistanceCalculator using the station's coordinates
                    // and is shown with a kilometre suffix.
                    helper.setText(R.id.tv_navi_to, DistanceCalculator.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(), item.getOilStationLocation().getLatitude(), item.getOilStationLocation().getLongitude()) + "公里");
                }
                helper.setText(R.id.tv_station_name, item.getOilStationName());
                helper.setText(R.id.tv_station_cheap, item.getOilStationDes());
                ImageLoader2.loadImage(activity, item.getOilStationPic(), helper.getView(R.id.img_station_pic), R.drawable.gray_border);
                // A null or zero count shows a no-feedback message and the share button; a
                // positive count such as 3 shows "3" followed by the ended-offer text and hides
                // sharing.
                if (null != item.getOilStationOverNum() && item.getOilStationOverNum() > 0) {
                    helper.setVisible(R.id.tv_over_num, true);
                    helper.setVisible(R.id.tv_station_share, false);
                    helper.setText(R.id.tv_over_num, item.getOilStationOverNum() + "位车主在该油站现场反馈优惠结束");
                } else {
                    helper.setVisible(R.id.tv_over_num, true);
                    helper.setVisible(R.id.tv_station_share, true);
                    helper.setText(R.id.tv_over_num, "无车主在油站现场反馈优惠结束");
                }
                //设置点击事件
                helper.addOnClickListener(R.id.img_station_pic, R.id.tv_navi_to, R.id.tv_station_tel, R.id.tv_station_pos, R.id.tv_station_share);
                break;
            case OilStationInfo.BANNER:
                Banner banner = helper.getView(R.id.banner);
                //设置Banner
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(6);
                banner.setImageLoader(new GlideImageLoader(activity));
                banner.isAutoPlay(true);
                banner.setDelayTime(4000);
                //设置显示的图片
                String media = PreferenceHelper.get(activity, "android_oil_list_pic", "").toString();
                //设置数据
                setupBanner(banner, media);
                break;
        }
    }

    /**
     * 设置Banner数据
     */
    public final void setupBanner(Banner banner, String media) {
        // "a.png,b.png" yields two images; an empty string yields the local banner_rwl drawable
        // instead, so the list is never empty.
        String[] images = media.split(",");
        if (!TextUtils.isEmpty(media)) {
            // Cleared before refilling because the same list is reused across binds.
            bannerList.clear();
            for (String image : images) {
                bannerList.add(image);
            }
        } else {
            bannerList.clear();
            bannerList.add(R.drawable.banner_rwl);
        }
        banner.setImages(bannerList);
        banner.start();
        //默认设置的是下载地址
        String mediaUrl = PreferenceHelper.get(activity, "android_oil_list_pic_url", "https://android.myapp.com/myapp/detail.htm?apkName=com.example.ring").toString();
        // Split on commas into the targets passed to BannerClickListener; the default preference
        // value gives a single target.
        String[] urls = mediaUrl.split(",");
        //处理点击事件
        banner.setOnBannerListener(new BannerClickListener(this, urls));
    }

    /**
     * 打开的广告地址
     */
    public final void openBrowser(String url, String title) {
        // Null or empty addresses open nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, BrowserActivity.class);
        // The address and title are passed as extras under android_ad_url and android_ad_title.
        intent.putExtra("android_ad_url", url);
        intent.putExtra("android_ad_title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
