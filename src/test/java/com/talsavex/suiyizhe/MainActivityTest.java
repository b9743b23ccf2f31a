/*
 * Drives MainActivity under Robolectric: how tabs map to pages, the loading indicator and back-key
 * handling of the three web pages, fragments after recreation, the double-back exit, and a
 * Fragment4 added on its own. Pages are read through the ViewPager's adapter via Screens. Key and
 * loader callbacks are invoked directly on the shadows instead of through real dispatch.
 */
package com.talsavex.suiyizhe;

import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.talsavex.suiyizhe.activity.AboutUsActivity;
import com.talsavex.suiyizhe.app.AppConfig;
import com.talsavex.suiyizhe.fragemnt.BaseFragment;
import com.talsavex.suiyizhe.fragemnt.Fragment1;
import com.talsavex.suiyizhe.fragemnt.Fragment2;
import com.talsavex.suiyizhe.fragemnt.Fragment3;
import com.talsavex.suiyizhe.fragemnt.Fragment4;
import com.talsavex.suiyizhe.fragemnt.Fragment5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = Screens.main();
        FragmentPagerAdapter pages = Screens.pages(main);
        Class<?>[] expected = {Fragment1.class, Fragment2.class, Fragment3.class, Fragment5.class};
        int[] tabs = {R.id.app_rg_4, R.id.app_rg_2, R.id.app_rg_3, R.id.app_rg_1};
        // Tabs do not map to pages in their own numbering: app_rg_1 selects page 0, and app_rg_4
        // selects page 3, the profile page.
        int[] pageOfTab = {3, 1, 2, 0};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], pages.getItem(i).getClass());
            main.MainRadioGroup.check(tabs[i]);
            assertEquals(pageOfTab[i], main.mViewPager.getCurrentItem());
        }
    }

    @Test
    public void webTabsLoadTheirPagesAndHandleBack() throws Exception {
        MainActivity main = Screens.main();
        String[] urls = {AppConfig.Fragment1_Url, AppConfig.Fragment2_Url, AppConfig.Fragment3_Url};
        for (int i = 0; i < 3; i++) {
            BaseFragment page = (BaseFragment) Screens.pages(main).getItem(i);
            ShadowWebView web = shadowOf(page.mWebView);
            assertEquals(urls[i], web.getLastLoadedUrl());

            View loadingImg = page.getView().findViewById(R.id.loading_img);
            View loadingText = page.getView().findViewById(R.id.loading_tv);
            // At 99 the loading image must still show; only reaching 100 hides both the image and
            // the text.
            web.getWebChromeClient().onProgressChanged(page.mWebView, 99);
            assertEquals(View.VISIBLE, loadingImg.getVisibility());
            web.getWebChromeClient().onProgressChanged(page.mWebView, 100);
            assertEquals(View.GONE, loadingImg.getVisibility());
            assertEquals(View.GONE, loadingText.getVisibility());

            // The shadowed WebView dispatches no keys, so its key listener is called as a dispatch would.
            View.OnKeyListener keys = ReflectionHelpers.getField(
                    ReflectionHelpers.getField(page.mWebView, "mListenerInfo"), "mOnKeyListener");
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // With no history the key is not consumed, so the activity's own back handling still
            // runs.
            assertFalse(keys.onKey(page.mWebView, KeyEvent.KEYCODE_BACK, back));
            web.setCanGoBack(true);
            assertTrue(keys.onKey(page.mWebView, KeyEvent.KEYCODE_BACK, back));
            // The goBack count is read only after the up event and a looper idle, so the single
            // expected call may come from the down event, the up event, or a posted task.
            keys.onKey(page.mWebView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
            assertEquals(1, web.getGoBackInvocations());
        }
    }

    @Test
    public void recreatedMainGetsTabsOfItsOwn() throws Exception {
        // recreate() destroys the first instance and builds a new one, so each page must point at
        // that new activity and not at the destroyed one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        for (int i = 0; i < 4; i++)
            assertSame(main, ((BaseFragment) Screens.pages(main).getItem(i)).mActivity);
        // FragmentPagerAdapter tags the fragments it adds as android:switcher:<pager
        // id>:<position>, so position 3 finds the profile fragment.
        Fragment5 profile = (Fragment5) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_viewPager + ":3");
        profile.PageView.findViewById(R.id.mine_line3).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondBackWithinASecondExits() throws Exception {
        MainActivity main = Screens.main();
        main.onBackPressed();
        assertEquals("再按一次 退出应用", ShadowToast.getTextOfLatestToast());
        // After a full second, the next press counts as a first press again: it shows the toast
        // and does not finish. Only the press right after it exits.
        Thread.sleep(1000);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次 退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void fragment4LoadsTheCartPage() throws Exception {
        MainActivity main = Screens.main();
        // Fragment4 is not among the pager's pages, so it is added into the pager's container by
        // hand, and the transaction is run at once so that its view exists.
        Fragment4 cart = new Fragment4(main);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_viewPager, cart).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        WebView car = (WebView) cart.PageView.findViewById(R.id.car);
        // The expected address is the cart page's address as AlibcMyCartsPage builds it.
        assertEquals("http://localhost/trade/cart", shadowOf(car).getLastLoadedUrl());
    }
}
