// Stand-in for the Taobao TAE SDK's trade result: only a parameter type of the success callback,
// which the stand-in never calls (nothing is ever paid here).
package com.taobao.tae.sdk.model;

public class TradeResult {
}
