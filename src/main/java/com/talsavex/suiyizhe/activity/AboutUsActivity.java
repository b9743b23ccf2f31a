/*
 * Activity that only sets the activity_about_us layout on creation; all other behaviour comes from
 * BackBaseActivity, which it extends.
 */
package com.talsavex.suiyizhe.activity;

import android.os.Bundle;

import com.talsavex.suiyizhe.R;

public class AboutUsActivity extends BackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
