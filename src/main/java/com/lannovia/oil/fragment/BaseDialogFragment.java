/*
 * Base for dialog fragments whose content is the layout named by getLayoutId. onCreateView records
 * the host activity in the public field, then inflates that layout without attaching it, leaving
 * the dialog to add it. The activity field stays null until the view has been created.
 */
package com.lannovia.oil.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDialogFragment extends DialogFragment {
    public Activity activity;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        return inflater.inflate(getLayoutId(), container, false);
    }
}
