// Stand-in for the Taobao TAE SDK's web page settings: made with the defaults and passed along,
// nothing is set on it.
package com.taobao.tae.sdk.webview;

public class TaeWebViewUiSettings {
}
