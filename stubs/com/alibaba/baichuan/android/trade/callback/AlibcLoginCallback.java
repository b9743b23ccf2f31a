/* Stand-in for the shop SDK, which no registry serves (see README): login result. */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcLoginCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
