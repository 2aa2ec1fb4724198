/*
 * List adapter for the user's oil upload records. Each row loads the record's picture and shows
 * its quantity, review status and creation time.
 */
package unnamed;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilUploader;

import java.util.List;

/**
 * Rows of MyOilActivity: picture, litres, status and date of each record.
 */
public class OilAdapter extends BaseQuickAdapter<OilUploader, BaseViewHolder> {
    public Activity activity;

    public OilAdapter(List<OilUploader> dataList, Activity activity) {
        super(R.layout.item_my_oil_layout, dataList);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilUploader item) {
        ImageLoader2.loadImage(activity, item.getOilPic(), helper.getView(R.id.img_oil_pic), R.drawable.gray_border);
        // The quantity gets the litre suffix, so 30 becomes "30升". For the status below, calling
        // equals on the constant tolerates a null status, which shows "审核中" like any value other
        // than 1.
        helper.setText(R.id.tv_oil_num, item.getOilNum() + "升");
        // Status 1 is a granted record, as the share reward is saved.
        helper.setText(R.id.tv_oil_status, Integer.valueOf(1).equals(item.getStatus()) ? "已获得" : "审核中");
        // createdAt is shown as the backend returns it, without formatting.
        helper.setText(R.id.tv_oil_time, item.getCreatedAt());
    }
}
