/*
 * List adapter that shows each oil station as a tag labelled with the name of its oil type, found
 * by querying OilTypeDao with the item's oil type on every bind. Items held in selectedStations
 * are drawn in white on the selected shape, all others in dark text on the unselected shape, and
 * taps on the tag go out as child clicks.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannovia.oil.MyApplication;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilStationInfo;
import com.lannovia.oil.greenDao.OilTypeDao;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OilChooseAdapter extends BaseQuickAdapter<OilStationInfo, ItemViewHolder> {
    public Activity activity;
    public ArrayList<OilStationInfo> selectedStations = new ArrayList<>();
    public OilTypeDao oilTypeDao;

    public ArrayList<OilStationInfo> getSelectedStations() {
        return selectedStations;
    }

    public OilChooseAdapter(@Nullable List<OilStationInfo> data, Activity activity) {
        super(R.layout.item_oil_choose_layout, data);
        this.activity = activity;
        oilTypeDao = MyApplication.getInstance().getDaoSession().getOilTypeDao();
    }

    @Override
    public void convert(ItemViewHolder helper, OilStationInfo item) {
        TextView tvOilInfo = helper.getView(R.id.tv_tag_name);
        String oilInfo;
        // When several types match, the first one's name is used.
        List<OilTypeItem> oilTypes = oilTypeDao.queryBuilder().where(OilTypeDao.Properties.OilType.eq(item.getOilType())).build().list();
        // An oil type with no match shows the fixed "未知油号" label and turns the tag's clickability
        // off.
        if (oilTypes.isEmpty()) {
            tvOilInfo.setClickable(false);
            oilInfo = "未知油号";
        } else {
            oilInfo = oilTypes.get(0).getName();
            tvOilInfo.setClickable(true);
        }
        helper.setText(R.id.tv_tag_name, oilInfo);
        tvOilInfo.setBackgroundResource(R.drawable.oil_unselected_shape);
        // contains relies on OilStationInfo's equals, so selection is matched by whatever equality
        // that class defines.
        if (!selectedStations.contains(item)) {
            tvOilInfo.setTextColor(activity.getResources().getColor(R.color.black_36));
            tvOilInfo.setBackgroundResource(R.drawable.oil_unselected_shape);
        } else {
            tvOilInfo.setTextColor(activity.getResources().getColor(R.color.white));
            tvOilInfo.setBackgroundResource(R.drawable.oil_selected_shape);
        }
        // Tag taps reach the adapter's item child click listener along with the row position.
        helper.addOnClickListener(R.id.tv_tag_name);
    }
}
