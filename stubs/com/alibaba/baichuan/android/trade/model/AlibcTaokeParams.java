/* Stand-in for the shop SDK, which no registry serves (see README): affiliate parameters, which the stand-in's pages do
 * not need. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String first, String second, String third) {
    }
}
