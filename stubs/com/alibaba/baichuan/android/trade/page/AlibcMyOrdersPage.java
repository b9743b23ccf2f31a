/* Stand-in for the shop SDK, which no registry serves (see README): the orders page. */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {

    public AlibcMyOrdersPage(int type, boolean allOrders) {
        super(BASE_URL + "orders?type=" + type + "&allOrders=" + allOrders);
    }
}
