/*
 * Base activity whose doBack can be bound as a view click handler to go back.
 */
package com.talsavex.suiyizhe.activity;

import android.app.Activity;
import android.view.View;

public class BackBaseActivity extends Activity {
    public void doBack(View view) {
        onBackPressed();
    }
}
