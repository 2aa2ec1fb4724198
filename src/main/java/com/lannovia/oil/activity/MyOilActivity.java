/*
 * Lists this device's oil upload records and lets the user ask to cash them out. initListeners
 * queries the Bmob backend for OilUploader rows whose uploader equals this device's id and passes
 * the result to OilQueryCallback together with this activity. The uploaders list is handed to
 * OilAdapter in initRecyclerView and is also what the cash-out check adds up. Tapping the operate
 * text totals the litres and opens one of two OK-only dialogs, depending on whether the total
 * reaches 20.
 */
package com.lannovia.oil.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;

import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilUploader;
import com.lannovia.oil.fragment.CommonDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccumulateDialogListener;
import unnamed.DeviceInfo;
import unnamed.OilAdapter;
import unnamed.OilQueryCallback;
import unnamed.RebateDialogListener;

public class MyOilActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_operate)
    public TextView tvOperate;
    @BindView(R.id.img_operate)
    public ImageView imgOperate;
    @BindView(R.id.rv_oil_info)
    public RecyclerView rvOilInfo;
    /**
     * Shared by the adapter and the cash-out total in onViewClicked.
     */
    public List<OilUploader> uploaders = new ArrayList<>();
    public OilAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.img_back, R.id.tv_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_operate:
                // cash-out needs at least 20 litres in total
                double sum = 0;
                // Adds getOilNum over every record held; for example, 8.5 + 10 gives 18.5. With no
                // records the sum is 0.
                for (OilUploader uploader : uploaders) {
                    sum += uploader.getOilNum();
                }
                // 18.5 is under 20, so the accumulate dialog shows; a total of exactly 20 goes to
                // the rebate dialog.
                if (sum < 20) {
                    showAccumulateDialog(sum);
                } else {
                    showRebateDialog();
                }
                break;
        }
    }

    public final void showRebateDialog() {
        // Both dialogs use the platform fragment manager, the same tag and a hidden cancel button,
        // so OK is the only choice. The OK listener is given this activity.
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", "你已获取折现资格，请联系邮箱service@mail.example");
        bundle.putBoolean("hideCancel", true);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "accessDialogFragment");
        dialogFragment.setOKListener(new RebateDialogListener(this));
    }

    public final void showAccumulateDialog(final double sum) {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        // The double is joined as text, so a sum of 18.5 shows as "18.5" and a sum of 0 as "0.0".
        bundle.putString("content", "你已累计" + sum + "升油，累计20升油即可折现，请继续拍摄优惠累积油");
        bundle.putBoolean("hideCancel", true);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "accessDialogFragment");
        dialogFragment.setOKListener(new AccumulateDialogListener(this));
    }

    @Override
    public void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的获油记录");
        tvOperate.setText("折现");
        initRecyclerView();
    }

    @Override
    public void initListeners() {
        // The loading dialog is shown before the query starts; the result goes to
        // OilQueryCallback.
        showLoadingDialog();
        BmobQuery<OilUploader> query = new BmobQuery<>();
        // The same device id that MainActivity uses as the push alias.
        query.addWhereEqualTo("uploader", DeviceInfo.getDeviceId(context));
        query.findObjects(new OilQueryCallback(this));
    }

    public final void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvOilInfo.setLayoutManager(layoutManager);
        adapter = new OilAdapter(uploaders, this);
        rvOilInfo.setAdapter(adapter);
        // Inflated with the RecyclerView's parent for layout params but not attached to it
        // (false), then handed to the adapter as its empty view.
        final View emptyView = inflater.inflate(R.layout.empty_layout, (ViewGroup) rvOilInfo.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_des)).setText("你还没拍摄过优惠，下次顺手拍一下，就得油！");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myoil_layout;
    }

}
