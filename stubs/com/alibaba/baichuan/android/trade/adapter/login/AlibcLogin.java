/* Stand-in for the shop SDK, which no registry serves (see README): login through the stand-in login page. */
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();
    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public void showLogin(Activity activity, AlibcLoginCallback callback) {
        CallbackContext.startLogin(activity, callback);
    }

    public Session getSession() {
        return session;
    }

    public void logout(Activity activity, LogoutCallback callback) {
        session = new Session();
        callback.onSuccess();
    }
}
