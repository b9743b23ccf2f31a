/* Stand-in for the shop SDK, which no registry serves (see README): the cart page. */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {

    public AlibcMyCartsPage() {
        super(BASE_URL + "cart");
    }
}
