/* Stand-in for the shop SDK, which no registry serves (see README): its start-up. */
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    private static boolean initialized;

    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        initialized = true;
        callback.onSuccess();
    }

    public static void destory() {
        initialized = false;
    }
}
