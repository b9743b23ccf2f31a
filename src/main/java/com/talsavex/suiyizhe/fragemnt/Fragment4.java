/*
 * Cart tab: rather than loading an address itself, it asks AlibcTrade to show the user's cart page
 * in H5 mode inside the layout's own WebView. The activity given to the constructor is the one the
 * SDK receives. Both trade outcomes are ignored, so showing the page is the only effect.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Fragment4 extends BaseFragment {
    /**
     * WebView with id car from this tab's layout, separate from BaseFragment's mWebView.
     */
    private WebView CartWebView;

    public Fragment4(MainActivity Activity) {
        mActivity = Activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PageView = inflater.inflate(R.layout.fragment4, container, false);
        CartWebView = PageView.findViewById(R.id.car);
        // This must run after findViewById, because initWebData hands CartWebView to the SDK.
        initWebData();
        return PageView;
    }

    private void initWebData() {
        String mVersionName = "";
        String mClient = "";
        String mOnline = "";

        AlibcTaokeParams taokeParams = new AlibcTaokeParams(mVersionName, mClient, mOnline);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        // No extra parameters are sent with the page request.
        Map<String, String> exParams = new HashMap<>();
        AlibcBasePage shopPage = new AlibcMyCartsPage();
        // mActivity comes only from the constructor here, because this class never reads
        // getActivity.
        AlibcTrade.show(mActivity,
                CartWebView,
                mWebViewClient,
                mChromeClient,
                shopPage,
                showParams,
                taokeParams,
                exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
