/* Stand-in for the shop SDK, which no registry serves (see README): opens its pages. There is no shop here, so
 * no trade is ever reported done. */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {

    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> exParams,
                            AlibcTradeCallback callback) {
        // Ignores the show, affiliate and extra parameters and never calls the callback, unlike
        // the shop SDK, which uses them and reports the result through the callback.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.url)));
    }

    public static void show(Activity activity, WebView webView, WebViewClient webViewClient,
                            WebChromeClient webChromeClient, AlibcBasePage page,
                            AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        if (webViewClient != null)
            webView.setWebViewClient(webViewClient);
        if (webChromeClient != null)
            webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(page.url);
    }
}
