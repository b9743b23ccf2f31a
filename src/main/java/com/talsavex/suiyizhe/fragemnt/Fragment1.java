/*
 * First web tab: inflates its layout and hands it to BaseFragment.initView with the first
 * configured page address.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;
import com.talsavex.suiyizhe.app.AppConfig;

@SuppressLint("ValidFragment")
public class Fragment1 extends BaseFragment {


    /**
     * Stores the owning activity so that FragmentFactory's reuse check matches it.
     */
    public Fragment1(MainActivity Activity) {
        mActivity =Activity;
    }

    /** Used by the system when it restores this fragment. */
    public Fragment1() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept only in a local, so PageView stays null for this tab.
        View Page_View =inflater.inflate(R.layout.fragment1,container,false);
        initView(Page_View,AppConfig.Fragment1_Url);
        return Page_View;
    }
}
