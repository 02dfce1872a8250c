/*
 * Loads the URL from the "loadUrl" intent extra, or a default address when it is missing or empty,
 * into a JavaScript-enabled WebView with back, forward, refresh and "more" controls. Each control
 * is a Button with a surrounding LinearLayout wired to the same action. A progress dialog opens at
 * creation and webChromeC closes it once loading passes 70 percent; WebViewClientDemo swaps the
 * back and forward icons after each page loads. "More" builds a PopupWindows sheet whose share
 * buttons all use toShareOnClick to start ShareOperationActivity with the current URL and a type
 * code; other buttons copy the URL or dismiss the sheet.
 */
package net.Renreren.SystemSet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.baidu.mobstat.StatService;
import com.bravadex.wheaterguide.R;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.Home.ShareOperationActivity;

/**
 * 链接的WebView的Activity
 * 
 */
public class webViewActivityNoDialog extends Activity {
	WebView bWebView;
	Button btnup = null;
	Button btndown = null;
	Button btnrefresh = null;
	Button webbtnback = null;
	Button btnMore = null;
	LinearLayout llmore;
	PopupWindow popup = null;
	MyProgressDialog myProgressDialog;
	/**
	 * Event key shared by the onEventBegin in onCreate and the onEventEnd in onPause.
	 */
	private final String mPageName = "MZ_Mall_Times";
	ProgressBar progressb = null;
	/**
	 * Fallback address, used again when the extra yields null or an empty string.
	 */
	String urlLoad = "http://www.app-home.example/";
	PopupWindows fPopupWindows;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.url_webview);

		myProgressDialog = new MyProgressDialog(webViewActivityNoDialog.this,false);
		// Shown before any page loads; only webChromeC closes it, once progress exceeds 70.
		myProgressDialog.initDialog();

		progressb = (ProgressBar) findViewById(R.id.progressbar);

		// UMENG 以下两行代码为友盟代码，为了统计使用时间
		MobclickAgent.onEvent(webViewActivityNoDialog.this, mPageName);
		MobclickAgent.onEventBegin(webViewActivityNoDialog.this, mPageName);// 开始统计页面 可以用来统计用户使用频率

		// getExtras can return null when the intent has no extras; the exception is swallowed and
		// urlLoad keeps its default.
		try {
			Bundle extras = getIntent().getExtras();
			urlLoad = extras.getString("loadUrl");
		} catch (Exception ex) {

		}
		// getString returns null for a missing key, which lands here along with an empty value.
		if (urlLoad == null || urlLoad.equals("")) {
			urlLoad = "http://www.app-home.example/";
		}

		bWebView = (WebView) findViewById(R.id.webView);

		bWebView.setWebViewClient(new WebViewClientDemo());
		bWebView.setWebChromeClient(new webChromeC());

		bWebView.getSettings().setNeedInitialFocus(false);
		bWebView.getSettings().setJavaScriptEnabled(true);
		bWebView.requestFocus();
		bWebView.loadUrl(urlLoad);
		// Returning true consumes every long press, so the WebView's own long-press handling does
		// not run.
		bWebView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});

		webbtnback = (Button) findViewById(R.id.webbackbutton);
		webbtnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// btnup is the button under the id downbutton and moves forward in history; btndown, under
		// upbutton, moves back.
		btnup = (Button) findViewById(R.id.downbutton);
		btnup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bWebView.goForward();
			}
		});

		btndown = (Button) findViewById(R.id.upbutton);
		btndown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// With no history to go back to, this button closes the activity instead.
				if (bWebView.canGoBack() == true) {
					bWebView.goBack();
				} else {
					finish();
				}
			}
		});

		btnrefresh = (Button) findViewById(R.id.refreshbutton);
		btnrefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bWebView.reload();
			}
		});

		btnMore = (Button) findViewById(R.id.btnmore);
		btnMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					// Each tap builds and shows a new sheet; fPopupWindows keeps only the latest,
					// which toShareOnClick dismisses.
					fPopupWindows = new PopupWindows(webViewActivityNoDialog.this,v);
				}catch(Exception ex){
					Toast.makeText(webViewActivityNoDialog.this, ex.toString(), Toast.LENGTH_SHORT).show();
				}
			}
		});
		
        // These layouts repeat the actions of the buttons above, so the wider strip around each
        // button reacts as well.
        LinearLayout llback = (LinearLayout) findViewById(R.id.backll);
        llback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        LinearLayout llup = (LinearLayout) findViewById(R.id.upll);
        llup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bWebView.canGoBack() == true) {
					bWebView.goBack();
				} else {
					finish();
				}
            }
        });

        LinearLayout lldown = (LinearLayout) findViewById(R.id.downll);
        lldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bWebView.goForward();
            }
        });

        LinearLayout llrefresh = (LinearLayout) findViewById(R.id.refreshll);
        llrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bWebView.reload();
            }
        });
        
        llmore= (LinearLayout) findViewById(R.id.morell);
        llmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				try{
					fPopupWindows = new PopupWindows(webViewActivityNoDialog.this,v);
				}catch(Exception ex){
					Toast.makeText(webViewActivityNoDialog.this, ex.toString(), Toast.LENGTH_SHORT).show();
				}
            }
        });
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();

		// UMENG 以下两行代码为友盟代码，为了统计使用时间
		MobclickAgent.onEventEnd(webViewActivityNoDialog.this, mPageName);
		MobclickAgent.onPause(this);
		StatService.onPause(this);
		// 信鸽推送统计
		XGPushManager.onActivityStoped(this);
	}

	@Override
	public void onBackPressed() {
		// Back presses go to eawHandler.d with 2 rather than to super, so the WebView's history is
		// not walked by the back key here.
		eawHandler.d(webViewActivityNoDialog.this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Mirrors load progress on the bar and closes the dialog past 70: progress 71 closes it, 70
	 * leaves it open.
	 */
	private class webChromeC extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			progressb.setProgress(newProgress);
			if (newProgress > 70) {
				if (myProgressDialog.isShowing()) {
					myProgressDialog.colseDialog();
				}
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	private class WebViewClientDemo extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		/**
		 * Picks icons from the history state after each load, so the back and forward buttons show
		 * whether a move is possible.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			if (bWebView.canGoBack()) {
				btndown.setBackgroundResource(R.drawable.web_view_h);
			} else {
				btndown.setBackgroundResource(R.drawable.mf_bg_left_back);
			}
			if (bWebView.canGoForward()) {
				btnup.setBackgroundResource(R.drawable.web_view_q);
			} else {
				btnup.setBackgroundResource(R.drawable.mf_bg_right_back);
			}
			super.onPageFinished(view, url);
		}

		/**
		 * Empty override: a failed load triggers nothing in this activity.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
		}
	}
	
	/**
	 * Shared by all five share buttons; the clicked view's id picks the type extra, and the URL is
	 * read at click time from the WebView.
	 */
	private View.OnClickListener toShareOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clears the flag and closes the sheet before the share screen opens.
			fPopupWindows.fIsShow = false;
			fPopupWindows.dismiss();
			Intent mIntent = new Intent(webViewActivityNoDialog.this,
					ShareOperationActivity.class);
			
			mIntent.putExtra("contentService","美妆天气，带上你的美一起出行！");
			mIntent.putExtra("strContent", "亲，我通过美妆天气APP分享给你一个链接："+bWebView.getUrl());
			mIntent.putExtra("contentUrl", bWebView.getUrl());
			// 设置分享的类型
			switch (v.getId()) {
			// 微信朋友圈
			case R.id.btn_share_wxcircle: {
				mIntent.putExtra("type", "1");
				break;
			}
				// QQ空间
			case R.id.btn_share_qzone: {
				mIntent.putExtra("type", "3");
				break;
			}
				// 新浪微博
			case R.id.btn_share_sina: {
				mIntent.putExtra("type", "4");
				break;
			}
				// 微信好友
			case R.id.btn_share_wechar: {
				mIntent.putExtra("type", "2");
				break;
			}
			case R.id.btn_share_qq: {
				mIntent.putExtra("type", "5");
				break;
			}
			// An id outside the five cases starts the share screen with no type extra.
			default:
				break;
			}
			webViewActivityNoDialog.this.startActivity(mIntent);
		}
	};
	
	/*
	 * PopupWinsow更多分享父类
	 */
	public class PopupWindows extends PopupWindow {
		/**
		 * Set true on creation and cleared by every close path and by any touch on the sheet.
		 */
		public boolean fIsShow = false;

		@SuppressWarnings("deprecation")
		public PopupWindows(Context mContext, View parent) {

			fIsShow = true;
			View view = View.inflate(mContext,
					R.layout.sns_post_mangaer_operating, null);
			view.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.picselect_fade_ins));
			RelativeLayout ll_popup = (RelativeLayout) view
					.findViewById(R.id.ll_popup);
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.picselect_push_bottom_in_2));

			setWidth(LayoutParams.FILL_PARENT);
			setHeight(LayoutParams.FILL_PARENT);
			// A background drawable is set so that outside-touch dismissal takes effect on older
			// platforms.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(false);
			setOutsideTouchable(true);
			setContentView(view);
			// Anchored to the tapped view's window at the bottom, filling the screen so the outer
			// area can catch touches.
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();

			// 分享及操作按钮
			Button btWxcircle = (Button) view
					.findViewById(R.id.btn_share_wxcircle);
			Button btWechar = (Button) view.findViewById(R.id.btn_share_wechar);
			Button btQzone = (Button) view.findViewById(R.id.btn_share_qzone);
			Button btSina = (Button) view.findViewById(R.id.btn_share_sina);
			Button btQq = (Button) view.findViewById(R.id.btn_share_qq);
			Button btExit = (Button) view.findViewById(R.id.btn_exit);
			Button btCopy = (Button) view.findViewById(R.id.btn_copy);
			Button btCancel = (Button) view.findViewById(R.id.btn_cancel);

		
			btWxcircle.setOnClickListener(toShareOnClick);
			btWechar.setOnClickListener(toShareOnClick);
			btQzone.setOnClickListener(toShareOnClick);
			btSina.setOnClickListener(toShareOnClick);
			btQq.setOnClickListener(toShareOnClick);
			
			btCopy.setVisibility(View.VISIBLE);
			btCopy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
					// 得到剪贴板管理器
					ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					clip.setText(bWebView.getUrl());
					Toast.makeText(getApplication(), "复制成功",Toast.LENGTH_SHORT).show();
				}
			});
			
			btExit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
				}
			});

			btCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fIsShow = false;
					dismiss();
				}
			});

			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					fIsShow = false;
					// A release above the top of ll_popup dismisses: with its top at 800, a
					// release at y 500 closes the sheet and one at 900 does not.
					int height = view.findViewById(R.id.ll_popup).getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
					// Every touch is consumed, and fIsShow is cleared even when the sheet stays
					// open.
					return true;
				}
			});
		}
	}
}
