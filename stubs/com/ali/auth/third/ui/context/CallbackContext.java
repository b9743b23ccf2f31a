/* Stand-in for the login SDK, which no registry serves (see README): holds the pending login's callback and
 * delivers the login page's result to it once. */
package com.ali.auth.third.ui.context;

import android.app.Activity;
import android.content.Intent;

import com.ali.auth.third.ui.webview.BaseWebViewActivity;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class CallbackContext {
    public static final int LOGIN_REQUEST_CODE = 0x1a1;
    private static AlibcLoginCallback loginCallback;

    public static void startLogin(Activity activity, AlibcLoginCallback callback) {
        loginCallback = callback;
        activity.startActivityForResult(new Intent(activity, BaseWebViewActivity.class), LOGIN_REQUEST_CODE);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AlibcLoginCallback callback = loginCallback;
        if (requestCode != LOGIN_REQUEST_CODE || callback == null)
            return;
        loginCallback = null;
        if (resultCode == Activity.RESULT_OK)
            callback.onSuccess();
        else
            callback.onFailure(resultCode, "login cancelled");
    }
}
