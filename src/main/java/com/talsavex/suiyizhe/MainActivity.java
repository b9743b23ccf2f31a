/*
 * Hosts the main screen, where four fragments from FragmentFactory sit in a ViewPager and a
 * four-tab RadioGroup picks the visible page. onCreate fills the fragment list before building the
 * views, because the page adapter is created over that list. The back key goes through a
 * double-press check that finishes the activity only on two presses under one second apart.
 */
package com.talsavex.suiyizhe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.talsavex.suiyizhe.fragemnt.FragmentFactory;
import com.talsavex.suiyizhe.fragemnt.MainPageAdapter;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    private FragmentManager fragmentManager;
    private MainPageAdapter pageAdapter;
    public ViewPager mViewPager;
    /**
     * Filled with pages 0 to 3 and shared with the page adapter.
     */
    private ArrayList<Fragment> Fragments = new ArrayList<>();
    public RadioGroup MainRadioGroup;
    /**
     * Time of the last counted back press, where zero means none yet.
     */
    private long lastClickTime =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SetInit();
    }

    /**
     * 初始化
     */
    private void SetInit() {
        initFragments();
        initView();
    }

    /**
     * 初始化 ViewPager
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        pageAdapter = new MainPageAdapter(fragmentManager, this, Fragments);
        mViewPager = findViewById(R.id.main_viewPager);
        MainRadioGroup = findViewById(R.id.main_RadioGroup);
        // The listener is not attached yet, so this check does not move the pager, which starts on
        // page 0 anyway.
        MainRadioGroup.check(R.id.app_rg_1);
        // With four pages, a limit of four keeps every page alive.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pageAdapter);
        MainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.app_rg_1:
                        // Passing false jumps to the page without scrolling.
                        mViewPager.setCurrentItem(0, false);
                        break;
                    case R.id.app_rg_2:
                        mViewPager.setCurrentItem(1, false);
                        break;
                    case R.id.app_rg_3:
                        mViewPager.setCurrentItem(2, false);
                        break;
                    case R.id.app_rg_4:
                        mViewPager.setCurrentItem(3, false);
                        break;
                }
            }
        });

    }


    /**
     * 初始化 Fragments
     **/
    private void initFragments() {
        // Clearing first keeps exactly four pages if this runs again.
        Fragments.clear();
        for (int i = 0; i < 4; i++) {
            Fragments.add(FragmentFactory.createFragment(this, i));
        }
    }

    @Override
    public void onBackPressed() {
        ExitApp();
    }

    @Override
    protected void onDestroy() {
        // The trade SDK's teardown runs before the framework's own destruction.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }

    /**
     * 退出APP
     */
    private void ExitApp() {
        if (lastClickTime <= 0) {
            Toast.makeText(this, "再按一次 退出应用", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else {
            long currentClickTime = System.currentTimeMillis();
            // For example, presses at 5000 and 5600 ms are 600 apart, so the activity finishes,
            // while a press at 6500 gives 1500 and restarts the wait.
            if (currentClickTime - lastClickTime < 1000) {
                this.finish();
            } else {
                Toast.makeText(this, "再按一次 退出应用", Toast.LENGTH_SHORT).show();
                lastClickTime = currentClickTime;
            }
        }
    }


}
