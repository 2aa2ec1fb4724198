/*
 * Reads a serializable list of stations from the arguments and shows it in a three-column grid
 * through OilChooseAdapter. The selection lives in the adapter's selectedStations collection: item
 * taps edit it directly, and the OK button reads it back through getSelectedStations. The fragment
 * is its own listener for both tag taps and buttons.
 */
package com.lannovia.oil.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lannovia.oil.R;
import com.lannovia.oil.bean.OilStationInfo;

import java.util.List;

import unnamed.OilChooseAdapter;

/**
 * Lists the stations of one POI as oil-type tags. Tags toggle; OK hands the chosen stations to
 * the listener, then both buttons dismiss.
 */
public class SelectOilDialogFragment extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {
    public OnSelectListener okListener;
    public OilChooseAdapter adapter;

    public interface OnSelectListener {
        void onSelected(List<OilStationInfo> stations);
    }

    public void setOKListener(OnSelectListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_oil_layout, container, false);
        // The list must be stored under "oilStationInfoList" before the dialog is shown; the cast
        // is unchecked.
        List<OilStationInfo> stations = (List<OilStationInfo>) getArguments().getSerializable("oilStationInfoList");
        RecyclerView rvOil = (RecyclerView) view.findViewById(R.id.rv_oil_choose);
        rvOil.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new OilChooseAdapter(stations, getActivity());
        adapter.setOnItemChildClickListener(this);
        rvOil.setAdapter(adapter);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback's adapter parameter shadows the field, which is why this.adapter is used
        // for the data and the selection.
        OilStationInfo station = this.adapter.getData().get(position);
        // Toggles in one step: remove returns false when the station was not selected, and only
        // then is it added. Tapping one tag twice therefore adds it and then removes it, with
        // stations matched by their equals.
        if (!this.adapter.selectedStations.remove(station)) {
            this.adapter.selectedStations.add(station);
        }
        // Only the tapped tag is redrawn, so its selected look follows the toggle.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok && okListener != null) {
            okListener.onSelected(adapter.getSelectedStations());
        }
        dismiss();
    }
}
