/*
 * Shared base for the web-page tabs. initView finds the layout's WebView, turns on JavaScript, DOM
 * storage and caching, and loads the given URL. The loading image and text are hidden once a page
 * reports full progress. The clients it creates are kept in public fields, and Back presses on the
 * WebView become history navigation through a Handler message.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;

public class BaseFragment extends Fragment  {
    /**
     * Root view for subclasses that assign it; Fragment1 keeps its view in a local instead.
     */
    public  View PageView;
    private ImageView loading_img;
    private TextView loading_tv;
    public WebView mWebView;
    public WebViewClient mWebViewClient;
    public WebChromeClient mChromeClient;
    /**
     * Set by subclass constructors; FragmentFactory compares it to decide whether a cached
     * fragment can be reused.
     */
    public MainActivity mActivity;

    /**
     * Message what 1 asks for one step back in the WebView history; other values are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    webViewGoBack();
                    break;
                default:
                    break;
            }
        }
    };
    private void webViewGoBack() {
        mWebView.goBack();
    }

    public  void initView(View view,String url){
        mWebView = view.findViewById(R.id.goods_web);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);  // 滑动条风格
        // The loading views must be found before the chrome client is set, because its progress
        // callback uses them.
        initLoading_Img(view);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);   //支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);   //开启应用缓存
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);   //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);   //开启本地DOM存储
        settings.setLoadWithOverviewMode(true);

        mChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exact completion hides the indicators, and nothing in this class shows them
                // again on later loads.
                if (newProgress == 100) {
                    loading_img.setVisibility(View.GONE);
                    loading_tv.setVisibility(View.GONE);
                }
            }
        };
        mWebView.setWebChromeClient(mChromeClient);
         // Setting even an empty WebViewClient keeps link navigation inside this WebView instead
         // of handing it to an external browser.
         mWebViewClient = new WebViewClient() {};
        mWebView.setWebViewClient(mWebViewClient);


        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed on key down only when the page history can go back; otherwise
                // it falls through to the activity.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()){
                    // Going back is posted as a message rather than done inside the key callback.
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
        mWebView.loadUrl(url);
    }

    private void initLoading_Img(View view) {
        loading_img = view.findViewById(R.id.loading_img);
        loading_tv = view.findViewById(R.id.loading_tv);
    }
}
