/*
 * Covers SplashActivity's routing. With a stored nickname it opens MainActivity half a second
 * after creation; with none stored it starts the login page, and both a completed login and one
 * ended by back still end in MainActivity with the splash finishing. It also checks that activity
 * results show their result text and that the login request's result is passed on to the login
 * callback.
 */
package com.talsavex.suiyizhe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.Screens;
import com.talsavex.suiyizhe.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs the splash's half-second delay, so whatever the splash starts is already recorded.
     */
    private SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static void assertOpensMain(Activity from) {
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void storedNicknameOpensMainWithFourPagesAfterHalfASecond() throws Exception {
        App.Set_taoke_token(App.TAOUSER_NICK, "amy");
        // The wait is measured from before setup, so the time setup took is subtracted. If setup
        // took 3 ms, the looper runs 496 ms more to reach 499 ms, and nothing may have started
        // yet.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(created + 499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The 500th millisecond is the first at which MainActivity starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertOpensMain(splash);
        assertEquals(4, Screens.pages(Screens.main()).getCount());
    }

    @Test
    public void loginFromSplashStoresUserAndOpensMain() {
        SplashActivity splash = splash();
        Screens.login(splash, "amy", "http://localhost/amy.png");
        assertEquals("amy", App.Get_taoke_token(App.TAOUSER_NICK));
        assertEquals("http://localhost/amy.png", App.Get_taoke_token(App.AVATAR_URL));
        // This text has a trailing space that the login page's result extra lacks, so it is the
        // splash's own success toast.
        assertEquals("登录成功 ", ShadowToast.getTextOfLatestToast());
        assertOpensMain(splash);
    }

    @Test
    public void loginEndedByBackOpensMainWithNothingStored() {
        SplashActivity splash = splash();
        Screens.login(splash, null, null);
        assertOpensMain(splash);
        assertEquals("", App.Get_taoke_token(App.TAOUSER_NICK));
        assertEquals("", App.Get_taoke_token(App.AVATAR_URL));
    }

    @Test
    public void activityResultsShowTheirTextAndReachTheLoginSdk() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("result", "ok text"));
        assertEquals("ok text", ShadowToast.getTextOfLatestToast());
        // Code -2, which is neither OK nor cancelled, still shows its result text.
        splash.onActivityResult(1, -2, new Intent().putExtra("result", "failed text"));
        assertEquals("failed text", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        List<String> answers = new ArrayList<>();
        AlibcLogin.getInstance().showLogin(splash, new AlibcLoginCallback() {
            public void onSuccess() {
                answers.add("success");
            }

            public void onFailure(int code, String msg) {
                answers.add("failure");
            }
        });
        // The request code is taken from the started login page rather than written out. A
        // cancelled result with no data must show no toast and must reach the callback exactly
        // once, as a failure.
        int request = shadowOf(splash).getNextStartedActivityForResult().requestCode;
        splash.onActivityResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(List.of("failure"), answers);
    }
}
