/*
 * Builds its view from the arguments bundle when the view is created, and routes both buttons
 * through one onClick. The listener field is therefore read only at the moment a button is
 * pressed.
 */
package com.lannovia.oil.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.oil.R;

/**
 * Message dialog with OK and cancel. Arguments: "content" (HTML), "ok_title", "hideCancel".
 * The OK listener may be set after show; OK calls it, then both buttons dismiss.
 */
public class CommonDialogFragment extends DialogFragment implements View.OnClickListener {
    public View.OnClickListener okListener;

    public void setOKListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_layout, container, false);
        // Arguments must be set before the dialog is shown; with no bundle, the reads below fail.
        Bundle bundle = getArguments();
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Content is parsed as HTML, so tags in it format the text. A missing content key yields
        // empty text, and a missing ok_title yields the default label.
        tvContent.setText(Html.fromHtml(bundle.getString("content", "")));
        tvOk.setText(bundle.getString("ok_title", "确定"));
        // getBoolean defaults to false, so cancel stays visible unless the flag is set.
        if (bundle.getBoolean("hideCancel")) {
            tvCancel.setVisibility(View.GONE);
        }
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancel, and OK with no listener set, only dismiss.
        if (v.getId() == R.id.tv_ok && okListener != null) {
            okListener.onClick(v);
        }
        dismiss();
    }
}
