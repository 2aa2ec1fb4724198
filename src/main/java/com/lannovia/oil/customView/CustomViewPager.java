/*
 * Adds no behavior to ViewPager: both constructors pass straight to the superclass, and XML
 * inflation uses the one taking AttributeSet.
 */
package com.lannovia.oil.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's pager, declared in activity_main.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
