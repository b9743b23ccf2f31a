package com.talsavex.suiyizhe.fragemnt;

import android.support.v4.app.Fragment;

import com.talsavex.suiyizhe.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory  {

    /**
     * Cache of created fragments keyed by position; it is static, so it outlives the activity that
     * was passed in, and an entry made for another activity is built again.
     */
    private static Map<Integer,Fragment> FragmentLists= new HashMap<>();
    public static Fragment createFragment(MainActivity activity, int position) {
        Fragment fragment = FragmentLists.get(position);
        if(fragment ==null || ((BaseFragment) fragment).mActivity != activity){
            if(position == 0)
                fragment = new Fragment1(activity);
            if(position == 1)
                fragment = new Fragment2(activity);
            if(position == 2)
                fragment = new Fragment3(activity);
            // Position 3 maps to Fragment5; Fragment4 is never created here.
            if(position == 3)
                fragment = new Fragment5(activity);
        }
        // Any position other than 0 to 3 returns null and puts nothing in the cache.
        if(fragment!=null)
            FragmentLists.put(position,fragment);

        return fragment;
    }
}
