/*
 * Handles taps on child views of an oil station row. The station is looked up in the fragment's
 * stationList by position, and the view id picks the action: share, call the station's phone, show
 * it on the map, open its picture in ViewPhotoActivity, or navigate to it. Taps on any other view
 * do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lannovia.oil.R;
import com.lannovia.oil.activity.ViewPhotoActivity;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.fragment.OilListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 子布局点击事件处理
 *
 * @ClassName: StationChildClickListener
 */
public class StationChildClickListener implements OnItemChildClickListener {
    public final OilListFragment fragment;

    public StationChildClickListener(OilListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the fragment's list rather than the adapter's data, so both lists
        // are taken to line up entry for entry.
        OilStationInfo item = fragment.stationList.get(position);
        switch (view.getId()) {
            case R.id.tv_station_share:
                ShareHelper.share(item, fragment.context);
                break;
            case R.id.tv_station_tel://拨打电话
                ShareHelper.callPhone(item.getOilStationPhone(), fragment.context);
                break;
            case R.id.tv_station_pos://查看具体位置
                fragment.showStationOnMap(item);
                break;
            case R.id.img_station_pic:
                Intent photoIntent = new Intent(fragment.context, ViewPhotoActivity.class);
                // The picture value is passed to the photo screen as the "pic" extra.
                photoIntent.putExtra("pic", item.getOilStationPic());
                fragment.startActivity(photoIntent);
                break;
            case R.id.tv_navi_to:
                ShareHelper.navigateTo(fragment.context, item);
                break;
        }
    }
}
