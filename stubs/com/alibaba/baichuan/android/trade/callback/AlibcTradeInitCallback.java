/* Stand-in for the shop SDK, which no registry serves (see README): start-up result. */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
