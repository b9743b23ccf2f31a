/*
 * Activity base that handles every returned result: for RESULT_OK or code -2 it shows the result's
 * "result" extra as a long toast, ignores RESULT_CANCELED, and then always forwards the result to
 * the SDK's CallbackContext.
 */
package com.talsavex.suiyizhe.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ali.auth.third.ui.context.CallbackContext;
import com.talsavex.suiyizhe.utils.NToast;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String error;
        if (resultCode == RESULT_OK) {
            error = data.getStringExtra("result");
            NToast.longToast(this, error);
        } else if (resultCode == RESULT_CANCELED) {

        } else if (resultCode == -2) {

            error = data.getStringExtra("result");
           NToast.longToast(this, error);
        }
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }
}
