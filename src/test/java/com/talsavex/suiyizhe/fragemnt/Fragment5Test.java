/*
 * Exercises the profile page, Fragment5, inside a freshly built MainActivity. It covers how the
 * page shows the stored user, logs in from the avatar, blocks repeated avatar taps, opens the
 * orders and cart pages with or without a login, opens AboutUsActivity, and logs out. Each test
 * sets both tokens through open first, because the page reads them when MainActivity is built.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;
import com.talsavex.suiyizhe.Screens;
import com.talsavex.suiyizhe.activity.AboutUsActivity;
import com.talsavex.suiyizhe.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Fragment5Test {
    private MainActivity main;
    private Fragment5 profile;

    private void open(String nick, String avatarUrl) throws Exception {
        App.Set_taoke_token(App.TAOUSER_NICK, nick);
        App.Set_taoke_token(App.AVATAR_URL, avatarUrl);
        main = Screens.main();
        // Page 3 of the pager is the profile fragment.
        profile = (Fragment5) Screens.pages(main).getItem(3);
    }

    private void tap(int id) {
        profile.PageView.findViewById(id).performClick();
    }

    private void assertShowsUser(String nick) {
        assertEquals(nick, profile.user_name.getText().toString());
        assertEquals(View.VISIBLE, profile.logout_bt.getVisibility());
    }

    private void assertShowsLoggedOut() {
        assertEquals(main.getString(R.string.click_icon_login), profile.user_name.getText().toString());
        assertEquals(View.GONE, profile.logout_bt.getVisibility());
    }

    /**
     * Shop pages are expected as ACTION_VIEW intents whose data is the page address.
     */
    private void assertOpens(String url) {
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void showsStoredUserOrAskForLogin() throws Exception {
        open("amy", "http://localhost/amy.png");
        assertShowsUser("amy");
        // A second open builds a new MainActivity, so the empty tokens show the logged-out state.
        open("", "");
        assertShowsLoggedOut();
    }

    @Test
    public void avatarTapLogsIn() throws Exception {
        open("", "");
        tap(R.id.user_header_icon);
        Screens.login(main, "amy", "http://localhost/amy.png");
        assertShowsUser("amy");
        assertEquals("amy", App.Get_taoke_token(App.TAOUSER_NICK));
        assertEquals("http://localhost/amy.png", App.Get_taoke_token(App.AVATAR_URL));
    }

    @Test
    public void failedAvatarLoginShowsToast() throws Exception {
        open("", "");
        tap(R.id.user_header_icon);
        Screens.login(main, null, null);
        // Backing out of the login page shows the failure toast and leaves the page logged out.
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
        assertShowsLoggedOut();
    }

    @Test
    public void avatarTapsWithinTwoSecondsOfTheFirstAreBlocked() throws Exception {
        open("", "");
        tap(R.id.user_header_icon);
        assertTrue(shadowOf(main).getNextStartedActivity() != null);
        // Two more taps right after the first each show the in-progress toast and start nothing.
        for (int blocked = 0; blocked < 2; blocked++) {
            ShadowToast.reset();
            tap(R.id.user_header_icon);
            assertEquals("在登录中....", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // After two seconds the next tap shows no toast. The login page is checked only after the
        // tap that follows, so either of the two taps may have started it.
        Thread.sleep(2000);
        ShadowToast.reset();
        tap(R.id.user_header_icon);
        assertEquals(0, ShadowToast.shownToastCount());
        tap(R.id.user_header_icon);
        assertTrue(shadowOf(main).getNextStartedActivity() != null);
    }

    @Test
    public void ordersAndCartOpenAtOnceWhenLoggedIn() throws Exception {
        open("amy", "http://localhost/amy.png");
        tap(R.id.mine_line1);
        // Orders open with type 0 and all orders, as AlibcMyOrdersPage builds the address.
        assertOpens("http://localhost/trade/orders?type=0&allOrders=true");
        tap(R.id.mine_line2);
        assertOpens("http://localhost/trade/cart");
    }

    @Test
    public void ordersAndCartWaitForLogin() throws Exception {
        open("", "");
        tap(R.id.mine_line1);
        // When logged out, the orders tap starts the login first, and the orders page opens only
        // after the login succeeds.
        Screens.login(main, "amy", "http://localhost/amy.png");
        assertOpens("http://localhost/trade/orders?type=0&allOrders=true");
        assertShowsUser("amy");
        // Clearing only the stored nickname is enough for the cart tap to ask for login again, and
        // backing out of that login then opens nothing.
        App.Set_taoke_token(App.TAOUSER_NICK, "");
        tap(R.id.mine_line2);
        Screens.login(main, null, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutUsOpensAndItsBackControlClosesIt() throws Exception {
        open("", "");
        tap(R.id.mine_line3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the about page's root is its back control.
        page.getChildAt(0).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void logoutClearsTheUser() throws Exception {
        open("amy", "http://localhost/amy.png");
        // Logout clears both tokens, shows the success toast and restores the logged-out view.
        tap(R.id.login_out);
        assertShowsLoggedOut();
        assertEquals("", App.Get_taoke_token(App.TAOUSER_NICK));
        assertEquals("", App.Get_taoke_token(App.AVATAR_URL));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
    }
}
