// Stand-in for the Tencent XG push SDK's notification shown result: only a parameter type of
// MessageReceiver's callback, nothing is read from it.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
