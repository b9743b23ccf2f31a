/* Stand-in for the shop SDK, which no registry serves (see README): show options, which the stand-in's pages do not need. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean option) {
    }
}
