/*
 * Hosts the app's four main pages in a swipeable pager linked to a bottom bar, and registers this
 * device with the JPush service. initData builds a MainPagerAdapter that creates or picks up each
 * page fragment and stores it in the activity's fragment fields. refreshFragments later reaches
 * the list pages through those fields, so it can only act on pages the pager has already built or
 * restored. The bound views viewPager and bottom must be set before initData runs, because it uses
 * them directly.
 */
package com.lannovia.oil.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lannovia.oil.R;
import com.lannovia.oil.customView.CustomViewPager;
import com.lannovia.oil.fragment.HomeFragment;
import com.lannovia.oil.fragment.MineFragment;
import com.lannovia.oil.fragment.OilListFragment;
import com.lannovia.oil.fragment.RoadOilFragment;
import com.chaychan.library.BottomBarLayout;

import unnamed.BaseFragmentPagerAdapter;
import unnamed.DeviceInfo;

public class MainActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;
    @BindView(R.id.bottom)
    public BottomBarLayout bottom;


    /**
     * Each page field stays null until the adapter builds or restores the fragment for its
     * position.
     */
    public HomeFragment homeFragment;
    public OilListFragment oilListFragment;
    public RoadOilFragment roadOilFragment;
    public MineFragment mineFragment;
    public MainPagerAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // The same adapter object both supplies the pages and is registered as the page-change
        // listener, although its listener methods do nothing.
        adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive. On page 0,
        // pages 1 and 2 are built as well, and page 3 is first built once page 1 or later is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        bottom.setViewPager(viewPager);

        // The device id is the alias, so the push service can address this device; the int
        // argument is JPush's request sequence for this call.
        JPushInterface.setAlias(this, 1, DeviceInfo.getDeviceId(this));
    }


    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Only the oil list and road oil pages are reset and asked to load again; home and mine are
     * left alone. A page whose field is still null is skipped.
     */
    public void refreshFragments() {
        if (oilListFragment != null) {
            oilListFragment.resetList();
            oilListFragment.requestData();
        }
        if (roadOilFragment != null) {
            roadOilFragment.resetList();
            roadOilFragment.requestData();
        }
    }


    private class MainPagerAdapter extends BaseFragmentPagerAdapter
            implements ViewPager.OnPageChangeListener {

        public MainPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the four positions handled in getItem and instantiateItem; any other
            // position makes getItem throw.
            return 4;
        }

        /**
         * Pages are created once and kept in activity fields, so refreshFragments can reach them.
         * A page is built only when the pager first asks for it and none was restored.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (homeFragment == null)
                    homeFragment = new HomeFragment();
                return homeFragment;
            } else if (position == 1) {
                if (oilListFragment == null)
                    oilListFragment = new OilListFragment();
                return oilListFragment;
            } else if (position == 2) {
                if (roadOilFragment == null)
                    roadOilFragment = new RoadOilFragment();
                return roadOilFragment;
            } else if (position == 3) {
                if (mineFragment == null)
                    mineFragment = new MineFragment();
                return mineFragment;
            }
            throw new IllegalArgumentException(
                    "Region code task fragment index out of range."); //$NON-NLS-1$
        }

        /**
         * A page that the fragment manager restores (after the activity is recreated) comes back
         * without getItem, so the fields are set from here as well.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The casts below assume the fragment at each position has the type that getItem
            // builds for it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                homeFragment = (HomeFragment) fragment;
            } else if (position == 1) {
                oilListFragment = (OilListFragment) fragment;
            } else if (position == 2) {
                roadOilFragment = (RoadOilFragment) fragment;
            } else if (position == 3) {
                mineFragment = (MineFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page has an empty title.
            return "";
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
