/* Stand-in for the shop SDK, which no registry serves (see README): a finished trade. */
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
