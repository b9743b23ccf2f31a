package com.talsavex.suiyizhe;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ali.auth.third.ui.webview.BaseWebViewActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens the app's screens and answers the login page as a user would. */
public class Screens {

    /** MainActivity as the splash opens it. */
    public static MainActivity main() {
        // Each call builds a new MainActivity through resume. The user stored before the call
        // decides what its pages show.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static FragmentPagerAdapter pages(MainActivity main) {
        return (FragmentPagerAdapter) main.mViewPager.getAdapter();
    }

    /** Logs in on the login page that from opened; a null nick presses the page's back control. */
    public static void login(Activity from, String nick, String avatarUrl) {
        // Takes the next started intent, so each call uses up one start, which must be the login
        // page.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        // The controls are read by index: 0 is back, 1 is nick, 2 is avatar URL and 3 is login.
        // Changing their order breaks this.
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        if (nick == null) {
            // Back ends the login as cancelled, so the caller gets a failure.
            form.getChildAt(0).performClick();
            return;
        }
        ((EditText) form.getChildAt(1)).setText(nick);
        ((EditText) form.getChildAt(2)).setText(avatarUrl);
        form.getChildAt(3).performClick();
    }
}
