/*
 * Forwards a view click to BaseWebViewActivity.goBack, passing the activity supplied at
 * construction.
 */
package com.ali.auth.third.ui.webview;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    ActivityClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        BaseWebViewActivity.goBack(activity);
    }
}
