/*
 * Reads featid from the launching intent, wires both back controls to finish, and loads the
 * feature page into a JavaScript-enabled WebView. Its WebViewClient intercepts every navigation
 * from that page.
 */
package net.Renreren.Feature;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bravadex.wheaterguide.R;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.Util;

/**
 * 专题页：服务器的专题页面 fDomain/feature/appzt-<featid> 显示在WebView中，页内链接交给Util.sendUrlToTB。
 */
public class FeatureContentActivity extends Activity {
	WebView fWebView;
	Button back = null;
	LinearLayout lineBack = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feature_content_activity);

		String featId = getIntent().getStringExtra("featid");

		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		fWebView = (WebView) findViewById(R.id.webView);
		fWebView.setWebViewClient(new WebViewClientDemo());
		fWebView.getSettings().setNeedInitialFocus(false);
		fWebView.getSettings().setJavaScriptEnabled(true);
		fWebView.loadUrl(HttpPostBLL.fDomain + "/feature/appzt-" + featId);
	}

	// 页面自己不跳转：链接按app的链接格式（...&mftype=N）分发
	private class WebViewClientDemo extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The URL is percent-decoded first, becoming "" if decoding fails, before it is handed
			// on.
			try {
				Util.sendUrlToTB(FeatureContentActivity.this,
						HttpPostBLL.URLDecoder(url));
			} catch (Exception ex) {
				// Any exception from handling the link shows a short toast instead of crashing the
				// activity.
				Toast.makeText(getApplicationContext(), "禁止访问无效链接地址！",
						Toast.LENGTH_SHORT).show();
			}
			// Returning true for every URL keeps the WebView on the loaded page; no link navigates
			// inside it.
			return true;
		}
	}
}
