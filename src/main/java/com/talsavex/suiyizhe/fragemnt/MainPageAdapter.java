/*
 * Adapts a list of fragments supplied by the caller to a FragmentPagerAdapter, so the ViewPager's
 * page count and page order follow that list exactly.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talsavex.suiyizhe.MainActivity;

import java.util.ArrayList;

/**
 * MainActivity's pager adapter: one page for each fragment of the list, in its order.
 */
public class MainPageAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list reach the adapter.
     */
    private ArrayList<Fragment> Fragments;

    public MainPageAdapter(FragmentManager fm, MainActivity activity, ArrayList<Fragment> fragments) {
        super(fm);
        Fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragments.get(position);
    }

    @Override
    public int getCount() {
        return Fragments.size();
    }
}
