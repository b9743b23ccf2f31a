/* Stand-in for the shop SDK, which no registry serves (see README): a page and its address on this machine. */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    static final String BASE_URL = "http://localhost/trade/";
    public final String url;

    AlibcBasePage(String url) {
        this.url = url;
    }
}
