/*
 * Second web tab: inflates its layout and passes it to BaseFragment.initView with the second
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
public class Fragment2 extends BaseFragment {

    /**
     * Stores the owning activity so that FragmentFactory's reuse check matches it.
     */
    public Fragment2(MainActivity Activity){
        mActivity = Activity;

    }

    /** Used by the system when it restores this fragment. */
    public Fragment2() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned to PageView before initView runs, so the field and the WebView setup refer to
        // the same view.
        PageView = inflater.inflate(R.layout.fragment2,container,false);
        initView(PageView,AppConfig.Fragment2_Url);

        return PageView;
    }
}
