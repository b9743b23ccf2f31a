/* Stand-in for the shop SDK, which no registry serves (see README): how a page opens. */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    H5
}
