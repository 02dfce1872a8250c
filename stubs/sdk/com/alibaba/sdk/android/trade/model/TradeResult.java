// Stand-in for the Alibaba (Baichuan) trade SDK's trade result: only a parameter type of the
// success callback, which the stand-in never calls (nothing is ever paid here).
package com.alibaba.sdk.android.trade.model;

public class TradeResult {
}
